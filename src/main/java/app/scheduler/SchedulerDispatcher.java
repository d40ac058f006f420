/*
 * Base coroutine dispatcher that owns one CoroutineScheduler, built from the pool settings given
 * to its constructor, and exposes it as its Executor. dispatch and dispatchYield hand tasks to the
 * scheduler through dispatchWithDefaults. dispatchTask lets a caller pass its own TaskContext and
 * yield flag, as IoDispatcher does with BLOCKING. close shuts down the current scheduler.
 */
package app.scheduler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import java.util.concurrent.Executor;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    public final int corePoolSize;
    public final String schedulerName;
    public CoroutineScheduler scheduler;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;

    public SchedulerDispatcher(final int corePoolSize, final int maxPoolSize, final long idleWorkerKeepAliveNs, final String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // Must come after the four fields are set, because createScheduler reads them.
        this.scheduler = this.createScheduler();
    }

    public final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    @Override
    public Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public void close() {
        this.scheduler.close();
    }

    public final void dispatchTask(final Runnable runnable, final TaskContext taskContext, final boolean yieldDispatch) {
        this.scheduler.dispatch(runnable, taskContext, yieldDispatch);
    }

    @Override
    public void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        CoroutineScheduler.dispatchWithDefaults(this.scheduler, runnable, null, false, 6, null);
    }

    @Override
    public void dispatchYield(final CoroutineContext coroutineContext, final Runnable runnable) {
        // Differs from dispatch only in its boolean and numeric arguments to dispatchWithDefaults.
        CoroutineScheduler.dispatchWithDefaults(this.scheduler, runnable, null, true, 2, null);
    }
}
