/*
 * Runs a metering upload on a repeating schedule through Google Play services' GCM network
 * manager. scheduleMetering replaces any existing task under TAG with a periodic one, and
 * onInitializeTasks calls it again when the scheduler reports that its tasks were lost. The
 * service injects its executor and its lazily built SendMeteringUseCase in onCreate, so both are
 * set before onRunTask hands the use case to the executor. ScheduleTask's methods map straight
 * onto the static schedule and cancel helpers.
 */
package com.lanretix.android.UtaPass.schedule;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class MeteringService extends GcmTaskService implements ScheduleTask {

    public static final String TAG = "MeteringService";

    @Inject
    UseCaseExecutor executor;
    @Inject
    Lazy<SendMeteringUseCase> sendMeteringUseCase;

    /**
     * Cancelling first and setting update-current both keep a single task under TAG. The period is
     * in seconds, so 900 gives a run about every 15 minutes. The task runs only while a network is
     * connected and is not kept across reboots.
     */
    public static void scheduleMetering(Context context) {
        KKDebug.i(TAG + ".scheduleMetering");
        GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance(context);
        // Cancel current schedule
        gcmNetworkManager.cancelTask(TAG, MeteringService.class);

        // Schedule to start task
        gcmNetworkManager.schedule(new PeriodicTask.Builder()
                .setPersisted(false)
                .setService(MeteringService.class)
                .setTag(TAG)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                .setPeriod(900L)
                .setUpdateCurrent(true)
                .build());
    }

    public static void cancelService(Context context) {
        KKDebug.i(TAG + ".cancelService");
        try {
            GcmNetworkManager.getInstance(context).cancelTask(TAG, MeteringService.class);
        } catch (Exception e) {
            KKDebug.w(TAG + ": fail to cancel service. " + e.getMessage());
        }
    }

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        KKDebug.i(TAG + ".onInitializeTasks");
        scheduleMetering(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onCreateTask(getApplication());
    }

    @Override
    public void onCreateTask(Context context) {
        KKDebug.i(TAG + ".onCreate");
        UtaPassApplication.getUserComponent((Application) context).inject(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        KKDebug.i(TAG + ": onRunTask." + taskParams.getTag());
        // Other tags are ignored, and success is returned in either case, so the scheduler is
        // never asked to retry a run.
        if (TAG.equals(taskParams.getTag())) {
            executor.execute(sendMeteringUseCase.get(), TAG);
        }
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    @Override
    public void scheduleTask(Context context) {
        scheduleMetering(context);
    }

    @Override
    public void cancelTask(Context context) {
        cancelService(context);
    }

}
