/*
 * Sends every task to DefaultScheduler's shared scheduler with the BLOCKING task context, so IO
 * work runs in that pool. Regular and yield dispatch differ only in the final flag.
 */
package app.scheduler;

import app.internal.DispatcherChecks;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();


    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.instance.dispatchTask(runnable, SchedulerDefaults.BLOCKING, false);
    }

    @Override
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.instance.dispatchTask(runnable, SchedulerDefaults.BLOCKING, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        DispatcherChecks.checkParallelism(parallelism);
        // Only a limit below MAX_POOL_SIZE gets a wrapper; larger limits return this.
        return parallelism >= SchedulerDefaults.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
