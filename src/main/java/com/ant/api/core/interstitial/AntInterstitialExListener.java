package com.ant.api.core.interstitial;

import android.content.Context;

import com.ant.api.core.config.AntNetworkConfirmInfo;
import com.anythink.core.api.ATAdInfo;

/**
 * onDownloadConfirm here takes AntNetworkConfirmInfo, not ATNetworkConfirmInfo, so it is a
 * separate method. Implementers must provide it along with every inherited callback.
 */
public interface AntInterstitialExListener extends AntInterstitialListener {
    /**
     * Deeplink请求完成的回调
     *
     * @param adInfo ATAdInfo
     * @param isSuccess Result of deeplink operation.
     */
    void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess);

    /**
     * 下载确认的回调
     *
     * @param atNetworkConfirmInfo AntNetworkConfirmInfo
     */
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, AntNetworkConfirmInfo atNetworkConfirmInfo);
}
