// Stand-in for the AnyThink SDK class ATAdInfo (not the real SDK).
package com.anythink.core.api;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public class ATAdInfo {
    public static final int NETWORK_FIRM_ID = 1;

    private final String showId = UUID.randomUUID().toString();
    private final String placementId;
    private final String scenarioId;

    /** One ad of placementId; the scenario id comes from the show config (or is ""). */
    public ATAdInfo(String placementId, ATShowConfig showConfig) {
        this.placementId = placementId == null ? "" : placementId;
        String s = showConfig == null ? null : showConfig.getScenarioId();
        this.scenarioId = s == null ? "" : s;
    }

    public String getShowId() { return showId; }
    public String getNetworkPlacementId() { return "net_" + placementId; }
    /**
     * Every ad here reports the same fixed network firm id, unlike the AnyThink SDK, where it
     * names the network that filled the ad.
     */
    public int getNetworkFirmId() { return NETWORK_FIRM_ID; }
    public String getAdsourceId() { return "src_" + placementId; }
    public String getScenarioId() { return scenarioId; }

    @Override
    public String toString() {
        return new JSONObject(Map.of("id", showId, "adunit_id", placementId,
                "network_placement_id", getNetworkPlacementId(), "network_firm_id", NETWORK_FIRM_ID,
                "adsource_id", getAdsourceId(), "scenario_id", scenarioId)).toString();
    }
}
