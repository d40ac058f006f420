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

import java.util.List;
import java.util.Map;

public class ATRewardVideoAutoAd {
    /**
     * ShowResult and the hooks that use it exist only in this stub; the SDK decides reward and
     * failure from the real ad's playback.
     */
    public enum ShowResult { REWARD, NO_REWARD, FAIL }

    /** Test hook: how the next reward video show (plain or auto) plays out; back to REWARD once used. */
    public static ShowResult nextShowResult = ShowResult.REWARD;

    private static ATRewardVideoAutoLoadListener loadListener;
    private static final t_2.Placements ads = new t_2.Placements((id, e) -> {
        if (loadListener == null) return;
        if (e == null) loadListener.onRewardVideoAutoLoaded(id);
        else loadListener.onRewardVideoAutoLoadFail(id, e);
    });

    static ShowResult takeShowResult() {
        ShowResult r = nextShowResult;
        nextShowResult = ShowResult.REWARD;
        return r;
    }

    /**
     * Every failed show reports this one fixed error, whatever happened, while the SDK passes on
     * the error that actually occurred.
     */
    static AdError showError() {
        return new AdError("4006", "Ad show failed");
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) { ads.add(placementIds); }
    public static void removePlacementId(String... placementIds) { ads.remove(placementIds); }

    public static void setAutoLoadListener(ATRewardVideoAutoLoadListener listener) { loadListener = listener; }
    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}
    public static void setLocalExtra(String placementId, Map<String, Object> map) { t_2.a().a(placementId, map); }
    public static boolean isAdReady(String placementId) { return ads.isReady(placementId); }
    public static ATAdStatusInfo checkAdStatus(String placementId) { return ads.status(placementId); }
    public static List<ATAdInfo> checkValidAdCaches(String placementId) { return ads.caches(placementId); }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        show(activity, placementId, (ATShowConfig) null, listener, null);
    }

    public static void show(Activity activity, String placementId, String scenario, ATRewardVideoAutoEventListener listener) {
        show(activity, placementId, new ATShowConfig.Builder().scenarioId(scenario).build(), listener, null);
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATRewardVideoAutoEventListener listener) {
        show(activity, placementId, showConfig, listener, null);
    }

    /**
     * No video is shown in this stub, unlike the SDK; onRewardedVideoAdPlayClicked, onRewardFailed
     * and all the again-play callbacks are never called.
     */
    public static void show(Activity activity, String placementId, ATShowConfig showConfig, ATRewardVideoAutoEventListener l, ATAdRevenueListener r) {
        if (!ads.take(placementId)) return;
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
            ads.reload(placementId);
        });
    }

}
