/*
 * Tests NetworkMonitor, which keeps all its state in static fields: an enabled flag, whether its
 * receiver is registered, a listener, and the last NetworkInfo with the time it arrived. setUp
 * resets every one of them, so no state from an earlier test carries over to this test's
 * application. While monitoring is off, the monitor reports no network. When it is on, it
 * registers connectivityReceiver once, caches each broadcast NetworkInfo, passes that info to the
 * listener, and stops using the cached value once it is older than maxAgeMillis.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NetworkMonitor.monitoringEnabled = false;
        NetworkMonitor.receiverRegistered = false;
        NetworkMonitor.listener = null;
        NetworkMonitor.lastNetworkInfo = null;
        NetworkMonitor.lastUpdateTime = 0;
    }

    /**
     * Counts registrations of the monitor's own receiver on the application, so a double
     * registration would show as 2.
     */
    private long monitorReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver == NetworkMonitor.connectivityReceiver).count();
    }

    @Test
    public void disabledMonitoringRegistersNothingAndKnowsNoNetwork() {
        assertFalse(NetworkMonitor.isConnected(app));
        assertNull(NetworkMonitor.getCachedNetworkInfo(app));
        assertEquals(0, monitorReceivers());
    }

    @Test
    public void enabledMonitoringRegistersOnceCachesAndReportsChanges() {
        NetworkMonitor.setMonitoringEnabled(app, true);
        // With monitoring on, the answer comes from the live network, which is connected in this
        // environment.
        assertTrue(NetworkMonitor.isConnected(app));
        assertTrue(NetworkMonitor.isConnectedCached(app));
        assertEquals(1, monitorReceivers());

        // A wifi NetworkInfo in the DISCONNECTED state, sent as the extra of a CONNECTIVITY_ACTION
        // broadcast.
        NetworkInfo wifiDown = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        List<NetworkInfo> heard = new ArrayList<>();
        NetworkMonitor.setListener(app, heard::add);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifiDown));
        // The broadcast is delivered on the main looper, so the looper is idled before the
        // listener is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(wifiDown), heard);
        assertSame(wifiDown, NetworkMonitor.getCachedNetworkInfo(app));
        // The cached answer now follows the broadcast, not the live network.
        assertFalse(NetworkMonitor.isConnectedCached(app));

        // Once the cached info is older than maxAgeMillis it is no longer used, and the live
        // connected network answers again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NetworkMonitor.maxAgeMillis + 1));
        assertTrue(NetworkMonitor.isConnectedCached(app));

        NetworkMonitor.setMonitoringEnabled(app, false);
        // Disabling unregisters the receiver and brings back the no-network answer.
        assertEquals(0, monitorReceivers());
        assertFalse(NetworkMonitor.isConnected(app));
    }
}
