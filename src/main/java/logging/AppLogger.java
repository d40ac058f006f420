/*
 * Static logging helpers. Each call is one android.util.Log call at the named level, so no
 * instance is needed and nothing here buffers or filters.
 */
package logging;

import android.util.Log;

/**
 * The app's log: debug, info and error lines go to android.util.Log under one tag.
 */
public abstract class AppLogger {

    public static final String TAG = "AppLogger";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
