/*
 * Runs two analysis use cases on a repeating timer inside the process. scheduleTask starts a
 * fixed-delay loop on the injected ScheduledExecutorService, and each tick calls run. run takes a
 * fresh use case from each provider and hands both to the UseCaseExecutor under this class's tag.
 * The single analysisFuture field holds the current loop, so scheduleTask and cancelTask both act
 * on it, and at most one loop started here is live at a time.
 */
package com.lanretix.android.UtaPass.schedule;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisFavoriteSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisPlayInfoUseCase;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

public class AnalysisAPIScheduleTask implements ScheduleTask, Runnable {

    /**
     * Used both as the log prefix and as the tag passed to the executor with each use case.
     */
    private static final String TAG = "AnalysisAPIScheduleTask";

    private ScheduledExecutorService scheduledExecutorService;

    /**
     * This field is null until the first scheduleTask call. After that it keeps the latest loop's
     * future, even once that loop has been cancelled.
     */
    private ScheduledFuture<?> analysisFuture;

    private UseCaseExecutor executor;

    /**
     * Providers are kept instead of instances so that every run obtains use cases from the
     * provider anew.
     */
    private Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCase;

    private Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider;

    @Inject
    public AnalysisAPIScheduleTask(ScheduledExecutorService scheduledExecutorService,
                                   UseCaseExecutor executor,
                                   Provider<SendAnalysisPlayInfoUseCase> sendAnalysisPlayInfoUseCaseProvider,
                                   Provider<SendAnalysisFavoriteSongUseCase> sendAnalysisFavoriteSongUseCaseProvider) {
        this.scheduledExecutorService = scheduledExecutorService;
        this.executor = executor;
        this.sendAnalysisPlayInfoUseCase = sendAnalysisPlayInfoUseCaseProvider;
        this.sendAnalysisFavoriteSongUseCaseProvider = sendAnalysisFavoriteSongUseCaseProvider;
    }

    @Override
    public void onCreateTask(Context context) {
        KKDebug.i(TAG + ".onCreate");
    }

    @Override
    public void scheduleTask(Context context) {
        KKDebug.i(TAG + ".scheduleTask");
        // The first run comes after 300 s, then 900 s pass from the end of one run to the start of
        // the next. Calling this again cancels the earlier loop first.
        if (analysisFuture != null) {
            // cancel(false) does not interrupt a run already in progress; it only stops further
            // runs.
            analysisFuture.cancel(false);
        }
        // scheduleWithFixedDelay suppresses all later runs if one run throws. An exception from
        // either provider's get or from execute would therefore end this loop silently.
        analysisFuture = scheduledExecutorService.scheduleWithFixedDelay(this, 5 * 60, 15 * 60, TimeUnit.SECONDS);
    }

    @Override
    public void run() {
        // Play info is submitted before favourite songs. Whether they also run in that order
        // depends on the executor.
        executor.execute(this.sendAnalysisPlayInfoUseCase.get(), TAG);
        executor.execute(this.sendAnalysisFavoriteSongUseCaseProvider.get(), TAG);
    }

    @Override
    public void cancelTask(Context context) {
        KKDebug.i(TAG + ".cancelTask");
        // The future is not cleared, and cancelling an already cancelled future has no effect, so
        // repeat calls are harmless. A later scheduleTask starts a new loop.
        if (analysisFuture != null) {
            analysisFuture.cancel(false);
        }
    }
}
