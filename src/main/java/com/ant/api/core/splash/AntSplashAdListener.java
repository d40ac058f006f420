/*
 * Ant-named ATSplashAdListener that redeclares six of its splash callbacks unchanged, so
 * AntSplashAd constructors and setAdListener accept only implementations of this type.
 */
package com.ant.api.core.splash;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

public interface AntSplashAdListener extends ATSplashAdListener{
    @Override
    void onAdLoaded(boolean flag);

    @Override
    void onNoAdError(AdError adError);

    @Override
    void onAdShow(ATAdInfo adInfo);

    @Override
    void onAdClick(ATAdInfo adInfo);

    @Override
    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);

    @Override
    void onAdLoadTimeout();
}
