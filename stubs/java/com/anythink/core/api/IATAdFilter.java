// Stand-in for the AnyThink SDK interface IATAdFilter (not the real SDK).
package com.anythink.core.api;

public interface IATAdFilter {
    boolean isAdFilter(ATAdInfo adInfo, IATThirdPartyMaterial material);
}
