// Stand-in for the AnyThink SDK class ATRewardVideoAutoAd (not the real SDK).
// Each added placement loads at once and again after every show; an empty id fails to load.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.core.common.t_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ATRewardVideoAutoAd {
    public enum ShowResult { REWARD, NO_REWARD, FAIL }

    /** Test hook: how the next reward video show (plain or auto) plays out; back to REWARD once used. */
    public static ShowResult nextShowResult = ShowResult.REWARD;

    private static final Set<String> placements = new HashSet<>(), loading = new HashSet<>(), ready = new HashSet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    static ShowResult takeShowResult() {
        ShowResult r = nextShowResult;
        nextShowResult = ShowResult.REWARD;
        return r;
    }

    static AdError showError() {
        return new AdError("4006", "Ad show failed");
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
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

    public static void setAutoLoadListener(ATRewardVideoAutoLoadListener listener) { loadListener = listener; }
    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}
    public static void setLocalExtra(String placementId, Map<String, Object> map) { t_2.a().a(placementId, map); }
    public static boolean isAdReady(String placementId) { return ready.contains(placementId); }
    public static ATAdStatusInfo checkAdStatus(String placementId) { return new ATAdStatusInfo(loading.contains(placementId), isAdReady(placementId)); }
    public static List<ATAdInfo> checkValidAdCaches(String placementId) { return t_2.caches(isAdReady(placementId), placementId); }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        show(activity, placementId, (ATShowConfig) null, listener, null);
    }

    public static void show(Activity activity, String placementId, String scenario, ATRewardVideoAutoEventListener listener) {
        show(activity, placementId, new ATShowConfig.Builder().scenarioId(scenario).build(), listener, null);
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATRewardVideoAutoEventListener listener) {
        show(activity, placementId, showConfig, listener, null);
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATRewardVideoAutoEventListener l, ATAdRevenueListener r) {
        if (!ready.remove(placementId)) return;
        ShowResult result = takeShowResult();
        ATAdInfo info = new ATAdInfo(placementId, showConfig);
        if (result == ShowResult.FAIL) {
            t_2.post(0, () -> { if (l != null) l.onRewardedVideoAdPlayFailed(showError(), info); });
        } else {
            t_2.post(0, () -> { if (l != null) l.onRewardedVideoAdPlayStart(info); });
            t_2.post(0, () -> { if (r != null) r.onAdRevenuePaid(info); });
            if (result == ShowResult.REWARD) t_2.post(0, () -> { if (l != null) l.onReward(info); });
            t_2.post(0, () -> { if (l != null) l.onRewardedVideoAdPlayEnd(info); });
        }
        t_2.post(0, () -> {
            if (l != null) l.onRewardedVideoAdClosed(info);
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
            if (e == null) loadListener.onRewardVideoAutoLoaded(placementId);
            else loadListener.onRewardVideoAutoLoadFail(placementId, e);
        });
    }
}
