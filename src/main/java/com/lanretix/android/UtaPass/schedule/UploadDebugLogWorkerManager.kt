/*
 * Schedules and cancels a repeating WorkManager job that runs UploadDebugLogWorker with msno and
 * namespace as input. start and stop share one tag, which serves as both the unique work name and
 * the cancel key.
 */
package com.lanretix.android.UtaPass.schedule

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class UploadDebugLogWorkerManager {
    companion object {
        private const val WORK_TAG = "upload_debug_log"

        fun start(context: Context, msno: String, namespace: String) {
            val data = Data.Builder()
                .putString("msno", msno)
                .putString("namespace", namespace)
                .build()

            // 240 minutes gives roughly one run every four hours.
            val request = PeriodicWorkRequest.Builder(UploadDebugLogWorker::class.java, 240L, TimeUnit.MINUTES)
                .setInputData(data)
                .addTag(WORK_TAG)
                .build()

            // REPLACE makes a repeated start swap any existing job under this name for this
            // request and its new input.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                request,
            )
        }

        fun stop(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TAG)
        }
    }
}
