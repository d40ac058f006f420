/*
 * Checks that ExecutorConfig hands out one shared Executor, that setExecutor(null) leaves it as it
 * was, and that a non-null executor replaces it.
 */
package com.anythink.core.common.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Executor;

import org.junit.Test;

public class ExecutorConfigTest {

    @Test
    public void keepsOneExecutorThatOnlyANonNullOneReplaces() {
        Executor first = ExecutorConfig.getExecutor();
        assertNotNull(first);
        assertSame(first, ExecutorConfig.getExecutor());
        ExecutorConfig.setExecutor(null);
        assertSame(first, ExecutorConfig.getExecutor());
        Executor direct = Runnable::run;
        ExecutorConfig.setExecutor(direct);
        assertSame(direct, ExecutorConfig.getExecutor());
        // Puts the first executor back, because the setting is static and would otherwise carry
        // over into later tests.
        ExecutorConfig.setExecutor(first);
    }
}
