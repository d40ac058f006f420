// Stand-in for the AnyThink SDK interface ATEventInterface (not the real SDK).
package com.anythink.core.api;

public interface ATEventInterface {
}
