package com.ant.api.core.listen;

import com.anythink.core.api.ATAdInfo;
import com.anythink.dlopt.api.ATAppDownloadListener;

/**
 * DirectDownload的应用下载监听器接口
 */
public interface AntAppDownloadListener extends ATAppDownloadListener {

    /**
     * 下载开始时被触发的回调
     *
     * @param entity     广告信息对象
     * @param totalBytes 下载文件大小
     * @param currBytes  当前已下载大小
     * @param fileName   下载文件名称
     * @param fileType   下载文件类型
     */
    @Override
    void onDownloadStart(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String fileType);

    /**
     * 下载过程中更新进度时被触发的回调
     *
     * @param entity     广告信息对象
     * @param totalBytes 下载文件大小
     * @param currBytes  当前已下载大小
     * @param fileName   下载文件名称
     * @param fileType   下载文件类型
     */
    @Override
    void onDownloadUpdate(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String fileType);

    /**
     * 下载暂停时被触发的回调
     *
     * @param entity     广告信息对象
     * @param totalBytes 下载文件大小
     * @param currBytes  当前已下载大小
     * @param fileName   下载文件名称
     * @param fileType   下载文件类型
     */
    @Override
    void onDownloadPause(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String fileType);

    /**
     * 下载完成时被触发的回调
     *
     * @param entity     广告信息对象
     * @param totalBytes 下载文件大小
     * @param fileName   下载文件名称
     * @param fileType   下载文件类型
     */
    @Override
    void onDownloadFinish(ATAdInfo entity, long totalBytes, String fileName, String fileType);

    /**
     * 下载失败时被触发的回调
     *
     * @param entity     广告信息对象
     * @param totalBytes 下载文件大小
     * @param currBytes  当前已下载大小
     * @param fileName   下载文件名称
     * @param fileType   下载文件类型
     */
    @Override
    void onDownloadFail(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String fileType);

    /**
     * 安装完成时被触发的回调
     *
     * @param entity     广告信息对象
     * @param fileName   下载文件名称
     * @param fileType   下载文件类型
     */
    @Override
    void onInstalled(ATAdInfo entity, String fileName, String fileType);
}
