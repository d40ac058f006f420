// Stand-in for the AnyThink SDK class ATRewardVideoAd (not the real SDK).
// Load succeeds for a non-empty placement id; show plays out as ATRewardVideoAutoAd.nextShowResult says.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.t_2;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd.ShowResult;

import java.util.List;
import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdRevenueListener revenueListener;
    private final t_2.Placements ads = new t_2.Placements((id, e) -> {
        if (listener == null) return;
        if (e == null) listener.onRewardedVideoAdLoaded();
        else listener.onRewardedVideoAdFailed(e);
    });

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}

    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }
    public void setAdRevenueListener(ATAdRevenueListener listener) { revenueListener = listener; }
    /**
     * The listener is dropped here, so no download events reach it, unlike the SDK, which reports
     * the ad's app download to it.
     */
    public void setAdDownloadListener(ATEventInterface listener) {}
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {}
    public void setLocalExtra(Map<String, Object> map) { t_2.a().a(placementId, map); }
    public void setTKExtra(Map<String, Object> map) {}

    public void load() { ads.add(placementId); }

    public void load(Context context) { load(); }
    public void load(Context context, ATAdxBidFloorInfo bidFloorInfo) { load(); }
    public void load(ATAdxBidFloorInfo bidFloorInfo) { load(); }
    public boolean isAdReady() { return ads.isReady(placementId); }
    public ATAdStatusInfo checkAdStatus() { return ads.status(placementId); }
    public List<ATAdInfo> checkValidAdCaches() { return ads.caches(placementId); }

    public void show(Activity activity) { show(activity, (ATShowConfig) null); }
    public void show(Activity activity, String scenario) { show(activity, new ATShowConfig.Builder().scenarioId(scenario).build()); }

    /**
     * No video plays, unlike the SDK's full-screen ad; the outcome is set only by
     * ATRewardVideoAutoAd.nextShowResult, and onRewardedVideoAdPlayClicked never fires.
     */
    public void show(Activity activity, ATShowConfig showConfig) {
        if (!ads.take(placementId)) return;
        ShowResult result = ATRewardVideoAutoAd.takeShowResult();
        ATAdInfo info = new ATAdInfo(placementId, showConfig);
        ATRewardVideoListener l = listener;
        ATAdRevenueListener r = revenueListener;
        if (result == ShowResult.FAIL) {
            t_2.post(0, () -> { if (l != null) l.onRewardedVideoAdPlayFailed(ATRewardVideoAutoAd.showError(), info); });
        } else {
            t_2.post(0, () -> { if (l != null) l.onRewardedVideoAdPlayStart(info); });
            t_2.post(0, () -> { if (r != null) r.onAdRevenuePaid(info); });
            if (result == ShowResult.REWARD) t_2.post(0, () -> { if (l != null) l.onReward(info); });
            t_2.post(0, () -> { if (l != null) l.onRewardedVideoAdPlayEnd(info); });
        }
        t_2.post(0, () -> { if (l != null) l.onRewardedVideoAdClosed(info); });
    }
}
