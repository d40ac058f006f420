package com.ant.api.core.banner;

import android.content.Context;

import com.ant.api.core.config.AntNetworkConfirmInfo;
import com.anythink.core.api.ATAdInfo;

/**
 * The banner event call back.
 */
public interface AntBannerExListener extends AntBannerListener {

    /**
     * Reports whether a deeplink attempt for the ad in entity succeeded, together with the
     * isAdClosedDeeplinkFailed flag.
     */
    void onDeeplinkCallback(boolean isSuccess, ATAdInfo entity, boolean isAdClosedDeeplinkFailed);

    /**
     * Callback for an ad download confirmation.
     */
    void onDownloadConfirm(Context context, ATAdInfo entity, AntNetworkConfirmInfo networkConfirmInfo);

}
