package com.ant.api.core.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Native广告事件监听器接口
 */
public interface AntNativeEventListener extends ATNativeEventListener {

    /**
     * 广告展示时触发的回调
     *
     * @param nativeAdView 包含当次展示广告内容的NativeAdView
     * @param entity            广告信息对象
     */
    @Override
    void onAdImpressed(ATNativeAdView nativeAdView, ATAdInfo entity);

    /**
     * 广告点击时触发的回调
     *
     * @param nativeAdView 包含当次展示广告内容的NativeAdView
     * @param entity            广告信息对象
     */
    @Override
    void onAdClicked(ATNativeAdView nativeAdView, ATAdInfo entity);

    /**
     * 视频开始播放时被触发的回调
     *
     * @param nativeAdView 包含当次展示广告内容的NativeAdView
     */
    @Override
    void onAdVideoStart(ATNativeAdView nativeAdView);

    /**
     * 视频播放结束时被触发的回调
     *
     * @param nativeAdView 包含当次展示广告内容的NativeAdView
     */
    @Override
    void onAdVideoEnd(ATNativeAdView nativeAdView);

    /**
     * 视频播放进度被触发的回调
     *
     * @param nativeAdView 包含当次展示广告内容的NativeAdView
     * @param progress          视频播放进度
     */
    @Override
    void onAdVideoProgress(ATNativeAdView nativeAdView, int progress);
}
