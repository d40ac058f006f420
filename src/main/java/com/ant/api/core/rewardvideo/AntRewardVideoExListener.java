package com.ant.api.core.rewardvideo;

import android.content.Context;

import com.ant.api.core.config.AntNetworkConfirmInfo;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * 激励视频广告的监听回调类
 *
 */
public interface AntRewardVideoExListener extends AntRewardVideoListener {

    /**广告在再次播放时开始回调
     * @param entity 广告信息对象
     */
    void onRewardedVideoAdAgainPlayStart(ATAdInfo entity);

    /**广告在再次播放时结束回调
     * @param entity 广告信息对象
     */
    void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity);

    /**广告在再次播放时失败回调
     * @param adError 错误信息对象
     */
    void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity);

    /**广告在再次播放时点击回调
     * @param entity 广告信息对象
     */
    void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity);

    /**达到再次奖励的要求时回调
     * @param entity 广告信息对象
     */
    void onAgainReward(ATAdInfo entity);

    /**
     * Deeplink回调
     *
     * @param entity 广告信息对象
     * @param isDeeplink true=跳deeplink成功/false=跳deeplink失败
     */
    void onDeeplinkCallback(ATAdInfo entity, boolean isDeeplink);

    /** 下载二次确认弹窗回调
     * @param entity  广告信息对象
     * @param antConfirmInfo AntNetworkConfirmInfo
     */
    void onDownloadConfirm(Context context, ATAdInfo entity, AntNetworkConfirmInfo antConfirmInfo);

    /**广告奖励失败时回调
     * @param entity   广告信息对象
     */
    void onRewardFailed(ATAdInfo entity);

    /**广告再次奖励失败时回调
     * @param entity 广告信息对象
     */
    void onAgainRewardFailed(ATAdInfo entity);

}
