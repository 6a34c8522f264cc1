/*
 * Schedules a background job that, once a network is connected, hands two analysis use cases to a
 * shared executor every 15 minutes after a 5-minute first delay. scheduleAnalysis enqueues the
 * periodic request under one unique name and tag, and cancelAnalysis removes it by that tag.
 * WorkManager builds the worker, whose init block fills the injected fields before doWork runs.
 */
package com.lanretix.android.UtaPass.schedule

import android.app.Application
import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lanretix.android.UtaPass.UtaPassApplication
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisFavoriteSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.analysis.SendAnalysisPlayInfoUseCase

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

class AnalysisAPIWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var executor: UseCaseExecutor

    @Inject
    lateinit var sendAnalysisPlayInfoUseCase: Provider<SendAnalysisPlayInfoUseCase>

    @Inject
    lateinit var sendAnalysisFavoriteSongUseCaseProvider: Provider<SendAnalysisFavoriteSongUseCase>

    init {
        // Injection runs during construction, so the lateinit fields are set before WorkManager
        // can call doWork.
        UtaPassApplication.getUserComponent(applicationContext as Application).inject(this)
    }

    override fun doWork(): Result {
        // Both executions are tagged with the class name.
        executor.execute(sendAnalysisPlayInfoUseCase.get(), AnalysisAPIWorker.TAG)
        executor.execute(sendAnalysisFavoriteSongUseCaseProvider.get(), AnalysisAPIWorker.TAG)
        // Because success is returned unconditionally, WorkManager never retries a run, and the
        // periodic schedule simply continues.
        return Result.success()
    }

    companion object {
        private val TAG = AnalysisAPIWorker::class.java.simpleName

        fun scheduleAnalysis(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = PeriodicWorkRequest.Builder(AnalysisAPIWorker::class.java,
                WORKER_REPEAT_INTERVAL, TimeUnit.MINUTES)
                .addTag(TAG)
                .setInitialDelay(WORKER_INIT_INTERVAL, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        }

        fun cancelAnalysis(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }

        private const val WORKER_REPEAT_INTERVAL = 15L
        private const val WORKER_INIT_INTERVAL = 5L
    }
}
