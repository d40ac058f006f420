// Stand-in for the AnyThink SDK interface ATNativeAdCustomRender (not the real SDK).
package com.anythink.core.api;

import android.view.View;

public interface ATNativeAdCustomRender {
    View getMediationViewFromNativeAd(ATNativeAdInfo nativeAdInfo, ATAdInfo adInfo);
}
