package unnamed;

import android.content.Context;

public abstract class JobExecutor {
    public Context context;
    public JobCallback callback;

    public Context getContext() {
        return context;
    }

    /**
     * @param context context
     * @param callback the {@link JobCallback} instance
     */
    public void init(Context context, JobCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public abstract void onDestroy();

    /**
     * @param job the {@link SchedulerConstraint} instance
     * @param needsReschedule whether the job needs to be rescheduled
     */
    public abstract void onCancel(SchedulerConstraint job, boolean needsReschedule);

    /**
     * @param job the {@link SchedulerConstraint}
     */
    public abstract void onExecute(SchedulerConstraint job);

    public final boolean notifyCompleted(SchedulerConstraint job) {
        if (callback == null) {
            throw new IllegalStateException("JobManager callback is not configured");
        }
        return callback.onCompleted(job);
    }

    public final boolean notifyStarted(SchedulerConstraint job) {
        if (callback == null) {
            throw new IllegalStateException("JobManager callback is not configured");
        }
        return callback.onStarted(job);
    }

    public interface JobCallback {
        boolean onStarted(SchedulerConstraint job);

        boolean onCompleted(SchedulerConstraint job);
    }
}
