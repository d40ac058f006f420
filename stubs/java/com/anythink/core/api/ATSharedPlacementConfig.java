// Stand-in for the AnyThink SDK class ATSharedPlacementConfig (not the real SDK).
package com.anythink.core.api;

public class ATSharedPlacementConfig {
}
