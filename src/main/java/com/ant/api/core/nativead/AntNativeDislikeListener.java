package com.ant.api.core.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

/**
 * 不喜欢此广告的回调类
 */
public abstract class AntNativeDislikeListener extends ATNativeDislikeListener {

    /**
     * 广告关闭按钮被点击时的回调
     *
     * @param nativeAdView AntNativeAdView
     * @param entity 广告信息对象
     */
    @Override
    public abstract void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo entity);
}
