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
import com.anythink.core.api.AdError;
import com.anythink.core.common.t_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ATInterstitialAutoAd {
    private static final Set<String> placements = new HashSet<>(), loading = new HashSet<>(), ready = new HashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.add(id);
            load(id);
        }
    }

    public static void removePlacementId(String... placementIds) {
        for (String id : placementIds) {
            placements.remove(id);
            ready.remove(id);
        }
    }

    public static void setAutoLoadListener(ATInterstitialAutoLoadListener listener) { loadListener = listener; }
    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}
    public static void setLocalExtra(String placementId, Map<String, Object> map) { t_2.a().a(placementId, map); }
    public static boolean isAdReady(String placementId) { return ready.contains(placementId); }
    public static ATAdStatusInfo checkAdStatus(String placementId) { return new ATAdStatusInfo(loading.contains(placementId), isAdReady(placementId)); }
    public static List<ATAdInfo> checkValidAdCaches(String placementId) { return t_2.caches(isAdReady(placementId), placementId); }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        show(activity, placementId, (ATShowConfig) null, listener, null);
    }

    public static void show(Activity activity, String placementId, String scenario, ATInterstitialAutoEventListener listener) {
        show(activity, placementId, new ATShowConfig.Builder().scenarioId(scenario).build(), listener, null);
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATInterstitialAutoEventListener listener) {
        show(activity, placementId, showConfig, listener, null);
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATInterstitialAutoEventListener l, ATAdRevenueListener r) {
        if (!ready.remove(placementId)) return;
        ATAdInfo info = new ATAdInfo(placementId, showConfig);
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdShow(info); });
        t_2.post(0, () -> { if (r != null) r.onAdRevenuePaid(info); });
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdVideoStart(info); });
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdVideoEnd(info); });
        t_2.post(0, () -> {
            if (l != null) l.onInterstitialAdClose(info);
            if (placements.contains(placementId)) load(placementId);
        });
    }

    private static void load(String placementId) {
        loading.add(placementId);
        t_2.post(0, () -> {
            loading.remove(placementId);
            AdError e = t_2.loadError(placementId);
            if (e == null) ready.add(placementId);
            if (loadListener == null) return;
            if (e == null) loadListener.onInterstitialAutoLoaded(placementId);
            else loadListener.onInterstitialAutoLoadFail(placementId, e);
        });
    }

    public void setMixNativeAdListener(ATNativeAdCustomRender render) {}
}
