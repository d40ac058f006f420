// Stand-in for the AnyThink SDK interface ATNativeNetworkListener (not the real SDK).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
