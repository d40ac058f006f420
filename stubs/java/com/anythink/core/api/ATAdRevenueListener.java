// Stand-in for the AnyThink SDK interface ATAdRevenueListener (not the real SDK).
package com.anythink.core.api;

public interface ATAdRevenueListener {
    void onAdRevenuePaid(ATAdInfo adInfo);
}
