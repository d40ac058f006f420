/*
 * Wraps a list of ATCustomContentInfo for AnyThink and returns it through the base class getter.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATCustomContentInfo;
import com.anythink.core.api.ATCustomContentResult;

import java.util.List;

public class AntCustomContentResult extends ATCustomContentResult {
    /**
     * The list goes to the base class unchanged, with no null or empty check.
     */
    public AntCustomContentResult(List<ATCustomContentInfo> customContentInfoList) {
        super(customContentInfoList);
    }

    /**
     * @return List 自定义实时回传信息列表
     */
    @Override
    public List<ATCustomContentInfo> getCustomContentInfoList() {
        return super.getCustomContentInfoList();
    }
}
