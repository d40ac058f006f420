package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Fetches the device's advertising id (OAID/AAID) off the main thread and reports it on the main
 * thread. A device without a provider reports onError.
 */
public abstract class OaidHelper {

    public static void fetchOaid(Context context, OaidCallback callback) {
        Context appContext = context.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                String id = info.getId();
                if (id == null || id.isEmpty()) {
                    throw new IllegalStateException("no advertising id");
                }
                handler.post(() -> callback.onSuccess(id));
            } catch (Exception e) {
                handler.post(() -> callback.onError(e));
            }
        }, "oaid").start();
    }
}
