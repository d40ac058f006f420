// Stand-in for the AnyThink SDK class ATNativePrepareExInfo (not the real SDK).
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareExInfo {
    private List<View> creativeClickViewList, permissionClickViewList, privacyClickViewList,
            appInfoClickViewList, directDownloadViewList;

    public List<View> getCreativeClickViewList() { return creativeClickViewList; }
    public void setCreativeClickViewList(List<View> l) { creativeClickViewList = l; }
    public List<View> getPermissionClickViewList() { return permissionClickViewList; }
    public void setPermissionClickViewList(List<View> l) { permissionClickViewList = l; }
    public List<View> getPrivacyClickViewList() { return privacyClickViewList; }
    public void setPrivacyClickViewList(List<View> l) { privacyClickViewList = l; }
    public List<View> getAppInfoClickViewList() { return appInfoClickViewList; }
    public void setAppInfoClickViewList(List<View> l) { appInfoClickViewList = l; }
    public List<View> getDirectDownloadViewList() { return directDownloadViewList; }
    public void setDirectDownloadViewList(List<View> l) { directDownloadViewList = l; }
}
