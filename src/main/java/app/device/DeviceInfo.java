package app.device;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identifiers the app registers with.
 */
public abstract class DeviceInfo {

    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The system's ANDROID_ID; "" when the system has none.
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
