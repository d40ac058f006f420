/*
 * Checks MainActivity's web view: its settings, the bridge under the name android, the clearing of
 * cache, history, form data and cache-dir files on start, the load of the configured page, and the
 * forwarding of pause, resume and back. The second test drives the WebChromeClient's fullscreen
 * video calls. It checks that the activity gives the container to the video in landscape and
 * restores everything afterwards.
 */
package com.tellatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ads.bridge.AdBridge;
import app.util.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServers;

public class MainActivityTest extends AppTestBase {

    @Test
    public void pageIsSetUpClearedAndLoadedAndFollowsBackPauseAndResume() throws Exception {
        // A file written before the activity starts, so its removal shows that the cache dir is
        // emptied on start.
        File stale = new File(app.getCacheDir(), "stale.tmp");
        Files.write(stale.toPath(), new byte[]{1});
        waitForRegistration();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // main.webView wraps the engine. getView returns the WebView, whose shadow records the
        // calls checked below.
        WebView engine = (WebView) main.webView.getView();
        ShadowWebView web = shadowOf(engine);

        WebSettings s = engine.getSettings();
        assertTrue(s.getJavaScriptEnabled());
        assertFalse(s.getMediaPlaybackRequiresUserGesture());
        assertTrue(s.getUseWideViewPort());
        assertTrue(s.getLoadWithOverviewMode());
        assertEquals(100, s.getTextZoom());
        assertTrue(s.supportZoom());
        assertTrue(s.getBuiltInZoomControls());
        assertFalse(s.getDisplayZoomControls());
        assertTrue(s.getAllowFileAccess());
        assertTrue(s.getJavaScriptCanOpenWindowsAutomatically());
        assertTrue(s.getLoadsImagesAutomatically());
        assertEquals("utf-8", s.getDefaultTextEncodingName());
        assertEquals(WebSettings.LOAD_DEFAULT, s.getCacheMode());
        assertTrue(s.getDomStorageEnabled());
        assertTrue(s.getDatabaseEnabled());
        assertFalse(s.getSaveFormData());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, s.getMixedContentMode());

        assertTrue(web.getJavascriptInterface("android") instanceof AdBridge);
        assertTrue(web.wasClearCacheCalled() && web.didClearCacheIncludeDiskFiles());
        assertTrue(web.wasClearHistoryCalled() && web.wasClearFormDataCalled());
        assertFalse(stale.exists());
        assertTrue(AppConfig.baseUrl.startsWith(StubServers.backend.url() + "h5/"));
        assertEquals(AppConfig.baseUrl, web.getLastLoadedUrl());

        // onResume was already forwarded during setup.
        assertTrue(web.wasOnResumeCalled());
        controller.pause();
        assertTrue(web.wasOnPauseCalled());
        controller.resume();

        // the page went on to a second page: back returns to the first, then leaves
        web.pushEntryToHistory(AppConfig.baseUrl);
        web.pushEntryToHistory(AppConfig.baseUrl + "#next");
        // With two history entries the web view can go back, so back calls goBack and the activity
        // stays open.
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(main.isFinishing());
        // Back at the first entry there is nowhere left to go, so goBack is not called again and
        // the activity finishes.
        main.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(main.isFinishing());
    }

    @Test
    public void fullscreenVideoTakesTheContainerInLandscapeAndGivesItBack() {
        waitForRegistration();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebChromeClient chrome = shadowOf((WebView) main.webView.getView()).getWebChromeClient();
        View decor = main.getWindow().getDecorView();
        // hidden[i] records whether the callback passed with the i-th custom view was called.
        boolean[] hidden = new boolean[2];
        // Saved so the check after hiding can compare against it.
        int orientation = main.getRequestedOrientation();

        View video = new View(main);
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, main.webView.getVisibility());
        assertSame(main.container, video.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        // The fullscreen flag is set on the decor view while the video shows.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        View second = new View(main);
        // A second view arriving while one is showing is refused at once: its callback fires and
        // it is never attached, while the first video stays.
        chrome.onShowCustomView(second, () -> hidden[1] = true);
        assertTrue(hidden[1]);
        assertNull(second.getParent());
        assertFalse(hidden[0]);

        // Hiding detaches the first video, calls its callback, shows the web view again, and
        // restores the orientation and SYSTEM_UI_FLAG_VISIBLE.
        chrome.onHideCustomView();
        assertTrue(hidden[0]);
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, main.webView.getVisibility());
        assertEquals(orientation, main.getRequestedOrientation());
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
    }
}
