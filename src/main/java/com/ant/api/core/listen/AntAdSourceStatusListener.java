package com.ant.api.core.listen;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

/**
 * 广告源状态回调对象接口
 */
public interface AntAdSourceStatusListener extends ATAdSourceStatusListener {

    /**
     * 广告源触发请求回调
     *
     * @param entity 广告源信息对象
     */
    @Override
    void onAdSourceAttempt(ATAdInfo entity);

    /**
     * Bidding广告源触发请求回调
     *
     * @param entity 广告源信息对象
     */
    @Override
    void onAdSourceBiddingAttempt(ATAdInfo entity);

    /**
     * Bidding广告源竞价失败被触发的回调
     *
     * @param entity     广告源信息对象，内有最高出价信息和自身出价信息，请注意这里返回有可能为null
     * @param adError 错误信息对象
     */
    @Override
    void onAdSourceBiddingFail(ATAdInfo entity, AdError adError);

    /**
     * Bidding广告源竞价胜出被触发的回调
     *
     * @param entity 广告源信息对象，内有最高出价信息和自身的出价信息
     */
    @Override
    void onAdSourceBiddingFilled(ATAdInfo entity);

    /**
     * 广告源加载失败被触发的回调
     *
     * @param entity     广告源信息对象
     * @param adError 错误信息对象
     */
    @Override
    void onAdSourceLoadFail(ATAdInfo entity, AdError adError);

    /**
     * 广告源加载成功被触发的回调
     *
     * @param entity 广告源信息对象
     */
    @Override
    void onAdSourceLoadFilled(ATAdInfo entity);
}
