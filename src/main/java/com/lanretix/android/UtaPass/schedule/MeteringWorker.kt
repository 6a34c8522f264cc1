/*
 * Sends metering data in the background on a recurring WorkManager schedule. schedule enqueues
 * unique periodic work under TAG every 15 minutes. It waits 5 minutes before the first run and
 * runs only while a network is connected. cancel removes that same unique work. Each worker
 * instance injects its executor and use-case provider in init. doWork then hands a
 * SendMeteringUseCase to the executor with TAG. It always returns success, whatever the use case
 * later does.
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
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase

class MeteringWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    @Inject
    lateinit var executor: UseCaseExecutor
    @Inject
    lateinit var sendMeteringUseCaseProvider: Provider<SendMeteringUseCase>

    init {
        // Injection runs during construction, so the lateinit fields are set before doWork reads
        // them; reading them unset would throw.
        val appComponent = UtaPassApplication.getAppComponent(applicationContext as Application)
        appComponent.inject(this)
    }

    override fun doWork(): Result {
        executor.execute(sendMeteringUseCaseProvider.get(), TAG)
        return Result.success()
    }

    companion object {
        /**
         * TAG is both the work tag and the unique work name, which ties schedule and cancel to the
         * same entry.
         */
        val TAG = MeteringWorker::class.java.simpleName

        fun schedule(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // Fifteen minutes is the shortest repeat interval WorkManager accepts for periodic
            // work.
            val fifteenMinutes = PeriodicWorkRequest.Builder(MeteringWorker::class.java, 15, TimeUnit.MINUTES)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .addTag(TAG)
                    .setConstraints(constraints)
                    .build()
            val instance = WorkManager.getInstance(context)
            // With REPLACE, calling schedule again cancels any enqueued work under this name and
            // starts a new one, which restarts the 5-minute initial delay.
            instance.enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, fifteenMinutes)
        }

        fun cancel(context: Context) {
            val instance = WorkManager.getInstance(context)
            instance.cancelUniqueWork(TAG)
        }
    }
}
