/*
 * Network config for AnyThink: the nested Builder collects an ATInitConfig list and builds an
 * ATNetworkConfig, and getATInitConfigList returns the list held by the base class.
 */
package com.ant.api.core.config;

import com.anythink.core.api.ATInitConfig;
import com.anythink.core.api.ATNetworkConfig;

import java.util.List;

public class AntNetworkConfig extends ATNetworkConfig {

    public static class Builder extends ATNetworkConfig.Builder{
        @Override
        public ATNetworkConfig.Builder withInitConfigList(List<ATInitConfig> list) {
            return super.withInitConfigList(list);
        }

        /**
         * Declared to return the base ATNetworkConfig type, not AntNetworkConfig.
         */
        @Override
        public ATNetworkConfig build() {
            return super.build();
        }
    }

    @Override
    public List<ATInitConfig> getATInitConfigList() {
        return super.getATInitConfigList();
    }
}
