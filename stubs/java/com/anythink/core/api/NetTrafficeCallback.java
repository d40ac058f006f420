// Stand-in for the AnyThink SDK interface NetTrafficeCallback (not the real SDK).
package com.anythink.core.api;

public interface NetTrafficeCallback {
}
