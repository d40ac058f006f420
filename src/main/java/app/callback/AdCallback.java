/*
 * Outcome of an ad operation: an untyped result on success, or an ErrorInfo on failure.
 */
package app.callback;

import errors.ErrorInfo;

public interface AdCallback {
    void onSuccess(Object result);
    void onFailure(ErrorInfo error);

}
