/*
 * Posts one runnable to a main-looper Handler that all instances share, and keeps the time of
 * scheduling so isScheduled can report a pending post. schedule always cancels first, so at most
 * one post of this task's runnable is pending at a time. The handler is created lazily from the
 * service context's main looper under a class-level lock.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedPostTask {
    public final Releasable measurementService;
    public final Runnable postRunnable;
    /**
     * Zero means not scheduled; any other value is the clock time at which schedule last posted.
     */
    public volatile long scheduledAt;

    // Static global Handler
    public static volatile Handler handler;

    public DelayedPostTask(Releasable measurementService) {
        ArgumentChecks.checkNotNull(measurementService);
        this.measurementService = measurementService;
        this.postRunnable = new ResultRunnable(this, measurementService);
    }

    public abstract void run();

    public final void cancel() {
        this.scheduledAt = 0;
        this.getHandler().removeCallbacks(this.postRunnable);
    }

    public final void schedule(long delay) {
        this.cancel();
        // A negative delay leaves the task cancelled and nothing posted.
        if (delay >= 0) {
            this.scheduledAt = this.measurementService.getClock().currentTimeMillis();
            // If postDelayed returns false, only an error is logged; scheduledAt keeps its new
            // value, so isScheduled still returns true.
            if (!this.getHandler().postDelayed(this.postRunnable, delay)) {
                this.measurementService.getLogger().error().log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    public final boolean isScheduled() {
        return this.scheduledAt != 0;
    }

    public final Handler getHandler() {
        // Unlocked fast path; the volatile field makes a handler published by another thread
        // visible here.
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedPostTask.class) {
            if (handler == null) {
                handler = new MainHandler(this.measurementService.getContext().getMainLooper());
            }

            return handler;
        }
    }

    /**
     * Clears scheduledAt so isScheduled reports false, without removing any post already queued on
     * the handler.
     */
    public static void resetStartTime(DelayedPostTask task, long value) {
        task.scheduledAt = 0L;
    }
}
