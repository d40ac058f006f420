/*
 * Checks that SplashActivity and MainActivity inflate their layouts, and that MainActivity's web
 * view loads the configured page from the local backend instead of the default host. Registration
 * is awaited before MainActivity is built, so baseUrl already holds the config answer.
 */
package com.tellatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServers;

public class LaunchTest extends AppTestBase {

    @Test
    public void splashAndMainOpenWithTheirLayoutsOnLocalServersOnly() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash instanceof AppCompatActivity);
        FrameLayout adContainer = splash.findViewById(R.id.splash_ad_container);
        assertNotNull(adContainer);
        assertEquals(R.style.Theme_AntSDKH5Demo, splash.getApplicationInfo().theme);

        waitForRegistration();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(R.id.rl_main));
        assertNotNull(main.progressBar);
        ShadowWebView web = shadowOf((WebView) main.webView.getView());
        // The page's script reaches the app through the name android.
        assertNotNull(web.getJavascriptInterface("android"));
        assertEquals(AppConfig.baseUrl, web.getLastLoadedUrl());
        // The loaded URL comes from the local backend, so nothing goes to an outside host.
        assertTrue(AppConfig.baseUrl.startsWith(StubServers.backend.url()));
    }
}
