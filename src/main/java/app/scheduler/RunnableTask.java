/*
 * Wraps a Runnable as a SchedulerTask that carries its submission time and task context.
 */
package app.scheduler;

import app.debug.RunnableDebugInfo;

public final class RunnableTask extends SchedulerTask {
    public final Runnable delegate;

    public RunnableTask(Runnable delegate, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } finally {
            this.taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        String className = RunnableDebugInfo.className(this.delegate);
        String hexHashCode = RunnableDebugInfo.hexHashCode(this.delegate);
        // Shows the delegate's class and hex hash code, followed by the submission time and
        // context.
        return "Task[" + className + '@' + hexHashCode + ", " + submissionTime + ", " + taskContext + "]";
    }
}
