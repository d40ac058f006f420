/*
 * Checks SplashActivity's route to MainActivity. A shown splash ad opens main when it is dismissed
 * at 3 s. A vanished ad, an SDK failure or a missing splash group all fall back to a 5 s timeout.
 * Other checks: the ad waits for the screen to be in front, and a dismissal while paused holds
 * main until resume. Time moves only through advance, so the 3 s and 5 s marks are hit exactly.
 */
package com.tellatra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ads.SplashAdManager;

import com.alibaba.fastjson.JSONObject;
import com.ant.other.AdGroupCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServers;

public class SplashActivityTest extends AppTestBase {

    private static String started(SplashActivity splash) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each start is seen
        // once. The helper returns null when nothing was started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Nothing opens in the first `before` ms, then main does within `after` more, with no ad left. */
    private static void timeoutOpensMain(SplashActivity splash, long before, long after) {
        advance(before);
        assertNull(started(splash));
        advance(after);
        // The ad view is gone by the time main opens.
        assertEquals(0, splash.adContainer.getChildCount());
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void splashAdShowsInItsContainerThenMainOpensWhenItIsDismissed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.adContainer.getChildCount() > 0);
        // 2999 ms is one short of the 3 s ad, and the last 1 ms makes the dismissal open main.
        advance(2999);
        assertNull(started(splash));
        advance(1);
        assertEquals(0, splash.adContainer.getChildCount());
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWaitsWhileTheScreenIsNotInFront() {
        // The activity is only created, not started or resumed, so the ad loads while the screen
        // is not in front.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        // pendingAdShow marks an ad that is ready but held back.
        waitFor(() -> splash.pendingAdShow);
        assertEquals(0, splash.adContainer.getChildCount());
        controller.start().resume();
        // On resume the held ad shows at once, with no extra wait.
        assertEquals(1, splash.adContainer.getChildCount());

        // paused when the ad is dismissed (the user left): main opens only on coming back
        controller.pause();
        // The 3 s ad ends while the activity is paused. Its view is removed, but main waits for
        // resume.
        advance(3000);
        assertEquals(0, splash.adContainer.getChildCount());
        assertNull(started(splash));
        controller.resume();
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void anAdGoneBeforeTheScreenComesToFrontOpensMainAfterTheTimeout() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        waitFor(() -> splash.pendingAdShow);
        // onDestory removes the loaded ad before the screen can show it.
        SplashAdManager.getInstance().splashAd.onDestory();
        controller.start().resume();
        // 4999 ms then 1 ms, so main opens exactly at 5 s.
        timeoutOpensMain(splash, 4999, 1);
    }

    @Test
    public void sdkFailureOpensMainAfterTheTimeout() {
        // Points ad-group requests at an address the test expects to fail.
        AdGroupCache.adGroupHost = "http://127.0.0.1:1/";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the ad-group request is retried on the main looper's clock before it fails; the failure
        // is seen up to 100 ms after it came
        long end = System.currentTimeMillis() + 20000;
        // Each round moves the clock 100 ms so retries come due, then sleeps so network threads
        // can answer. The loop ends once splash.handler is set, the same mark the
        // splash-ad-failure test waits for.
        while (splash.handler == null && System.currentTimeMillis() < end) {
            advance(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The loop may have overshot the failure by up to 100 ms, so nothing is checked before
        // 4800 ms and main gets a 200 ms window.
        timeoutOpensMain(splash, 4800, 200);
    }

    @Test
    public void splashAdFailureOpensMainAfterTheTimeout() {
        // Removing the splash entry for YOUR_APP_ID leaves no splash group, so the ad fails.
        // finally puts the entry back, because adGroups is shared with later tests.
        JSONObject ads = StubServers.adGroups.adGroups.getJSONObject("YOUR_APP_ID");
        Object splashGroups = ads.remove("splash");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> splash.handler != null);
            timeoutOpensMain(splash, 4999, 1);
        } finally {
            ads.put("splash", splashGroups);
        }
    }
}
