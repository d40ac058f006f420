// Stand-in for the AnyThink SDK class ATNative (not the real SDK).
// makeAdRequest succeeds for a non-empty placement id; getNativeAd then hands out one NativeAd.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.t_2;

import java.util.List;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;
    private final t_2.Placements ads = new t_2.Placements((id, e) -> {
        if (listener == null) return;
        if (e == null) listener.onNativeAdLoaded();
        else listener.onNativeAdLoadFail(e);
    });

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {}
    public static void entryAdScenario(String placementId, String scenarioId, Map<String, Object> customMap) {}

    public void setAdListener(ATNativeNetworkListener listener) { this.listener = listener; }
    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener listener) {}
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public void setLocalExtra(Map<String, Object> map) { t_2.a().a(placementId, map); }
    public void setTKExtra(Map<String, Object> map) {}

    public void makeAdRequest() { ads.add(placementId); }

    /**
     * The bid floor is ignored in this stub, while the SDK takes it into the ad request.
     */
    public void makeAdRequest(ATAdxBidFloorInfo bidFloorInfo) { makeAdRequest(); }
    public ATAdStatusInfo checkAdStatus() { return ads.status(placementId); }
    public List<ATAdInfo> checkValidAdCaches() { return ads.caches(placementId); }
    public NativeAd getNativeAd() { return getNativeAd((ATShowConfig) null); }
    public NativeAd getNativeAd(String scenario) { return getNativeAd(new ATShowConfig.Builder().scenarioId(scenario).build()); }

    /** The loaded ad, once; null when none is loaded. */
    public NativeAd getNativeAd(ATShowConfig showConfig) {
        if (!ads.take(placementId)) return null;
        return new NativeAd(new ATAdInfo(placementId, showConfig));
    }
}
