package com.ant.api.core.interstitial;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * 监听广告状态
 *
 */
public interface AntInterstitialListener extends ATInterstitialListener {

    /**
     * 插屏广告加载成功时的回调
     */
    @Override
    void onInterstitialAdLoaded();

    /**
     * 插屏广告加载失败时的回调
     *
     * @param adError AdError
     */
    @Override
    void onInterstitialAdLoadFail(AdError adError);

    /**
     * 插屏广告展示的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    void onInterstitialAdShow(ATAdInfo atAdInfo);

    /**
     * 插屏广告点击的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    void onInterstitialAdClicked(ATAdInfo atAdInfo);

    /**
     * 插屏广告关闭的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    void onInterstitialAdClose(ATAdInfo atAdInfo);

    /**
     * 插屏视频广告播放开始的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    void onInterstitialAdVideoStart(ATAdInfo atAdInfo);

    /**
     * 插屏视频广告播放结束的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    void onInterstitialAdVideoEnd(ATAdInfo atAdInfo);

    /**
     * 插屏视频广告播放出错的回调接口
     *
     * @param adError AdError
     */
    @Override
    void onInterstitialAdVideoError(AdError adError);


}
