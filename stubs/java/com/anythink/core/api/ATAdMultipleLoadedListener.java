// Stand-in for the AnyThink SDK interface ATAdMultipleLoadedListener (not the real SDK).
package com.anythink.core.api;

public interface ATAdMultipleLoadedListener {
    void onAdMultipleLoaded(ATRequestingInfo requestingInfo);
}
