/*
 * Gives every app test fresh process-wide state and running StubServers before the lazily created
 * App exists, plus helpers that move the main looper. Fields are reset, the servers are started
 * and only then is the application requested, so App.onCreate sees the reset values and the local
 * hosts. waitFor spins real time while network threads answer, and advance jumps the looper's
 * clock.
 */
package com.tellatra.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import ads.AdManager;
import ads.InterstitialAdManager;
import ads.RewardVideoManager;
import ads.SplashAdManager;
import app.http.AuthInterceptor;
import app.http.HttpManager;
import app.util.AdConfig;
import app.util.AppConfig;
import app.util.PrefsStore;

import androidx.core.content.FileProvider;

import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.other.InitCallbackManager;
import com.ant.other.PrefsHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/**
 * Starts the stand-in servers and points the app at them before App.onCreate runs (the application
 * is created lazily, on first use), and clears the process-wide singletons an earlier test left.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppTestBase {
    /**
     * This value is written as ANDROID_ID, and the other tests look up StubServers.backend's users
     * and blacklist by it.
     */
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";

    protected App app;

    @Before
    public void startApp() throws Exception {
        // Sends Robolectric's log output to the console.
        ShadowLog.stream = System.out;
        // Order matters here: getApplication creates App, so the resets must come first or
        // onCreate would see the previous test's values.
        resetSingletons();
        StubServers.start();
        app = (App) RuntimeEnvironment.getApplication();
        // the device's id, which Robolectric leaves unset; read once the config has answered
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /**
     * Each instance field goes back to null or to its starting value, so nothing from an earlier
     * test in the same JVM carries over.
     */
    public static void resetSingletons() throws Exception {
        HttpManager.instance = null;
        com.ant.other.HttpManager.instance = null;
        PrefsStore.instances.clear();
        PrefsHelper.instances.clear();
        InitCallbackManager.instance = null;
        SplashAdManager.instance = null;
        RewardVideoManager.instance = null;
        AdManager.instance = null;
        InterstitialAdManager.instance = null;
        AuthInterceptor.token = null;
        AuthInterceptor.refreshing.set(false);
        AdConfig.interstitialShowing = false;
        AdConfig.singleShowInterAd = false;
        AdConfig.blackFlag = 0;
        // This is the starting host that a config answer replaces. Tests that expect no config
        // answer check that it stays as it was.
        AppConfig.baseUrl = "https://www.api-host.example/";
        // AntAdsCacheInfo's instance field is reached through reflection, not by direct assignment
        // like the fields above.
        Field cache = AntAdsCacheInfo.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        // FileProvider keeps the roots of the first test's files dir
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper until cond holds, letting network threads answer meanwhile. */
    public static void waitFor(BooleanSupplier cond) {
        // The limit is 20 s of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // Runs whatever is due on the main looper now, including callbacks posted by network
            // threads, without moving its clock.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives background threads a moment before the condition is checked again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void advance(long millis) {
        // Unlike waitFor, this does not wait for other threads; only tasks already posted that
        // fall due within millis run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the start's config and registration to be answered. */
    public void waitForRegistration() {
        // Both the app's user info and HttpManager must hold a token before a test goes on.
        waitFor(() -> App.userInfo.getToken() != null && HttpManager.getInstance(app).token != null);
    }
}
