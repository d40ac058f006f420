// Stand-in for the AnyThink SDK interface DeviceInfoCallback (not the real SDK).
package com.anythink.core.api;

public interface DeviceInfoCallback {
}
