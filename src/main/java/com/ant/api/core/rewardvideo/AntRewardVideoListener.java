package com.ant.api.core.rewardvideo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * 激励视频广告的监听回调类
 *
 */
public interface AntRewardVideoListener extends ATRewardVideoListener {

    /**
     * 激励视频广告开始播放时的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    void onRewardedVideoAdPlayStart(ATAdInfo entity);

    /**
     * 激励视频广告播放结束时的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    void onRewardedVideoAdPlayEnd(ATAdInfo entity);

    /**
     * 激励视频广告播放失败时的回调
     *
     * @param adError 错误信息对象
     */
    @Override
    void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity);

    /**
     * 激励视频广告被关闭时触发的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    void onRewardedVideoAdClosed(ATAdInfo entity);

    /**
     * 激励视频广告播放过程中被点击时触发的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    void onRewardedVideoAdPlayClicked(ATAdInfo entity);


    /**
     * 激励广告加载成功的回调
     */
    @Override
    void onRewardedVideoAdLoaded();

    /**
     * 激励广告加载失败的回调
     *
     * @param adError 包含了错误信息
     */
    @Override
    void onRewardedVideoAdFailed(AdError adError);


    /**
     * 激励视频广告达到奖励条件时触发的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    void onReward(ATAdInfo entity);
}
