/*
 * Holds process-wide static task settings: a shared Executor, a cache strategy and a buffer size.
 * getExecutor lazily creates a cached thread pool unless setExecutor installed one first.
 */
package com.anythink.core.common.task;

import com.anythink.core.common.task.config.cache.CacheStrategy;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Config of Executor.
 */

public final class ExecutorConfig {

    /**
     * Volatile so that the double-checked locking in getExecutor publishes a fully built executor
     * to other threads.
     */
    static volatile Executor executor;
    static CacheStrategy cacheStrategy = new DefaultCacheStrategy();
    //缓冲大小
    static int bufferSize = 4096;

    public static Executor getExecutor() {
        if (executor == null) {
            synchronized (ExecutorConfig.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }

    private static void setBufferSize(int bufferSize) {
        // Only 2048 to 65535 inclusive is accepted. For example, 1024 is ignored and the size
        // stays 4096.
        if (bufferSize >= 2 * 1024 &&
                bufferSize <= 65535) {
            ExecutorConfig.bufferSize = bufferSize;
        }
    }

    public static void setCacheStrategy(CacheStrategy strategy) {
        cacheStrategy = strategy;
    }

    public static void setExecutor(Executor executor) {
        // A null argument is ignored, so the current executor is kept.
        if (executor != null) {
            ExecutorConfig.executor = executor;
        }
    }

    private ExecutorConfig() {
    }


}
