package app.scheduler;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on its own worker threads: non-blocking tasks on corePoolSize workers, blocking tasks
 * on further workers, up to maxPoolSize, that end after idleWorkerKeepAliveNs unused.
 */
public final class CoroutineScheduler implements Executor, Closeable {
    public static final int MAX_SUPPORTED_POOL_SIZE = (1 << 21) - 2;

    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    public final ThreadPoolExecutor cpuWorkers;
    public final ThreadPoolExecutor blockingWorkers;
    public final AtomicInteger workerCount = new AtomicInteger();

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, schedulerName + "-worker-" + workerCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        cpuWorkers = new ThreadPoolExecutor(corePoolSize, corePoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), factory);
        blockingWorkers = new ThreadPoolExecutor(0, Math.max(1, maxPoolSize - corePoolSize), idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new SynchronousQueue<>(), factory);
    }

    /**
     * The call the compiler writes for dispatch with defaults: bit 2 of mask leaves taskContext to
     * NON_BLOCKING, bit 4 leaves tailDispatch to false.
     */
    public static void dispatchWithDefaults(CoroutineScheduler scheduler, Runnable block, TaskContext taskContext,
                                            boolean tailDispatch, int mask, Object unused) {
        if ((mask & 2) != 0) {
            taskContext = SchedulerDefaults.NON_BLOCKING;
        }
        if ((mask & 4) != 0) {
            tailDispatch = false;
        }
        scheduler.dispatch(block, taskContext, tailDispatch);
    }

    /**
     * tailDispatch only hints that the caller is about to finish; the task is queued all the same.
     */
    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        SchedulerTask task = createTask(block, taskContext);
        if (task.taskContext.getTaskMode() == SchedulerDefaults.TASK_PROBABLY_BLOCKING) {
            blockingWorkers.execute(task);
        } else {
            cpuWorkers.execute(task);
        }
    }

    public SchedulerTask createTask(Runnable block, TaskContext taskContext) {
        long now = System.nanoTime();
        if (block instanceof SchedulerTask) {
            SchedulerTask task = (SchedulerTask) block;
            task.submissionTime = now;
            task.taskContext = taskContext;
            return task;
        }
        return new RunnableTask(block, now, taskContext);
    }

    @Override
    public void execute(Runnable command) {
        dispatch(command, SchedulerDefaults.NON_BLOCKING, false);
    }

    @Override
    public void close() {
        cpuWorkers.shutdown();
        blockingWorkers.shutdown();
    }

    @Override
    public String toString() {
        return schedulerName + "@" + Integer.toHexString(System.identityHashCode(this))
                + "[Pool Size {core = " + corePoolSize + ", max = " + maxPoolSize + "}, Workers = " + workerCount.get() + "]";
    }
}
