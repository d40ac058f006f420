// Stand-in for the AnyThink SDK class ATNativeAdView (not the real SDK): a FrameLayout that holds the rendered ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.common.t_2;

public class ATNativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAttachInWindow() {
        return isAttachedToWindow();
    }

    public void attachNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** Shows view (or the placeholder when null) and reports the impression. */
    public void renderView(int layoutId, View view, NativeAd.ImpressionEventListener listener) {
        removeAllViews();
        if (view != null) addView(view);
        else t_2.placeholder(this);
        if (listener != null) t_2.post(0, listener::onImpression);
    }

    public void clearImpressionListener(int viewId) {}

    public void destory() {
        removeAllViews();
        nativeAd = null;
    }
}
