package com.ant.api.core.listen;

import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATRequestingInfo;

/**
 * 广告重复触发加载回调对象接口
 */
public interface AntAdMultipleLoadedListener extends ATAdMultipleLoadedListener {

    /**
     * 广告重复加载时被触发的回调
     *
     * @param requestingInfo 重复加载广告触发时请求获得的广告对象信息
     */
    @Override
    void onAdMultipleLoaded(ATRequestingInfo requestingInfo);
}
