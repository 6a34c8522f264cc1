/*
 * Adapts an Owner to the Executor interface by handing each runnable to its scheduler's executor,
 * fetched again on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerExecutor implements Executor {
    public final Owner taskRunner;

    public TaskRunnerExecutor(final Owner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public final void execute(final Runnable runnable) {
        this.taskRunner.scheduler.getExecutor().execute(runnable);
    }
}
