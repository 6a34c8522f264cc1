/*
 * Runs the same two analysis use cases as the in-process schedule task, but as a periodic task of
 * the Google Play Services GCM network manager. scheduleAnalysis and cancelService are static, so
 * they can be called without a service instance. The ScheduleTask methods delegate to them. When
 * the service is created, onCreate requests injection of its three fields through the user
 * component. onRunTask then submits both use cases to the executor, but only for tasks carrying
 * this class's tag. onInitializeTasks reschedules the periodic task.
 */
package com.lanretix.android.UtaPass.schedule;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisFavoriteSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisPlayInfoUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public class AnalysisAPIService extends GcmTaskService implements ScheduleTask {

    /**
     * Serves as the periodic task's tag, as the filter in onRunTask, as the tag passed to the
     * executor, and as the log prefix.
     */
    public static final String TAG = "AnalysisAPIService";

    /**
     * These fields are package-private so the generated members injector can assign them. They are
     * null until onCreateTask has run.
     */
    @Inject
    UseCaseExecutor executor;

    @Inject
    Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCase;

    @Inject
    Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider;

    @Override
    public int onRunTask(TaskParams taskParams) {
        KKDebug.i(TAG + ": onRunTask." + taskParams.getTag());
        // Tasks with any other tag do nothing but still report success below.
        if (TAG.equals(taskParams.getTag())) {
            executor.execute(this.sendAnalysisPlayInfoUseCase.get(), TAG);
            executor.execute(this.sendAnalysisFavoriteSongUseCaseProvider.get(), TAG);
        }
        // Success is returned once both use cases have been handed to the executor, not when they
        // finish, so a failure inside them does not make the network manager retry.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        KKDebug.i(TAG + ".onInitializeTasks");
        // onInitializeTasks is the hook the network manager calls to have tasks scheduled again,
        // and this one reschedules the single periodic task.
        scheduleAnalysis(getApplicationContext());
    }

    public static void scheduleAnalysis(Context context) {
        KKDebug.i(TAG + ".scheduleAnalysis");
        GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance(context);
        // The task with this tag is cancelled before the new one is scheduled. Together with
        // setUpdateCurrent(true), this leaves at most one periodic analysis task for this service.
        gcmNetworkManager.cancelTask(TAG, AnalysisAPIService.class);

        // The period is 15 * 60 = 900 seconds. The task needs a connected network, and because it
        // is not persisted it does not survive a device reboot.
        PeriodicTask task = new PeriodicTask.Builder()
                .setPersisted(false)
                .setService(AnalysisAPIService.class)
                .setTag(TAG)
                .setRequiredNetwork(PeriodicTask.NETWORK_STATE_CONNECTED)
                .setPeriod(15 * 60)
                .setUpdateCurrent(true)
                .build();

        gcmNetworkManager.schedule(task);
    }

    public static void cancelService(Context context) {
        KKDebug.i(TAG + ".cancelService");
        // Failures while cancelling are logged as warnings and swallowed, so callers never see an
        // exception from here.
        try {
            GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance(context);
            gcmNetworkManager.cancelTask(TAG, AnalysisAPIService.class);
        } catch (Exception e) {
            KKDebug.w(TAG + ": fail to cancel service. " + e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplication is passed so that the cast in onCreateTask succeeds.
        onCreateTask(getApplication());
    }

    @Override
    public void onCreateTask(Context context) {
        KKDebug.i(TAG + ".onCreate");
        // This cast throws ClassCastException if a caller passes a context that is not the
        // Application.
        UtaPassApplication.getUserComponent((Application) context).inject(this);
    }

    @Override
    public void scheduleTask(Context context) {
        scheduleAnalysis(context);
    }

    @Override
    public void cancelTask(Context context) {
        cancelService(context);
    }
}
