// Stand-in for the AnyThink SDK class ATNetworkConfirmInfo (not the real SDK).
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}
