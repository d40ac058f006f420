/*
 * Adds two callbacks to AntSplashAdListener: a per-ad deeplink result and a download confirmation
 * carrying an AntNetworkConfirmInfo.
 */
package com.ant.api.core.splash;

import android.content.Context;

import com.ant.api.core.config.AntNetworkConfirmInfo;
import com.anythink.core.api.ATAdInfo;

public interface AntSplashExListener extends AntSplashAdListener {
    void onDeeplinkCallback(ATAdInfo adInfo, boolean result);

    void onDownloadConfirm(Context context, ATAdInfo adInfo, AntNetworkConfirmInfo confirmInfo);
}
