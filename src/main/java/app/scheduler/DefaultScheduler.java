/*
 * A single shared SchedulerDispatcher built from the pool sizes, keep-alive and name in
 * SchedulerDefaults. close is refused, so ordinary callers cannot shut down the shared instance,
 * while closeScheduler reaches the parent's close directly.
 */
package app.scheduler;

import app.internal.DispatcherChecks;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultScheduler extends SchedulerDispatcher {
    public static final DefaultScheduler instance = new DefaultScheduler();

    public DefaultScheduler() {
        super(SchedulerDefaults.CORE_POOL_SIZE, SchedulerDefaults.MAX_POOL_SIZE, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, SchedulerDefaults.SCHEDULER_NAME);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    /**
     * Closes the underlying scheduler, bypassing the guard in close().
     */
    public final void closeScheduler() {
        super.close();
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        DispatcherChecks.checkParallelism(parallelism);
        // Requests at or above the core pool size return this dispatcher itself: with a core size
        // of 8, parallelism 8 or 12 gives this. Smaller values are wrapped by the parent.
        return parallelism >= SchedulerDefaults.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
