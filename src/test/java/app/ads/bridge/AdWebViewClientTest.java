/*
 * Calls the main screen's web view client and chrome client directly and checks the results: the
 * progress bar, where links go, and the answer to certificate errors. Each test starts the main
 * screen after registration and works on the system view inside the X5 wrapper.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.AppConfig;

import com.tellatra.app.AppTestBase;
import com.tellatra.app.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

/** Drives the system web view's client callbacks as the engine calls them; X5 hands them on. */
public class AdWebViewClientTest extends AppTestBase {

    MainActivity main;
    WebView engine;
    ShadowWebView web;

    void launch() {
        waitForRegistration();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wrapper's inner system view, whose shadow holds the registered clients and the last
        // loaded URL.
        engine = (WebView) main.webView.getView();
        web = shadowOf(engine);
    }

    /**
     * A minimal main-frame GET with a user gesture and no redirect or headers, enough for
     * shouldOverrideUrlLoading to read its URL.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void progressFollowsTheChromeClientAndPageEvents() {
        launch();
        WebViewClient client = web.getWebViewClient();
        String url = AppConfig.baseUrl;

        client.onPageStarted(engine, url, null);
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        // Progress reported by the chrome client is written straight into the bar.
        web.getWebChromeClient().onProgressChanged(engine, 60);
        assertEquals(60, main.progressBar.getProgress());
        client.onPageFinished(engine, url);
        assertEquals(View.GONE, main.progressBar.getVisibility());

        client.onPageStarted(engine, url, null);
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        // A load error also hides the bar, so a failed page does not leave it showing.
        client.onReceivedError(engine, request(url), new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(View.GONE, main.progressBar.getVisibility());
    }

    @Test
    public void linksOpenOutsideOrLoadInPlaceAndSslErrorsCancel() {
        launch();
        WebViewClient client = web.getWebViewClient();

        for (String url : new String[]{"weixin://wap/pay?prepayid=wx201410272009395522657a690389285100&package=1037687096", "alipays://platformapi/startapp?appId=20000067"}) {
            // Payment-app schemes are taken over. The call returns true, an ACTION_VIEW intent
            // carries the same URI, and the web view does not load it.
            assertTrue(client.shouldOverrideUrlLoading(engine, request(url)));
            Intent external = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, external.getAction());
            assertEquals(Uri.parse(url), external.getData());
            assertEquals(AppConfig.baseUrl, web.getLastLoadedUrl());
        }

        // Plain web links return false so the web view loads them itself, and no activity is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(engine, request("https://www.example.com/next.html")));
        assertFalse(client.shouldOverrideUrlLoading(engine, request("http://www.example.com/next.html")));
        assertNull(shadowOf(main).getNextStartedActivity());

        String group = "https://qm.qq.com/cgi-bin/qm/qr?k=abc";
        // A QQ group link is handed to the QQ app by package name.
        assertTrue(client.shouldOverrideUrlLoading(engine, request(group)));
        Intent qq = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        assertEquals(Uri.parse(group), qq.getData());
        assertEquals(AppConfig.baseUrl, web.getLastLoadedUrl());
        // QQ not installed: the group page loads in the web view
        shadowOf(main.getApplication()).checkActivities(true);
        assertFalse(client.shouldOverrideUrlLoading(engine, request(group)));
        assertEquals(group, web.getLastLoadedUrl());

        // Records which handler method was called: index 0 for cancel, index 1 for proceed.
        boolean[] answer = new boolean[2];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                answer[0] = true;
            }

            @Override
            public void proceed() {
                answer[1] = true;
            }
        };
        @SuppressWarnings("deprecation")
        SslCertificate cert = new SslCertificate("www.example.com", "Example CA", "2020-01-01", "2030-01-01");
        // An untrusted certificate is refused: only cancel is called, so the load never goes on
        // over that connection.
        client.onReceivedSslError(engine, handler, new SslError(SslError.SSL_UNTRUSTED, cert, "https://www.example.com/"));
        assertTrue(answer[0]);
        assertFalse(answer[1]);
    }
}
