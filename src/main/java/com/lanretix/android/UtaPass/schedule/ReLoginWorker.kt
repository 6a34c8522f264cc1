/*
 * Re-runs login in the background on a recurring WorkManager schedule. schedule enqueues unique
 * periodic work named TAG every 15 minutes, only while connected, with REPLACE dropping any
 * earlier schedule. cancel removes it by that name. Construction injects the executor and use-case
 * provider from the application component. Each run passes a ReLoginUseCase to the executor with
 * TAG and reports success without waiting on its outcome.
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
import java.util.concurrent.TimeUnit
import unnamed.BaseUseCase
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase

class ReLoginWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    @Inject
    lateinit var executor: UseCaseExecutor
    @Inject
    lateinit var reLoginUseCaseProvider: Provider<ReLoginUseCase>

    init {
        // The fields are lateinit, so this injection must finish before doWork runs, or reading
        // them throws.
        val appComponent = UtaPassApplication.getAppComponent(applicationContext as Application)
        appComponent.inject(this)
    }

    override fun doWork(): Result {
        executor.execute(reLoginUseCaseProvider.get(), TAG)
        return Result.success()
    }

    companion object {
        /**
         * TAG is the simple class name, "ReLoginWorker", and serves as both tag and unique work
         * name.
         */
        val TAG = ReLoginWorker::class.java.simpleName

        fun schedule(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val fifteenMinutes = PeriodicWorkRequest.Builder(ReLoginWorker::class.java, 15, TimeUnit.MINUTES)
                    .setInitialDelay(15, TimeUnit.MINUTES)
                    .addTag(TAG)
                    .setConstraints(constraints)
                    .build()
            val instance = WorkManager.getInstance(context)
            instance.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, fifteenMinutes)
        }

        /**
         * Cancelling by the unique name removes both enqueued and future runs scheduled by
         * schedule.
         */
        fun cancel(context: Context) {
            val instance = WorkManager.getInstance(context)
            instance.cancelUniqueWork(TAG)
        }
    }
}
