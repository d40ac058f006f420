// Stand-in for the AnyThink SDK interface ATNativeMaterial (not the real SDK).
package com.anythink.nativead.api;

public interface ATNativeMaterial {
}
