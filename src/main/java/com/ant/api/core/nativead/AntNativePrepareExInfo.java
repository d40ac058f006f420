/*
 * Subclasses the library's native prepare-info holder and exposes five pairs of setters and
 * getters for lists of click views: creative, permission, privacy, app info and direct download.
 * Each setter and getter delegates to the parent. A list stored through one setter is therefore
 * what the matching getter returns from the parent's storage.
 */
package com.ant.api.core.nativead;

import android.view.View;

import com.anythink.nativead.api.ATNativePrepareExInfo;

import java.util.List;

/**
 * 注册原生广告
 */
public class AntNativePrepareExInfo extends ATNativePrepareExInfo {

    /**
     * 设置创意素材的点击View列表
     *
     * @param atNativeClickView 点击View列表
     */
    @Override
    public void setCreativeClickViewList(List<View> atNativeClickView) {
        // Stores nothing locally; the list goes straight to the parent, so reads through the
        // matching getter reflect the parent's state.
        super.setCreativeClickViewList(atNativeClickView);
    }

    /**
     * 获取创意素材的点击View列表
     *
     * @return 点击View列表
     */
    @Override
    public List<View> getCreativeClickViewList() {
        return super.getCreativeClickViewList();
    }

    /**
     * 设置权限信息的点击View列表
     *
     * @param atNativeClickView 点击View列表
     */
    @Override
    public void setPermissionClickViewList(List<View> atNativeClickView) {
        super.setPermissionClickViewList(atNativeClickView);
    }

    /**
     * @return 权限信息的点击View列表
     */
    @Override
    public List<View> getPermissionClickViewList() {
        return super.getPermissionClickViewList();
    }

    /**
     * 设置隐私政策的点击View列表
     *
     * @param atNativeClickView 点击View列表
     */
    @Override
    public void setPrivacyClickViewList(List<View> atNativeClickView) {
        super.setPrivacyClickViewList(atNativeClickView);
    }

    /**
     * @return 隐私政策的点击View列表
     */
    @Override
    public List<View> getPrivacyClickViewList() {
        return super.getPrivacyClickViewList();
    }

    /**
     * 设置应用信息的点击View列表
     *
     * @param atNativeClickView 点击View列表
     */
    @Override
    public void setAppInfoClickViewList(List<View> atNativeClickView) {
        super.setAppInfoClickViewList(atNativeClickView);
    }

    /**
     * @return 应用信息的点击View列表
     */
    @Override
    public List<View> getAppInfoClickViewList() {
        return super.getAppInfoClickViewList();
    }

    /**
     * 设置直接下载的点击View列表
     *
     * @param atNativeClickView 点击View列表
     */
    @Override
    public void setDirectDownloadViewList(List<View> atNativeClickView) {
        // Unlike the other setters, its name lacks the word Click, but it pairs with
        // getDirectDownloadViewList in the same way.
        super.setDirectDownloadViewList(atNativeClickView);
    }

    /**
     * @return 直接下载的点击View列表
     */
    @Override
    public List<View> getDirectDownloadViewList() {
        return super.getDirectDownloadViewList();
    }
}
