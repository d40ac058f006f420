// Stand-in for the AnyThink SDK class ATNetworkConfig (not the real SDK).
package com.anythink.core.api;

import java.util.List;

public class ATNetworkConfig {
    private List<ATInitConfig> initConfigList;

    public List<ATInitConfig> getATInitConfigList() {
        return initConfigList;
    }

    public static class Builder {
        private final ATNetworkConfig config = new ATNetworkConfig();

        public Builder withInitConfigList(List<ATInitConfig> list) {
            config.initConfigList = list;
            return this;
        }

        public ATNetworkConfig build() {
            return config;
        }
    }
}
