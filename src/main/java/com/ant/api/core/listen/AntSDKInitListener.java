package com.ant.api.core.listen;

import com.anythink.core.api.ATSDKInitListener;

/**
 * 聚合媒介自身的初始化监听
 */
public interface AntSDKInitListener extends ATSDKInitListener {

    /**
     * 聚合媒介初始化成功回调
     */
    @Override
    void onSuccess();

    /**
     * 聚合媒介初始化失败回调
     */
    @Override
    void onFail(String errorMsg);

}
