package com.lanretix.android.UtaPass.schedule;

import android.content.Context;

/**
 * Common contract for background tasks, so callers can schedule them, cancel them and set up their
 * injection in the same way.
 */
public interface ScheduleTask {
    /**
     * Schedule to start task
     *
     * @param context App or Activity context
     */
    void scheduleTask(Context context);

    /**
     * Cancel schedule task
     *
     * @param context App or Activity context
     */
    void cancelTask(Context context);

    /**
     * If task needs override onCreate(), this should be placed here
     *
     * @param context App or Activity context
     */
    void onCreateTask(Context context);
}
