// Stand-in for the AnyThink SDK class ATCustomContentResult (not the real SDK).
package com.anythink.core.api;

import java.util.List;

public class ATCustomContentResult {
    private final List<ATCustomContentInfo> customContentInfoList;

    public ATCustomContentResult(List<ATCustomContentInfo> customContentInfoList) {
        this.customContentInfoList = customContentInfoList;
    }

    public List<ATCustomContentInfo> getCustomContentInfoList() {
        return customContentInfoList;
    }
}
