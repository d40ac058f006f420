// Stand-in for the AnyThink SDK class DefaultCacheStrategy (not the real SDK).
package com.anythink.core.common.task;

import com.anythink.core.common.task.config.cache.CacheStrategy;

public class DefaultCacheStrategy implements CacheStrategy {
}
