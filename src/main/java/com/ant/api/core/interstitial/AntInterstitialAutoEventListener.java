/*
 * Abstract callback base for ads shown through AntInterstitialAutoAd.show. The six show, click,
 * close and video callbacks are redeclared abstract, so every concrete subclass must implement
 * them, while the download-confirm and deeplink callbacks have bodies that only forward to the
 * parent and may be overridden when needed.
 */
package com.ant.api.core.interstitial;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;

public abstract class AntInterstitialAutoEventListener extends ATInterstitialAutoEventListener {
    /**
     * 插屏广告展示的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    public abstract void onInterstitialAdShow(ATAdInfo atAdInfo);

    /**
     * 插屏广告点击的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    public abstract void onInterstitialAdClicked(ATAdInfo atAdInfo);

    /**
     * 插屏广告关闭的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    public abstract void onInterstitialAdClose(ATAdInfo atAdInfo);

    /**
     * 插屏视频广告播放开始的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    public abstract void onInterstitialAdVideoStart(ATAdInfo atAdInfo);

    /**
     * 插屏视频广告播放结束的回调接口
     *
     * @param atAdInfo ATAdInfo
     */
    @Override
    public abstract void onInterstitialAdVideoEnd(ATAdInfo atAdInfo);

    /**
     * 插屏视频广告播放出错的回调接口
     *
     * @param adError AdError
     */
    @Override
    public abstract void onInterstitialAdVideoError(AdError adError);

    /**
     * 下载确认的回调
     */
    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
        // Forwarding to super keeps the parent's behaviour for subclasses that do not override
        // this.
        super.onDownloadConfirm(context, adInfo, networkConfirmInfo);
    }

    /**
     * Deeplink请求完成的回调
     * @param adInfo ATAdInfo
     * @param result boolean
     */
    @Override
    public void onDeeplinkCallback(ATAdInfo adInfo, boolean result) {
        // Same pattern: a subclass that ignores deeplink results inherits the parent's handling.
        super.onDeeplinkCallback(adInfo, result);
    }
}
