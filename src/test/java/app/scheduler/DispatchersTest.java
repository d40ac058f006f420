/*
 * Checks the shared default and IO dispatchers. Work dispatched through either must run on the
 * default scheduler's worker threads with the expected task mode, and limitedParallelism must
 * answer correctly for each pool size. A RunnableTask must always run its context's afterTask.
 * Task modes are read through Probe, a SchedulerTask that records its thread name and mode.
 */
package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class DispatchersTest {

    /** A task that reports the thread and the task mode it ran with. */
    static class Probe extends SchedulerTask {
        final CompletableFuture<String> ran = new CompletableFuture<>();

        @Override
        public void run() {
            // Completes with the thread name and the task mode joined by a bar, so one string
            // shows both; the tests compare the part after the bar to a mode constant.
            ran.complete(Thread.currentThread().getName() + "|" + taskContext.getTaskMode());
        }
    }

    @Test
    public void defaultDispatcherRunsWorkOnTheSchedulersThreads() throws Exception {
        CompletableFuture<String> thread = new CompletableFuture<>();
        DefaultScheduler.instance.dispatch(EmptyCoroutineContext.INSTANCE, () -> thread.complete(Thread.currentThread().getName()));
        assertTrue(thread.get(5, TimeUnit.SECONDS).startsWith("DefaultDispatcher-worker-"));

        Probe probe = new Probe();
        // dispatchYield on the default dispatcher runs a SchedulerTask in the non-blocking mode.
        DefaultScheduler.instance.dispatchYield(EmptyCoroutineContext.INSTANCE, probe);
        assertTrue(probe.ran.get(5, TimeUnit.SECONDS).endsWith("|" + SchedulerDefaults.TASK_NON_BLOCKING));
        // The executor handed out is the scheduler itself.
        assertSame(DefaultScheduler.instance.scheduler, DefaultScheduler.instance.getExecutor());
    }

    @Test
    public void ioDispatcherTagsItsWorkBlockingOnTheDefaultSchedulersThreads() throws Exception {
        Probe probe = new Probe();
        // The IO dispatcher shares the default scheduler's threads but marks its tasks as probably
        // blocking.
        IoDispatcher.instance.dispatch(EmptyCoroutineContext.INSTANCE, probe);
        String ran = probe.ran.get(5, TimeUnit.SECONDS);
        assertTrue(ran, ran.startsWith("DefaultDispatcher-worker-"));
        assertTrue(ran, ran.endsWith("|" + SchedulerDefaults.TASK_PROBABLY_BLOCKING));

        CompletableFuture<String> plain = new CompletableFuture<>();
        IoDispatcher.instance.dispatchYield(EmptyCoroutineContext.INSTANCE, () -> plain.complete(Thread.currentThread().getName()));
        assertTrue(plain.get(5, TimeUnit.SECONDS).startsWith("DefaultDispatcher-worker-"));
    }

    @Test
    public void parallelismLimitsAndCloseFollowTheirCutoffs() {
        // Zero and negative parallelism are rejected on both dispatchers.
        assertThrows(IllegalArgumentException.class, () -> DefaultScheduler.instance.limitedParallelism(0));
        assertThrows(IllegalArgumentException.class, () -> IoDispatcher.instance.limitedParallelism(-1));
        // Asking for exactly a dispatcher's own pool size, CORE_POOL_SIZE for the default and
        // MAX_POOL_SIZE for IO, returns the dispatcher itself; a smaller limit gives a different
        // dispatcher.
        assertSame(DefaultScheduler.instance, DefaultScheduler.instance.limitedParallelism(SchedulerDefaults.CORE_POOL_SIZE));
        assertTrue(DefaultScheduler.instance != DefaultScheduler.instance.limitedParallelism(1));
        assertSame(IoDispatcher.instance, IoDispatcher.instance.limitedParallelism(SchedulerDefaults.MAX_POOL_SIZE));
        assertTrue(IoDispatcher.instance != IoDispatcher.instance.limitedParallelism(SchedulerDefaults.CORE_POOL_SIZE));
        // The shared default dispatcher cannot be closed.
        assertThrows(UnsupportedOperationException.class, DefaultScheduler.instance::close);
        assertEquals("Dispatchers.Default", DefaultScheduler.instance.toString());
    }

    @Test
    public void runnableTaskRunsItsDelegateThenItsContextsAfterTask() {
        int[] after = {0};
        TaskContext counting = new TaskContext() {
            @Override
            public int getTaskMode() {
                return 0;
            }

            @Override
            public void afterTask() {
                after[0]++;
            }
        };
        Runnable failing = () -> {
            throw new IllegalStateException("boom");
        };
        // The delegate throws, yet afterTask still runs once, so the context is notified even when
        // the task fails.
        RunnableTask task = new RunnableTask(failing, 7, counting);
        assertThrows(IllegalStateException.class, task::run);
        assertEquals(1, after[0]);
        // toString lists the delegate, the second constructor argument and the context.
        assertTrue(task.toString().startsWith("Task[" + failing.getClass().getName() + "@"));
        assertTrue(task.toString().endsWith(", 7, " + counting + "]"));
    }
}
