// Stand-in for the AnyThink SDK interface CacheStrategy (not the real SDK).
package com.anythink.core.common.task.config.cache;

public interface CacheStrategy {
}
