// Stand-in for the AnyThink SDK class ATInterstitial (not the real SDK).
// Load succeeds for a non-empty placement id; show fires show, revenue, video start/end, close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.t_2;

import java.util.List;
import java.util.Map;

public class ATInterstitial {
    protected String mPlacementId;
    private ATInterstitialListener listener;
    private ATAdRevenueListener revenueListener;
    private final t_2.Placements ads = new t_2.Placements((id, e) -> {
        if (listener == null) return;
        if (e == null) listener.onInterstitialAdLoaded();
        else listener.onInterstitialAdLoadFail(e);
    });

    public ATInterstitial(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }
    public void setAdRevenueListener(ATAdRevenueListener listener) { revenueListener = listener; }
    /**
     * The listener is dropped in this stub, so no app download events ever reach it, whereas the
     * SDK forwards the ad's download progress to the listener set here.
     */
    public void setAdDownloadListener(ATEventInterface listener) {}
    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {}
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {}
    public void setLocalExtra(Map<String, Object> map) { t_2.a().a(mPlacementId, map); }
    public void setTKExtra(Map<String, Object> map) {}

    public void load() { ads.add(mPlacementId); }

    public void load(Context context) { load(); }
    public void load(Context context, ATAdxBidFloorInfo bidFloorInfo) { load(); }
    public void load(ATAdxBidFloorInfo bidFloorInfo) { load(); }
    public boolean isAdReady() { return ads.isReady(mPlacementId); }
    public ATAdStatusInfo checkAdStatus() { return ads.status(mPlacementId); }
    public List<ATAdInfo> checkValidAdCaches() { return ads.caches(mPlacementId); }

    public void show(Activity activity) { show(activity, (ATShowConfig) null); }
    public void show(Activity activity, String scenario) { show(activity, new ATShowConfig.Builder().scenarioId(scenario).build()); }

    /**
     * Nothing is displayed here, unlike the SDK, which opens a full-screen ad; only the listed
     * callbacks are posted, so onInterstitialAdClicked and onInterstitialAdVideoError never fire.
     */
    public void show(Activity activity, ATShowConfig showConfig) {
        if (!ads.take(mPlacementId)) return;
        ATAdInfo info = new ATAdInfo(mPlacementId, showConfig);
        ATInterstitialListener l = listener;
        ATAdRevenueListener r = revenueListener;
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdShow(info); });
        t_2.post(0, () -> { if (r != null) r.onAdRevenuePaid(info); });
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdVideoStart(info); });
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdVideoEnd(info); });
        t_2.post(0, () -> { if (l != null) l.onInterstitialAdClose(info); });
    }
}
