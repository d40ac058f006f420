// Stand-in for the AnyThink SDK class ATCustomAdapterConfig (not the real SDK).
package com.anythink.core.api;

public class ATCustomAdapterConfig {
}
