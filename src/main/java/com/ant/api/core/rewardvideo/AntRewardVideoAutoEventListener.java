package com.ant.api.core.rewardvideo;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;

/**
 * 激励视频广告的监听回调类
 *
 */
public abstract class AntRewardVideoAutoEventListener extends ATRewardVideoAutoEventListener {

    /**
     * 激励视频广告开始播放时的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    public abstract void onRewardedVideoAdPlayStart(ATAdInfo entity);

    /**
     * 激励视频广告播放结束时的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    public abstract void onRewardedVideoAdPlayEnd(ATAdInfo entity);

    /**
     * 激励视频广告播放失败时的回调
     *
     * @param adError 错误信息对象
     */
    @Override
    public abstract void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity);

    /**
     * 激励视频广告被关闭时触发的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    public abstract void onRewardedVideoAdClosed(ATAdInfo entity);

    /**
     * 激励视频广告播放过程中被点击时触发的回调
     *
     * @param entity 广告信息对象
     */
    @Override
    public abstract void onRewardedVideoAdPlayClicked(ATAdInfo entity);

    /**
     * 广告触发奖励回调
     * @param entity 广告信息对象
     */
    @Override
    public abstract void onReward(ATAdInfo entity);


    /**广告在再次播放时开始回调
     * @param entity 广告信息对象
     */
    @Override
    public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity){};

    /**广告在再次播放时结束回调
     * @param entity 广告信息对象
     */
    @Override
    public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity){};

    /**广告在再次播放时失败回调
     * @param adError 错误信息对象
     */
    @Override
    public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity){};

    /**广告在再次播放时点击回调
     * @param entity 广告信息对象
     */
    @Override
    public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity){};

    /**达到再次奖励的要求时回调
     * @param entity 广告信息对象
     */
    @Override
    public void onAgainReward(ATAdInfo entity){};

    /**
     * Deeplink回调
     *
     * @param entity 广告信息对象
     * @param isDeeplink 是否成功跳转deeplink
     */
    @Override
    public void onDeeplinkCallback(ATAdInfo entity, boolean isDeeplink){};

    /** 下载二次确认弹窗回调
     * @param entity  广告信息对象
     * @param atNetworkConfirmInfo 确认信息对象
     */
    @Override
    public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo){};

    /**广告奖励失败时回调
     * @param entity   广告信息对象
     */
    @Override
    public void onRewardFailed(ATAdInfo entity){};

    /**广告再次奖励失败时回调
     * @param entity 广告信息对象
     */
    @Override
    public void onAgainRewardFailed(ATAdInfo entity){};

}
