package com.ant.api.core.listen;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;

/**
 * 广告收益回调对象接口
 */
public interface AntAdRevenueListener extends ATAdRevenueListener {

    /**
     * 广告收益回调
     *
     * @param entity 广告收益对象
     */
    @Override
    void onAdRevenuePaid(ATAdInfo entity);

}
