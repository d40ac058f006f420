/*
 * Custom render hook: given a native ad and its ad info, the implementer returns the View that the
 * SDK shows.
 */
package com.ant.api.core.config;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;

public interface AntNativeAdCustomRender extends ATNativeAdCustomRender {
    @Override
    View getMediationViewFromNativeAd(ATNativeAdInfo nativeAdInfo, ATAdInfo scene);
}
