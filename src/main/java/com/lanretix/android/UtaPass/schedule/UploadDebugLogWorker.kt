/*
 * Uploads a debug log as one WorkManager job. It takes the msno and namespace strings from the
 * work input. It clears expired logs, then asks the upload use case to upload if needed. The
 * boolean it gets back becomes success or failure. Both use cases are injected from the
 * application component when the worker is built.
 */
package com.lanretix.android.UtaPass.schedule

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanretix.android.UtaPass.UtaPassApplication
import kotlinx.coroutines.flow.first
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase
import javax.inject.Inject
import com.zalleto.karuta.data.debuglog.useCase.UploadDebugLogUseCase

class UploadDebugLogWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    @Inject
    lateinit var uploadDebugLogUseCase: UploadDebugLogUseCase

    @Inject
    lateinit var debugLogInterceptionUseCase: DebugLogInterceptionUseCase

    init {
        val appComponent = UtaPassApplication.getAppComponent(applicationContext as Application)
        appComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        // Both input values are required; the work fails without either of them.
        val msno = inputData.getString("msno") ?: return Result.failure()
        val namespace = inputData.getString("namespace") ?: return Result.failure()

        // first() suspends until the deletion flow emits, so expired logs are gone before the
        // upload starts; an empty flow makes first() throw NoSuchElementException.
        debugLogInterceptionUseCase.deleteExpiredLogs().first()
        val result = uploadDebugLogUseCase.uploadDebugLogIfNeeded(msno, namespace).first()

        // A false result reports failure, which WorkManager does not retry.
        return if (result) Result.success() else Result.failure()
    }
}
