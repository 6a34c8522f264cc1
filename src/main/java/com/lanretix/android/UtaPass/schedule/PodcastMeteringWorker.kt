/*
 * Pushes podcast metering data on a recurring WorkManager schedule. It is a coroutine worker, so
 * doWork can suspend. schedule registers unique periodic work named TAG every 15 minutes, after a
 * 5-minute initial delay, needing a connected network. cancel removes that work by the same name.
 * The tracker is injected from the application component during construction. Each run awaits one
 * push and then reports success.
 */
package com.lanretix.android.UtaPass.schedule

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanretix.android.UtaPass.UtaPassApplication
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker

class PodcastMeteringWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var podcastMeteringTracker: PodcastMeteringTracker

    init {
        UtaPassApplication.getAppComponent(applicationContext as Application)
            .inject(this)
    }

    /**
     * doWork returns only after push finishes. An exception thrown by push leaves doWork without
     * reaching the success result.
     */
    override suspend fun doWork(): Result {
        podcastMeteringTracker.push()
        return Result.success()
    }

    companion object {
        /**
         * The name is private and written out as a literal, so only this companion can schedule or
         * cancel this work.
         */
        private const val TAG = "PodcastMeteringWorker"

        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            
            val request = PeriodicWorkRequest.Builder(
                PodcastMeteringWorker::class.java, 
                15, 
                TimeUnit.MINUTES
            )
                .setInitialDelay(5, TimeUnit.MINUTES)
                .addTag(TAG)
                .setConstraints(constraints)
                .build()
            
            // REPLACE cancels any existing work under TAG and enqueues this request in its place,
            // so repeated calls keep a single schedule.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    TAG, 
                    ExistingPeriodicWorkPolicy.REPLACE, 
                    request
                )
        }

        fun cancel(context: Context){
            WorkManager.getInstance(context)
                .cancelUniqueWork(TAG)
        }
    }
}
