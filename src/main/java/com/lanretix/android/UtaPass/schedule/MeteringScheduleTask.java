/*
 * Sends metering on a repeating in-process timer. scheduleTask starts a fixed-delay loop on the
 * injected ScheduledExecutorService, cancelling any loop it started before. Each tick calls run,
 * which hands the lazily obtained SendMeteringUseCase to the UseCaseExecutor under this class's
 * tag. meteringFuture is shared by scheduleTask and cancelTask.
 */
package com.lanretix.android.UtaPass.schedule;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;

import dagger.Lazy;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MeteringScheduleTask implements ScheduleTask, Runnable {

    public static final String TAG = "MeteringScheduleTask";

    /**
     * This is a Lazy, not a Provider. Its factory wraps it with DoubleCheck, so the use case is
     * created on the first run and the same instance is submitted on every later run.
     */
    private Lazy<SendMeteringUseCase> sendMeteringUseCase;

    private ScheduledExecutorService scheduledExecutorService;

    /**
     * This field is null until the first scheduleTask call and keeps the last future even after it
     * is cancelled.
     */
    private ScheduledFuture<?> meteringFuture;

    private UseCaseExecutor executor;

    @Inject
    public MeteringScheduleTask(ScheduledExecutorService scheduledExecutorService, UseCaseExecutor executor, Lazy<SendMeteringUseCase> sendMeteringUseCase) {
        this.scheduledExecutorService = scheduledExecutorService;
        this.executor = executor;
        this.sendMeteringUseCase = sendMeteringUseCase;
    }

    @Override
    public void onCreateTask(Context context) {
        KKDebug.i(TAG + ".onCreate");
    }

    @Override
    public void scheduleTask(Context context) {
        KKDebug.i(TAG + ".scheduleTask");
        if (meteringFuture != null) {
            // cancel(false) lets a run already in progress finish but stops further runs.
            meteringFuture.cancel(false);
        }
        // The first run comes 300 seconds after scheduling, and each later run starts 900 seconds
        // after the previous one ends. If a run throws, the executor suppresses all later runs.
        meteringFuture = scheduledExecutorService.scheduleWithFixedDelay(this, 5 * 60, 15 * 60, TimeUnit.SECONDS);
    }

    @Override
    public void run() {
        // execute only submits the use case, so the timer thread does not wait for metering to
        // complete.
        executor.execute(this.sendMeteringUseCase.get(), TAG);
    }

    @Override
    public void cancelTask(Context context) {
        KKDebug.i(TAG + ".cancelTask");
        if (meteringFuture != null) {
            meteringFuture.cancel(false);
        }
    }
}
