/*
 * Checks that OaidHelper.fetchOaid, on a device with no identifier provider, answers through
 * onError rather than onSuccess. It also checks that the callback is delivered on the main
 * looper's thread.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.tellatra.app.AppTestBase;

import org.junit.Test;

public class OaidHelperTest extends AppTestBase {

    @Test
    public void withoutAProviderOnErrorComesOnTheMainThread() {
        String[] oaid = new String[1];
        Exception[] error = new Exception[1];
        // Whichever callback runs records its thread, and the test waits until one has.
        Thread[] thread = new Thread[1];
        OaidHelper.fetchOaid(app, new OaidCallback() {
            @Override
            public void onSuccess(String id) {
                oaid[0] = id;
                thread[0] = Thread.currentThread();
            }

            @Override
            public void onError(Exception e) {
                error[0] = e;
                thread[0] = Thread.currentThread();
            }
        });
        waitFor(() -> thread[0] != null);
        assertNull(oaid[0]);
        assertNotNull(error[0]);
        assertEquals(Looper.getMainLooper().getThread(), thread[0]);
    }
}
