/*
 * Exercises the page-facing ad bridge end to end against the ad SDK classes and the stub backend.
 * Each test calls a bridge method as the page would, then drains the main looper and reads back
 * the JavaScript callbacks the bridge evaluated in the page. Each callback payload is a JSON
 * object whose code field tells the page what happened. Cooldown timestamps are read from the ad
 * interval preferences, and revenue reports are matched by index, counted from before each action.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.AdConfig;
import app.util.PrefsStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ant.api.core.interstitial.AntInterstitialAutoAd;
import com.ant.api.core.rewardvideo.AntRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.tellatra.app.App;
import com.tellatra.app.AppTestBase;
import com.tellatra.app.MainActivity;
import com.tellatra.app.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServers;

public class AdBridgeTest extends AppTestBase {
    private MainActivity main;
    private AdBridge bridge;
    private ShadowWebView page;

    /** Splash screen, then the main screen it opens; the page's bridge once both auto ads are ready. */
    @Before
    public void openMain() {
        int reports = StubServers.backend.rewardReports.size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForRegistration();
        // the splash's own revenue report in too, so the tests see only theirs
        waitFor(() -> splash.adContainer.getChildCount() > 0 && StubServers.backend.rewardReports.size() > reports);
        // Moves the clock past the splash display, so the splash finishes and starts the main
        // screen whose intent is used below.
        advance(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        page = shadowOf((android.webkit.WebView) main.webView.getView());
        bridge = (AdBridge) page.getJavascriptInterface("android");
        // Both auto ads must be loaded first, because a show with no ready ad takes the toast path
        // instead.
        waitFor(() -> AntRewardVideoAutoAd.isAdReady() && AntInterstitialAutoAd.isAdReady());
    }

    /** Runs the main looper's due tasks one at a time and returns what each evaluated in the page. */
    private List<JSONObject> pageCalls(String callback) {
        List<JSONObject> calls = new ArrayList<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        String last = page.getLastEvaluatedJavascript();
        // Only a change in the last evaluated script is counted, so two identical scripts in a row
        // count as one call. Each counted script must have the form javascript:callback(json), and
        // its argument is parsed; javascript:onReward({"code":1}) gives an object with code 1.
        while (!looper.isIdle()) {
            looper.runOneTask();
            String js = page.getLastEvaluatedJavascript();
            if (js != null && !js.equals(last)) {
                String prefix = "javascript:" + callback + "(";
                assertTrue(js, js.startsWith(prefix) && js.endsWith(")"));
                calls.add(JSON.parseObject(js.substring(prefix.length(), js.length() - 1)));
                last = js;
            }
        }
        return calls;
    }

    private static int code(JSONObject call) {
        return call.getIntValue("code");
    }

    /**
     * The preferences file where the bridge stores the times of the last reward and interstitial
     * shows, read to check the cooldowns.
     */
    private PrefsStore intervals() {
        return PrefsStore.getInstance(app, "ad_interval_prefs");
    }

    @Test
    public void rewardVideoGivesThePageCodes1Then2AndReportsTheReward() {
        int reports = StubServers.backend.rewardReports.size();
        // A successful reward play sends code 1 and then code 2, and stores the show time that the
        // cooldown is measured from.
        bridge.showRewardVideo("u1", "extra", "onReward");
        List<JSONObject> calls = pageCalls("onReward");
        assertEquals(2, calls.size());
        assertEquals(1, code(calls.get(0)));
        assertEquals(2, code(calls.get(1)));
        long saved = (long) intervals().get("last_reward_ad_time", 0L);
        assertTrue(Math.abs(System.currentTimeMillis() - saved) < 2000);

        waitFor(() -> StubServers.backend.rewardReports.size() > reports);
        // The report is the first one after the count taken before the show, so earlier reports
        // cannot match by accident.
        Map<String, String> report = StubServers.backend.rewardReports.get(reports);
        // The transaction id the page got with code 2 is the one sent to the backend, which ties
        // the page's reward to the report.
        assertEquals(calls.get(1).getString("transId"), report.get("trans_id"));
        assertEquals(App.userInfo.getUserId(), report.get("user_id"));
        assertEquals("net_b_reward_2", report.get("placement_id"));
        assertEquals("src_b_reward_2", report.get("adsource_id"));
        assertEquals("1", report.get("network_firm_id"));
        assertEquals("reward_video_ad_show_1", report.get("scenario_id"));

        // inside the cooldown: code 4 with the seconds left, and nothing plays
        waitFor(AntRewardVideoAutoAd::isAdReady);
        bridge.showRewardVideo("u1", "extra", "onReward");
        calls = pageCalls("onReward");
        assertEquals(1, calls.size());
        assertEquals(4, code(calls.get(0)));
        // The message carries the seconds left in brackets; just after a show that is the whole
        // interval of ten.
        assertTrue(calls.get(0).getString("msg"), calls.get(0).getString("msg").contains("【10】"));
        assertTrue(AntRewardVideoAutoAd.isAdReady());

        // A new interval applies to the show already recorded, so the seconds left jump to thirty.
        bridge.setRewardAdInterval(30);
        bridge.showRewardVideo("u1", "extra", "onReward");
        assertTrue(pageCalls("onReward").get(0).getString("msg").contains("【30】"));
    }

    @Test
    public void rewardVideoClosedWithoutRewardGives3AndAPlayFailureGives0() {
        ATRewardVideoAutoAd.nextShowResult = ATRewardVideoAutoAd.ShowResult.NO_REWARD;
        bridge.showRewardVideo("u1", "extra", "onReward");
        List<JSONObject> calls = pageCalls("onReward");
        assertEquals(2, calls.size());
        assertEquals(1, code(calls.get(0)));
        assertEquals(3, code(calls.get(1)));
        // Closing without the reward leaves the show time unset, so no cooldown starts.
        assertEquals(0L, intervals().get("last_reward_ad_time", 0L));

        waitFor(AntRewardVideoAutoAd::isAdReady);
        ATRewardVideoAutoAd.nextShowResult = ATRewardVideoAutoAd.ShowResult.FAIL;
        bridge.showRewardVideo("u1", "extra", "onReward");
        calls = pageCalls("onReward");
        // A play failure answers code 0 with its message and never sends the started or rewarded
        // codes.
        assertEquals(0, code(calls.get(0)));
        assertEquals("Ad show failed", calls.get(0).getString("msg"));
        for (JSONObject call : calls) {
            assertFalse(code(call) == 1 || code(call) == 2);
        }

        // no ad ready (the one ready is playing): a toast; the playing ad's codes go to the
        // latest callback
        waitFor(AntRewardVideoAutoAd::isAdReady);
        bridge.setRewardAdInterval(0);
        bridge.showRewardVideo("u1", "extra", "onReward");
        // The first call takes the only ready ad. The second finds none ready, shows a toast and
        // takes over the callback name, so the playing ad's two codes reach onReward2.
        bridge.showRewardVideo("u1", "extra", "onReward2");
        assertEquals("激励广告还未准备就绪，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pageCalls("onReward2").size());
    }

    @Test
    public void interstitialShowsOnceThenCoolsDownAndTheIntervalsChangeWhatLaterCallsDo() {
        bridge.showInterstitial("onInter");
        // The flag is set as soon as the interstitial starts, before the looper runs.
        assertTrue(AdConfig.interstitialShowing);
        bridge.showInterstitial("onInter");   // while one shows: nothing
        assertTrue(pageCalls("onInter").isEmpty());
        assertNull(ShadowToast.getLatestToast());
        // Draining the looper closes the interstitial, which clears the flag and records the show
        // time; a shown interstitial sends the page no callback.
        assertFalse(AdConfig.interstitialShowing);
        long shownAt = (long) intervals().get("last_interstitial_ad_time", 0L);
        assertTrue(Math.abs(System.currentTimeMillis() - shownAt) < 2000);

        // inside the cooldown: code 4, and the ready ad stays
        waitFor(AntInterstitialAutoAd::isAdReady);
        bridge.showInterstitial("onInter");
        List<JSONObject> calls = pageCalls("onInter");
        assertEquals(1, calls.size());
        assertEquals(4, code(calls.get(0)));
        assertTrue(calls.get(0).getString("msg").contains("【10】"));
        assertTrue(AntInterstitialAutoAd.isAdReady());

        // With the interval at zero, the recorded show no longer blocks, so the next call shows.
        bridge.setInterAdInterval(0);
        bridge.showInterstitial("onInter");
        assertTrue(AdConfig.interstitialShowing);
        assertTrue(pageCalls("onInter").isEmpty());

        // single show: with one already shown, no more
        waitFor(AntInterstitialAutoAd::isAdReady);
        // Single-show mode refuses once any interstitial has been shown, without setting the flag
        // or using up the ready ad.
        bridge.setSingleShowInterAd(true);
        bridge.showInterstitial("onInter");
        assertFalse(AdConfig.interstitialShowing);
        assertTrue(AntInterstitialAutoAd.isAdReady());
    }

    @Test
    public void splashShowsInTheMainContainerIsRemovedOnDismissAndItsRevenueIsReported() {
        int reports = StubServers.backend.rewardReports.size();
        View web = main.webView;
        bridge.showSplash("onSplash");
        // The splash view is the container's only child, so the web view is not in this container.
        waitFor(() -> main.container.getChildCount() == 1);
        waitFor(() -> StubServers.backend.rewardReports.size() > reports);
        Map<String, String> report = StubServers.backend.rewardReports.get(reports);
        assertEquals("net_b_splash_2", report.get("placement_id"));
        assertEquals("splash_ad_show_1", report.get("scenario_id"));
        assertEquals(App.userInfo.getUserId(), report.get("user_id"));

        // After the splash's display time the splash is dismissed and removed, which leaves the
        // container empty while the web view keeps its parent.
        advance(3000);
        assertEquals(0, main.container.getChildCount());
        assertNotNull(web.getParent());   // the page stays
    }
}
