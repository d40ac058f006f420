// Stand-in for the AnyThink SDK class ATSplashAd (not the real SDK).
// Load succeeds for a non-empty placement id; show fills the container with a placeholder,
// then onAdShow, revenue and, 3000 ms later, onAdDismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

public class ATSplashAd {
    /** How long the splash placeholder stays before onAdDismiss. */
    public static final long SHOW_DURATION_MS = 3000;
    /** Dismiss type reported when the countdown ends. */
    public static final int DISMISS_TYPE_COUNTDOWN = 1;

    private final String placementId;
    private ATSplashAdListener listener;
    private ATAdRevenueListener revenueListener;
    private final t_2.Placements ads = new t_2.Placements((id, e) -> {
        if (listener == null) return;
        if (e == null) listener.onAdLoaded(false);
        else listener.onNoAdError(e);
    });

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this(context, placementId, listener, 5000);
    }

    /**
     * fetchAdTimeout is ignored in this stub, while the SDK ends a splash load that takes longer
     * than that many milliseconds.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this(context, placementId, listener, fetchAdTimeout);
    }

    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}

    public void setAdListener(ATSplashAdListener listener) { this.listener = listener; }
    public void setAdRevenueListener(ATAdRevenueListener listener) { revenueListener = listener; }
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {}
    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {}
    public void setAdDownloadListener(ATEventInterface listener) {}
    public void setLocalExtra(Map<String, Object> map) { t_2.a().a(placementId, map); }
    public void setTKExtra(Map<String, Object> map) {}

    public void loadAd() { ads.add(placementId); }

    public void loadAd(ATAdxBidFloorInfo bidFloorInfo) { loadAd(); }
    public boolean isAdReady() { return ads.isReady(placementId); }
    public ATAdStatusInfo checkAdStatus() { return ads.status(placementId); }
    public List<ATAdInfo> checkValidAdCaches() { return ads.caches(placementId); }
    public void onDestory() { ads.remove(placementId); }

    public void show(Activity activity, ViewGroup container) { show(activity, container, null, (ATShowConfig) null); }
    public void show(Activity activity, ViewGroup container, String oldPlacementId) { show(activity, container, null, (ATShowConfig) null); }
    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) { show(activity, container, skipInfo, (ATShowConfig) null); }
    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo, String oldPlacementId) { show(activity, container, skipInfo, (ATShowConfig) null); }

    /**
     * skipInfo is ignored here, so no custom skip view is wired up as in the SDK; the dismiss
     * always comes from the fixed countdown, never from a skip or a click.
     */
    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo, ATShowConfig showConfig) {
        if (!ads.take(placementId)) return;
        View ad = t_2.placeholder(container);
        ATAdInfo info = new ATAdInfo(placementId, showConfig);
        t_2.post(0, () -> { if (listener != null) listener.onAdShow(info); });
        t_2.post(0, () -> { if (revenueListener != null) revenueListener.onAdRevenuePaid(info); });
        t_2.post(SHOW_DURATION_MS, () -> {
            container.removeView(ad);
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo(DISMISS_TYPE_COUNTDOWN));
        });
    }
}
