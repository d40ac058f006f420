package com.ant.api.core.nativead;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

/**
 * 原生广告加载的监听
 */
public interface AntNativeNetworkListener extends ATNativeNetworkListener {
    /**
     * 加载原生广告成功被触发的回调
     */
    @Override
    void onNativeAdLoaded();

    /**
     * 加载原生广告失败被触发的回调
     *
     * @param adError 错误信息对象
     */
    @Override
    void onNativeAdLoadFail(AdError adError);

}
