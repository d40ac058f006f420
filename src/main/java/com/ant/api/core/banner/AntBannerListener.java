package com.ant.api.core.banner;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * The banner event call back.
 */
public interface AntBannerListener extends ATBannerListener {
    /**
     * Callback when an Ad has been loaded.
     */
    @Override
    void onBannerLoaded();
    /**
     * Callback when an Ad is click.
     */
    @Override
    void onBannerClicked(ATAdInfo entity);
    /**
     * Callback when an Ad shows.
     */
    @Override
    void onBannerShow(ATAdInfo entity);
    /**
     * Callback when an Ad failed.
     */
    @Override
    void onBannerFailed(AdError adError);

    /**
     * When the current banner logic completes the refresh action, it will be callback
     */
    @Override
    void onBannerAutoRefreshed(ATAdInfo entity);

    /**
     * When the current banner logic fails to refresh the current action, it will be callback
     */
    @Override
    void onBannerAutoRefreshFail(AdError adError);

    /**
     * Callback when the banner is closed. Extending ATBannerListener lets any implementation be
     * passed directly to the base banner view.
     */
    @Override
    void onBannerClose(ATAdInfo entity);
}
