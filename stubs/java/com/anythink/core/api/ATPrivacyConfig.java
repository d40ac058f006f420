// Stand-in for the AnyThink SDK interface ATPrivacyConfig (not the real SDK).
package com.anythink.core.api;

public interface ATPrivacyConfig {
    String getDevGaid();

    String getDevOaid();

    String getDevImei();
}
