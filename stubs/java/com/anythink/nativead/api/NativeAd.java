// Stand-in for the AnyThink SDK class NativeAd (not the real SDK).
// renderAdContainer puts the placeholder into the ATNativeAdView and fires onAdImpressed once.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.common.t_2;

public class NativeAd {
    public interface ImpressionEventListener {
        void onImpression();
    }

    private final ATAdInfo adInfo;
    private ATNativeEventListener listener;
    private boolean impressed;

    public NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    /**
     * selfRenderView is ignored in this stub, whereas the SDK lays out that self-rendered view as
     * the ad's content.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        t_2.placeholder(view);
        view.attachNativeAd(this);
        if (impressed) return;
        impressed = true;
        t_2.post(0, () -> { if (listener != null) listener.onAdImpressed(view, adInfo); });
    }

    public void prepare(ATNativeAdView view, ATNativePrepareExInfo prepareInfo) {
    }
}
