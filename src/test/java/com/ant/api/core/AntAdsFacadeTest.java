/*
 * Exercises the banner, native, interstitial and reward video wrappers built on AntSdk. Each test
 * checks the order of listener callbacks and the placement id that each callback carries. recorder
 * builds a dynamic proxy for any listener interface, so a single helper records every callback as
 * its method name, with the adunit_id of any ATAdInfo argument appended. startSdk must come first
 * in a test: it waits for AntSdk.init to report onSuccess, after which AntAdsCacheInfo holds the
 * placement ids the formats load with. The last test shows that without init every format reports
 * its load failure.
 */
package com.ant.api.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.ant.api.core.banner.AntBannerListener;
import com.ant.api.core.banner.AntBannerView;
import com.ant.api.core.config.AntAdsCacheInfo;
import com.ant.api.core.interstitial.AntInterstitial;
import com.ant.api.core.interstitial.AntInterstitialListener;
import com.ant.api.core.listen.AntAdRevenueListener;
import com.ant.api.core.listen.AntSDKInitListener;
import com.ant.api.core.nativead.AntNative;
import com.ant.api.core.nativead.AntNativeAdView;
import com.ant.api.core.nativead.AntNativeEventListener;
import com.ant.api.core.nativead.AntNativeNetworkListener;
import com.ant.api.core.rewardvideo.AntRewardVideoAd;
import com.ant.api.core.rewardvideo.AntRewardVideoListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.NativeAd;
import com.tellatra.app.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class AntAdsFacadeTest extends AppTestBase {

    /** A listener that writes each call as "method" or "method:placement" into events. */
    private static <T> T recorder(Class<T> type, List<String> events) {
        // Every method of the proxied interface arrives in this handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            // equals, hashCode and toString also pass through the proxy; they get identity answers
            // and are not recorded, so storing or printing a listener adds no event.
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0]
                        : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "recorder";
            }
            String event = m.getName();
            // args is null for a method with no parameters.
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof ATAdInfo) {
                    // The ad info's toString is JSON, and its adunit_id is the placement, giving
                    // events such as onBannerShow:b_banner_1.
                    event += ":" + JSON.parseObject(arg.toString()).getString("adunit_id");
                }
            }
            events.add(event);
            // null works because the recorded listener methods return nothing; a primitive return
            // type could not take it.
            return null;
        }));
    }

    private Activity startSdk() {
        List<String> init = new ArrayList<>();
        AntSdk.init(app, "YOUR_APP_ID", "YOUR_APP_KEY", recorder(AntSDKInitListener.class, init));
        waitFor(() -> !init.isEmpty());
        // Exactly one onSuccess and no failure before any ad is loaded.
        assertEquals(List.of("onSuccess"), init);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bannerAndNativeLoadAndShowOnTheCachedPlacements() {
        Activity activity = startSdk();
        AntAdsCacheInfo ids = AntAdsCacheInfo.getInstance(app);
        ViewGroup content = activity.findViewById(android.R.id.content);

        List<String> banner = new ArrayList<>();
        AntBannerView bannerView = new AntBannerView(activity);
        bannerView.setBannerAdListener(recorder(AntBannerListener.class, banner));
        bannerView.setAdRevenueListener(recorder(AntAdRevenueListener.class, banner));
        content.addView(bannerView);
        // The banner is attached to the content view before loading, so the load leads on to show
        // and revenue events.
        bannerView.loadAd();
        waitFor(() -> banner.size() == 3);
        String id = ids.getBannerId();
        // The id the callbacks carry must be the cached banner id, which is the single banner
        // group's b_banner_1.
        assertEquals("b_banner_1", id);
        assertEquals(List.of("onBannerLoaded", "onBannerShow:" + id, "onAdRevenuePaid:" + id), banner);
        // The banner places exactly one child view inside AntBannerView.
        assertEquals(1, bannerView.getChildCount());

        List<String> nativeEvents = new ArrayList<>();
        AntNative antNative = new AntNative(activity, recorder(AntNativeNetworkListener.class, nativeEvents));
        antNative.makeAdRequest();
        // Loading alone reports only onNativeAdLoaded; the impression follows rendering.
        waitFor(() -> !nativeEvents.isEmpty());
        NativeAd ad = antNative.getNativeAd();
        assertNotNull(ad);
        // The event listener goes on the NativeAd that exists only after loading, so it can only
        // be set after the load callback.
        ad.setNativeEventListener(recorder(AntNativeEventListener.class, nativeEvents));
        AntNativeAdView nativeView = new AntNativeAdView(activity);
        content.addView(nativeView);
        // Rendering into an attached container produces the impression event with the native
        // placement.
        ad.renderAdContainer(nativeView, null);
        waitFor(() -> nativeEvents.size() == 2);
        assertEquals(List.of("onNativeAdLoaded", "onAdImpressed:" + ids.getNativeId()), nativeEvents);
        assertEquals("b_native_1", ids.getNativeId());
        assertEquals(1, nativeView.getChildCount());
    }

    @Test
    public void interstitialAndRewardVideoLoadAndShowOnTheCachedPlacements() {
        Activity activity = startSdk();
        AntAdsCacheInfo ids = AntAdsCacheInfo.getInstance(app);

        List<String> inter = new ArrayList<>();
        AntInterstitial interstitial = new AntInterstitial(activity);
        interstitial.setAdListener(recorder(AntInterstitialListener.class, inter));
        interstitial.setAdRevenueListener(recorder(AntAdRevenueListener.class, inter));
        interstitial.load();
        waitFor(interstitial::isAdReady);
        interstitial.show(activity);
        // Six events: the load callback, then five carrying the interstitial placement in the
        // order of show, revenue, video start, video end and close.
        waitFor(() -> inter.size() == 6);
        String id = ids.getInterstitialId();
        assertEquals("b_inter_1", id);
        assertEquals(List.of("onInterstitialAdLoaded", "onInterstitialAdShow:" + id, "onAdRevenuePaid:" + id,
                "onInterstitialAdVideoStart:" + id, "onInterstitialAdVideoEnd:" + id, "onInterstitialAdClose:" + id), inter);

        List<String> reward = new ArrayList<>();
        AntRewardVideoAd rewardVideo = new AntRewardVideoAd(activity);
        rewardVideo.setAdListener(recorder(AntRewardVideoListener.class, reward));
        rewardVideo.setAdRevenueListener(recorder(AntAdRevenueListener.class, reward));
        rewardVideo.load();
        waitFor(rewardVideo::isAdReady);
        rewardVideo.show(activity);
        // onReward comes between the revenue event and the play-end event.
        waitFor(() -> reward.size() == 6);
        id = ids.getRewardVideoId();
        assertEquals("b_reward_2", id);
        assertEquals(List.of("onRewardedVideoAdLoaded", "onRewardedVideoAdPlayStart:" + id, "onAdRevenuePaid:" + id,
                "onReward:" + id, "onRewardedVideoAdPlayEnd:" + id, "onRewardedVideoAdClosed:" + id), reward);
    }

    @Test
    public void beforeTheSdkStartsThereIsNoPlacementAndLoadsFail() {
        // There is no init in this test, so no placement is cached and every load fails.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AntBannerView bannerView = new AntBannerView(activity);
        bannerView.setBannerAdListener(recorder(AntBannerListener.class, events));
        bannerView.loadAd();
        new AntNative(activity, recorder(AntNativeNetworkListener.class, events)).makeAdRequest();
        AntInterstitial interstitial = new AntInterstitial(activity);
        interstitial.setAdListener(recorder(AntInterstitialListener.class, events));
        interstitial.load();
        AntRewardVideoAd rewardVideo = new AntRewardVideoAd(activity);
        rewardVideo.setAdListener(recorder(AntRewardVideoListener.class, events));
        rewardVideo.load();
        // The failures arrive asynchronously, and the list expects them in the order the loads
        // were made.
        waitFor(() -> events.size() == 4);
        assertEquals(List.of("onBannerFailed", "onNativeAdLoadFail", "onInterstitialAdLoadFail", "onRewardedVideoAdFailed"), events);
    }
}
