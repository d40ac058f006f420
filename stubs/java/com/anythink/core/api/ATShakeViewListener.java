// Stand-in for the AnyThink SDK interface ATShakeViewListener (not the real SDK).
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
