package com.ant.api.core.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

/**
 * NativeAd事件的监听器接口
 */
public interface AntNativeEventExListener extends AntNativeEventListener {
    /**
     * 广告DeepLink回调, 当且仅当交互类型为DeepLink的时候有此回调
     *
     * @param nativeAdView 当前NativeAd绑定的AntNativeAdView对象
     * @param entity 广告信息对象
     * @param success 是否成功拉起，true拉起成功，false拉起失败
     */
    void onDeeplinkCallback(ATNativeAdView nativeAdView, ATAdInfo entity, boolean success);
}
