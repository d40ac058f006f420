// Stand-in for the AnyThink SDK class ATInterstitialAutoAd (not the real SDK).
// Each added placement loads at once and again after every show; an empty id fails to load.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.common.t_2;

import java.util.List;
import java.util.Map;

public class ATInterstitialAutoAd {
    private static ATInterstitialAutoLoadListener loadListener;
    private static final t_2.Placements ads = new t_2.Placements((id, e) -> {
        if (loadListener == null) return;
        if (e == null) loadListener.onInterstitialAutoLoaded(id);
        else loadListener.onInterstitialAutoLoadFail(id, e);
    });

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) { ads.add(placementIds); }
    public static void removePlacementId(String... placementIds) { ads.remove(placementIds); }

    public static void setAutoLoadListener(ATInterstitialAutoLoadListener listener) { loadListener = listener; }
    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}
    public static void setLocalExtra(String placementId, Map<String, Object> map) { t_2.a().a(placementId, map); }
    public static boolean isAdReady(String placementId) { return ads.isReady(placementId); }
    public static ATAdStatusInfo checkAdStatus(String placementId) { return ads.status(placementId); }
    public static List<ATAdInfo> checkValidAdCaches(String placementId) { return ads.caches(placementId); }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        show(activity, placementId, (ATShowConfig) null, listener, null);
    }

    public static void show(Activity activity, String placementId, String scenario, ATInterstitialAutoEventListener listener) {
        show(activity, placementId, new ATShowConfig.Builder().scenarioId(scenario).build(), listener, null);
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATInterstitialAutoEventListener listener) {
        show(activity, placementId, showConfig, listener, null);
    }

    /**
     * No full-screen ad is opened in this stub, unlike the SDK; the listeners are only called in
     * turn, and onInterstitialAdClicked and onInterstitialAdVideoError are never called.
     */
    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATInterstitialAutoEventListener l, ATAdRevenueListener r) {
        if (!ads.take(placementId)) return;
        ATAdInfo info = new ATAdInfo(placementId, showConfig);
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdShow(info); });
        t_2.post(0, () -> { if (r != null) r.onAdRevenuePaid(info); });
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdVideoStart(info); });
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdVideoEnd(info); });
        t_2.post(0, () -> {
            if (l != null) l.onInterstitialAdClose(info);
            ads.reload(placementId);
        });
    }


    public void setMixNativeAdListener(ATNativeAdCustomRender render) {}
}
