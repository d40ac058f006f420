// Stand-in for the AnyThink SDK interface ATSDKInitListener (not the real SDK).
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String errorMsg);
}
