/*
 * Checks that a cache clear requested by the page through the bridge registered as "android"
 * returns on the calling thread at once. On the main thread it then clears the web view's cache
 * including disk files, its form data and its back history.
 */
package app.ads.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.util.AppConfig;

import com.tellatra.app.AppTestBase;
import com.tellatra.app.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class AdBridgeClearCacheTest extends AppTestBase {

    @Test
    public void clearCacheFromThePageClearsCacheHistoryAndFormDataOnTheMainThread() throws Exception {
        waitForRegistration();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) main.webView.getView());
        AdBridge bridge = (AdBridge) web.getJavascriptInterface("android");
        // the start cleared them already; forget that, and let the page go on a step
        ReflectionHelpers.setField(web, "clearCacheCalled", false);
        ReflectionHelpers.setField(web, "clearFormDataCalled", false);
        // Two history entries make canGoBack true, so the last assertion can show that the history
        // was cleared too.
        web.pushEntryToHistory(AppConfig.baseUrl);
        web.pushEntryToHistory(AppConfig.baseUrl + "#next");
        assertTrue(main.webView.canGoBack());

        // the page calls on the bridge's thread; the web view is touched on the main thread only
        Thread page = new Thread(bridge::clearCache);
        page.start();
        page.join();
        // Nothing is cleared yet when the bridge thread has ended, which shows the work was posted
        // to the main thread rather than done inline.
        assertFalse(web.wasClearCacheCalled());
        waitFor(web::wasClearCacheCalled);

        assertTrue(web.wasClearCacheCalled() && web.didClearCacheIncludeDiskFiles());
        assertTrue(web.wasClearFormDataCalled());
        assertFalse(main.webView.canGoBack());
    }
}
