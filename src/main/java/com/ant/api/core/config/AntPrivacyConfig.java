/*
 * Privacy config contract through which an app supplies the GAID, OAID and IMEI strings for
 * AnyThink.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATPrivacyConfig;

public interface AntPrivacyConfig extends ATPrivacyConfig {
    @Override
    String getDevGaid();

    @Override
    String getDevOaid();

    @Override
    String getDevImei();
}
