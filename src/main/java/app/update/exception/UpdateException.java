package app.update.exception;

/**
 * Why an update check, download or install failed; getCode() tells which step.
 */
public class UpdateException extends Exception {
    public static final int CHECK_NET_ERROR = 2000;
    public static final int CHECK_RESPONSE_ERROR = 2001;
    public static final int DOWNLOAD_ERROR = 4000;
    public static final int INSTALL_ERROR = 5000;

    public final int code;

    public UpdateException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateException{code=" + code + ", message=" + getMessage() + "}";
    }
}
