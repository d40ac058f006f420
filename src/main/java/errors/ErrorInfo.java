package errors;

/**
 * The error an AdCallback hands to onFailure.
 */
public class ErrorInfo {
}
