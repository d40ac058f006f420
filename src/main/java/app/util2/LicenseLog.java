/*
 * Builds and emits log lines under the "TTLicense" tag. formatMessage joins a described source, a
 * method name and each parameter with " -> ". The log methods call it only when the static
 * debugLogging switch is on, so with logging off no message string is built.
 */
package app.util2;

import android.util.Log;

/**
 * Helper class for logging
 */
public abstract class LicenseLog {

    /**
     * Strings, booleans and numbers print as their value. Anonymous classes print from the last
     * dot of toString() on, dot included, or whole when it has no dot. Other objects print as
     * simple class name plus hex hash code, so their own toString() is not called.
     */
    public static String describeObject(Object object) {
        if (object == null) {
            return "null";
        }
        if (object instanceof String) {
            return (String) object;
        } else if (object instanceof Boolean) {
            return String.valueOf(object);
        } else if (object instanceof Number) {
            return String.valueOf(object);
        } else if (object.getClass().isAnonymousClass()) {
            final String s = object.toString();
            // Math.max turns the -1 of a dotless string into 0; e.g. "a.b.C$1@f" has its last dot
            // at index 3, giving ".C$1@f".
            return s.substring(Math.max(0, s.lastIndexOf('.')));
        } else {
            return object.getClass().getSimpleName() + "@" + Integer.toHexString(object.hashCode());
        }
    }

    /**
     * Shared switch read by toDebugString and every log method; it starts off.
     */
    public static boolean debugLogging = false;

    /**
     * Convert object to string for debug logging only
     */
    public static String toDebugString(Object o) {
        if (o == null ) {
            return "null";
        }
        // Null still prints as "null" with logging off, while any other object gives an empty
        // string, so its toString() runs only when debugLogging is on.
        if (!debugLogging) {
            return "";
        }

        return o.toString();
    }

    public static String formatMessage(Object source, String method, Object... parameters) {
        StringBuilder buf = new StringBuilder();
        // Example: source "abc", method "run" and parameters 1 and true give "abc -> run -> 1 ->
        // true".
        buf.append(describeObject(source)).append(" -> ").append(method);

        // An explicit null varargs array adds nothing after the method name.
        if (parameters != null) {
            for (Object next : parameters) {
                buf.append(" -> ").append(describeObject(next));
            }
        }

        return buf.toString();
    }

    public static void logDebug(Object source, String method, Object... parameters) {
        if (debugLogging) {
            String msg = formatMessage(source, method, parameters);
            Log.d("TTLicense", msg);
        }
    }

    public static void logError(Object source, String method, Object... parameters) {
        if (debugLogging) {
            String msg = formatMessage(source, method, parameters);
            Log.e("TTLicense", msg);
        }
    }

    public static void logVerbose(Object source, String method, Object... parameters) {
        if (debugLogging) {
            String msg = formatMessage(source, method, parameters);
            Log.v("TTLicense", msg);
        }
    }

    public static void logDebugWithThrowable(Object source, String method, Throwable t,
                                             Object... parameters) {
        if (debugLogging) {
            String msg = formatMessage(source, method, parameters);
            // The throwable goes to Log.d as its own argument, so its stack trace is logged apart
            // from the formatted message.
            Log.d("TTLicense", msg, t);
        }
    }

    public static void logVerboseWithThrowable(Object source, String method, Throwable t,
                                               Object... parameters) {
        if (debugLogging) {
            String msg = formatMessage(source, method, parameters);
            Log.v("TTLicense", msg, t);
        }
    }
}
