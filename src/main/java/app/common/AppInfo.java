package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class AppInfo {

    /**
     * The installed version code of this app; 0 when the package can't be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
