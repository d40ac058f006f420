// Stand-in for the AnyThink SDK interface ATSplashSkipAdListener (not the real SDK).
package com.anythink.splashad.api;

public interface ATSplashSkipAdListener {
    void isSupportCustomSkipView(boolean supported);

    void onAdTick(long duration, long remaining);
}
