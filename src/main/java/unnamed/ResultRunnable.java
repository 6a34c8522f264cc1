package unnamed;

/**
 * Runs the delayed task, posting itself to the scheduler when called on the main thread.
 */
public final class ResultRunnable implements Runnable {
    public final Releasable task;
    public final DelayedPostTask resultHandler;

    public ResultRunnable(DelayedPostTask resultHandler, Releasable task) {
        this.task = task;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void run() {
        task.prepare();
        if (ThreadUtils3.isMainThread()) {
            // On the main thread it reposts itself, so prepare runs again. Elsewhere the start
            // time resets to 0, and the handler runs only if it was scheduled before the reset.
            task.getScheduler().post(this);
        } else {
            boolean scheduled = resultHandler.isScheduled();
            DelayedPostTask.resetStartTime(resultHandler, 0L);
            if (scheduled) {
                resultHandler.run();
            }
        }
    }

}
