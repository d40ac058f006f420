/*
 * Ant-named ATSplashSkipAdListener required by AntSplashSkipInfo, redeclaring the skip-view
 * support and countdown tick callbacks.
 */
package com.ant.api.core.splash;

import com.anythink.splashad.api.ATSplashSkipAdListener;

public interface AntSplashSkipAdListener extends ATSplashSkipAdListener {

    @Override
    void isSupportCustomSkipView(boolean supported);

    @Override
    void onAdTick(long duration, long remaining);
}
