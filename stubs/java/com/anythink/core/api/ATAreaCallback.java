// Stand-in for the AnyThink SDK interface ATAreaCallback (not the real SDK).
package com.anythink.core.api;

public interface ATAreaCallback {
    void onErrorCallback(String error);

    void onResultCallback(String result);
}
