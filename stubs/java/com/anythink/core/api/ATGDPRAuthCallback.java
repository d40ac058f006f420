// Stand-in for the AnyThink SDK interface ATGDPRAuthCallback (not the real SDK).
package com.anythink.core.api;

public interface ATGDPRAuthCallback {
}
