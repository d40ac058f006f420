// Stand-in for the AnyThink SDK interface ATInitConfig (not the real SDK).
package com.anythink.core.api;

public interface ATInitConfig {
}
