package com.ant.api.core.config;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATAdFilter;
import com.anythink.core.api.IATThirdPartyMaterial;

/**
 * 自定义条件过滤广告
 */
public interface IAntAdFilter extends IATAdFilter {

    /**
     * 自定义条件过滤广告
     *
     * @param adInfo    ad info
     * @param material  ad material
     * @return true 表示过滤该广告
     */
    @Override
    boolean isAdFilter(ATAdInfo adInfo, IATThirdPartyMaterial material);
}
