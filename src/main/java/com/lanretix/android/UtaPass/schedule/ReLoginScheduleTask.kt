/*
 * Runs the re-login use case periodically on an in-process ScheduledExecutorService. scheduleTask
 * starts a fixed-delay schedule whose runs call run, and run hands a fresh ReLoginUseCase from the
 * provider to the use-case executor. cancelTask stops later runs but does not interrupt one that
 * is in progress.
 */
package com.lanretix.android.UtaPass.schedule

import android.content.Context

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import javax.inject.Provider

class ReLoginScheduleTask(
        private val scheduledExecutorService: ScheduledExecutorService,
        private val executor: UseCaseExecutor,
        private val reLoginUseCaseProvider: Provider<ReLoginUseCase>
) : ScheduleTask, Runnable {

    private val TAG = ReLoginScheduleTask::class.java.simpleName
    /**
     * Holds the current schedule so that it can be cancelled. It is null until scheduleTask is
     * first called.
     */
    private var reLoginFuture: ScheduledFuture<*>? = null

    override fun onCreateTask(applicationContext: Context?) {
        KKDebug.i("$TAG.onCreate")
    }

    override fun scheduleTask(applicationContext: Context?) {
        KKDebug.i("$TAG.scheduleTask")
        // The first run comes 600 s after scheduling, and each later run 600 s after the previous
        // one ends. Calling this again cancels the earlier schedule first.
        reLoginFuture?.cancel(false)
        reLoginFuture = scheduledExecutorService.scheduleWithFixedDelay(this, 600L, 600L, TimeUnit.SECONDS)
    }

    override fun cancelTask(applicationContext: Context?) {
        KKDebug.i("$TAG.cancelTask")
        // The future is kept after cancelling, so a later scheduleTask cancels it again, which
        // does no harm, before it schedules a new one.
        reLoginFuture?.cancel(false)
    }

    override fun run() {
        // The provider gives a new use case on each run, so no run shares use-case state with
        // another.
        executor.execute(reLoginUseCaseProvider.get(), TAG)
    }
}
