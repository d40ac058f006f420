package com.ant.api.core.rewardvideo;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;

/**
 * 激励视频广告加载的监听回调类
 *
 */
public interface AntRewardVideoAutoLoadListener extends ATRewardVideoAutoLoadListener {

    /**
     * 激励视频广告加载成功时被触发的回调
     */
    @Override
    void onRewardVideoAutoLoaded(String placementId);

    /**
     * 激励视频广告加载失败时被触发的回调
     *
     * @param adError 错误信息对象
     */
    @Override
    void onRewardVideoAutoLoadFail(String placementId, AdError adError);

}
