/*
 * Tracks connectivity through static state: a cached NetworkInfo stamped with
 * SystemClock.uptimeMillis, one CONNECTIVITY_ACTION receiver and one listener. Nothing is queried
 * or registered unless monitoringEnabled is set, and setMonitoringEnabled registers or unregisters
 * the receiver to match. Broadcasts refresh the cache and notify the listener. isConnected queries
 * ConnectivityManager on every call, while isConnectedCached reuses the cache until it is older
 * than maxAgeMillis. Cache and registration fields are read and written under the class lock.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;

public abstract class NetworkMonitor {

    /**
     * Cache lifetime in milliseconds of uptime; isCacheExpired compares strictly, so an entry
     * exactly 1000 ms old still counts as fresh.
     */
    public static int maxAgeMillis = 1000;

    public static volatile boolean monitoringEnabled = false;

    public static NetworkChangeListener listener;
    public static NetworkInfo lastNetworkInfo;
    public static long lastUpdateTime = 0;
    public static boolean receiverRegistered = false;

    public static final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent actualIntent) {
            // Skips the sticky broadcast delivered at registration, so the cache and listener
            // change only on later connectivity events.
            if (this.isInitialStickyBroadcast()) {
                return;
            }
            if (actualIntent == null) {
                return;
            }

            final String action = actualIntent.getAction();
            if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo networkInfo = actualIntent.getParcelableExtra(
                        ConnectivityManager.EXTRA_NETWORK_INFO);
                // A null extra is cached too and stamps the time; the fallback below replaces it
                // only when monitoring is on and a ConnectivityManager is available.
                NetworkMonitor.updateNetworkInfo(networkInfo);
                if (networkInfo == null) {
                    networkInfo = NetworkMonitor.getCurrentNetworkInfo(context);
                }
                NetworkChangeListener listener;
                // The listener is read under the class lock but called outside it, so the callback
                // does not hold the lock while it runs.
                synchronized (NetworkMonitor.class) {
                    listener = getListener();
                }
                if (listener != null && networkInfo != null) {
                    listener.onNetworkChanged(networkInfo);
                }
            }
        }
    };

    public interface NetworkChangeListener {
        void onNetworkChanged(NetworkInfo networkInfo);
    }

    public static void updateNetworkInfo(NetworkInfo info) {
        cacheNetworkInfo(info);
    }

    public static NetworkInfo getCurrentNetworkInfo(Context context) {
        return fetchActiveNetworkInfo(context);
    }

    public static NetworkInfo fetchActiveNetworkInfo(Context context) {
        // With monitoring off this returns null without touching the cache, so the connectivity
        // checks then report disconnected.
        if (!monitoringEnabled) {
            return null;
        }
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            final NetworkInfo info = manager.getActiveNetworkInfo();
            cacheNetworkInfo(info);
            return info;
        }
        return null;
    }

    public static NetworkInfo getCachedNetworkInfo(Context context) {
        NetworkInfo info;
        synchronized (NetworkMonitor.class) {
            info = lastNetworkInfo;
        }
        // Example: with maxAgeMillis 1000 and info cached at uptime 5000, a call at 5800 returns
        // the cached info, while one at 6001 queries again and re-stamps.
        if (info == null || isCacheExpired()) {
            info = fetchActiveNetworkInfo(context);
        }
        return info;
    }

    public static boolean isConnected(Context context) {
        registerConnectivityReceiver(context);

        final NetworkInfo info = fetchActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnectedCached(Context context) {
        registerConnectivityReceiver(context);

        NetworkInfo info = getCachedNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isCacheExpired() {
        final long currentTimeMillis = SystemClock.uptimeMillis();
        synchronized (NetworkMonitor.class) {
            return (currentTimeMillis - lastUpdateTime) > maxAgeMillis;
        }
    }

    /**
     * The synchronized method already holds the class lock, so the inner block re-enters it.
     * Checking and setting the flag before registering means repeated calls register the receiver
     * once.
     */
    public static synchronized void registerConnectivityReceiver(Context context) {
        if (!monitoringEnabled) {
            return;
        }
        synchronized (NetworkMonitor.class) {
            if (receiverRegistered) {
                return;
            }
            receiverRegistered = true;
        }
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, filter);
    }

    public static void setMonitoringEnabled(Context context, boolean enabled) {
        monitoringEnabled = enabled;
        if (enabled) {
            registerConnectivityReceiver(context);
        } else {
            unregisterConnectivityReceiver(context);
        }
    }

    public static NetworkChangeListener getListener() {
        return listener;
    }

    public static void setListener(Context context, NetworkChangeListener listener) {
        synchronized (NetworkMonitor.class) {
            NetworkMonitor.listener = listener;
        }
        registerConnectivityReceiver(context);
    }

    public static synchronized void unregisterConnectivityReceiver(Context context) {
        if (!receiverRegistered) {
            return;
        }
        // Clearing the flag first lets a later register call add the receiver again.
        receiverRegistered = false;
        context.unregisterReceiver(connectivityReceiver);
    }

    public static void cacheNetworkInfo(NetworkInfo info) {
        final long currentTimeMillis = SystemClock.uptimeMillis();
        synchronized (NetworkMonitor.class) {
            lastNetworkInfo = info;
            lastUpdateTime = currentTimeMillis;
        }
    }
}
