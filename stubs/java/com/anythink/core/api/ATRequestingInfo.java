// Stand-in for the AnyThink SDK class ATRequestingInfo (not the real SDK).
package com.anythink.core.api;

public abstract class ATRequestingInfo {
}
