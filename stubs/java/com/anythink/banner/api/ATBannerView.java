// Stand-in for the AnyThink SDK class ATBannerView (not the real SDK).
// A load on a non-empty placement id puts a placeholder child in the view; once the view is also
// attached to a window, onBannerShow and revenue fire.
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.t_2;

import java.util.List;
import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdRevenueListener revenueListener;
    private ATShowConfig showConfig;
    private boolean loading, shown;
    private View ad;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overloads do nothing in this stub, while the AnyThink SDK records entering the ad
     * scenario for its statistics.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public void setShowConfig(ATShowConfig showConfig) { this.showConfig = showConfig; }
    public void setScenario(String scenario) { showConfig = new ATShowConfig.Builder().scenarioId(scenario).build(); }
    public void setBannerAdListener(ATBannerListener listener) { this.listener = listener; }
    public void setAdRevenueListener(ATAdRevenueListener listener) { revenueListener = listener; }
    public void setLocalExtra(Map<String, Object> map) { t_2.a().a(placementId, map); }
    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {}
    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {}
    /**
     * The listener is ignored here, so no download events are ever delivered, unlike the AnyThink
     * SDK, which reports app download progress to it.
     */
    public void setAdDownloadListener(ATEventInterface listener) {}
    public void setAdxBidFloorInfo(ATAdxBidFloorInfo info) {}
    /**
     * Ignored in this stub, whereas the SDK reports each ad source's loading and bidding to this
     * listener.
     */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}

    public void loadAd() {
        loading = true;
        t_2.post(0, () -> {
            loading = false;
            AdError e = t_2.loadError(placementId);
            if (e != null) {
                if (listener != null) listener.onBannerFailed(e);
                return;
            }
            removeAllViews();
            ad = t_2.placeholder(this);
            shown = false;
            if (listener != null) listener.onBannerLoaded();
            controlShow();
        });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(loading, ad != null && !shown); }
    public List<ATAdInfo> checkValidAdCaches() { return t_2.caches(ad != null && !shown, placementId); }

    /** Fires onBannerShow and revenue once the loaded ad is attached to a window. */
    public void controlShow() {
        if (ad == null || shown || !isAttachedToWindow()) return;
        shown = true;
        ATAdInfo info = new ATAdInfo(placementId, showConfig);
        t_2.post(0, () -> { if (listener != null) listener.onBannerShow(info); });
        t_2.post(0, () -> { if (revenueListener != null) revenueListener.onAdRevenuePaid(info); });
    }

    public void timeUpRefreshView() {}

    public void destroy() {
        removeAllViews();
        ad = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controlShow();
    }
}
