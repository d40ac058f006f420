package com.ant.api.core.interstitial;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

/**
 * Both methods stay abstract, so this interface has two methods to implement and cannot be written
 * as a lambda.
 */
public interface AntInterstitialAutoLoadListener extends ATInterstitialAutoLoadListener {
    /**
     * 自动加载成功的回调
     *
     * @param placementId unique ID of [placement]
     */
    @Override
    void onInterstitialAutoLoaded(String placementId);

    /**
     * 自动加载失败的回调
     *
     * @param placementId unique ID of [placement]
     * @param adError     the occurred error at the loading artifact.
     */
    @Override
    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
