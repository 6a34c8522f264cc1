/*
 * Runs the re-login use case periodically through the GCM Network Manager. scheduleReLogin
 * replaces any tasks for this service with one unpersisted periodic task tagged TAG, and the
 * system then calls onRunTask, which starts the use case only for that tag. onCreate injects the
 * executor and use-case provider from the user component before any task runs. onInitializeTasks
 * schedules the task again after the library has cleared this service's tasks.
 */
package com.lanretix.android.UtaPass.schedule

import android.app.Application
import android.content.Context

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.GcmTaskService
import com.google.android.gms.gcm.PeriodicTask
import com.google.android.gms.gcm.TaskParams
import com.lanretix.android.UtaPass.UtaPassApplication
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase

import javax.inject.Inject
import javax.inject.Provider

class ReLoginService : GcmTaskService(), ScheduleTask {

    @Inject
    lateinit var executor: UseCaseExecutor

    @Inject
    lateinit var reLoginUseCaseProvider: Provider<ReLoginUseCase>

    companion object {
        private val TAG = ReLoginService::class.java.simpleName

        // Re-login period in seconds
        private const val DEFAULT_INTERVAL = 10L * 60

        fun scheduleReLogin(applicationContext: Context) {
            KKDebug.i("$TAG.scheduleReLogin")

            val gcmNetworkManager = GcmNetworkManager.getInstance(applicationContext)
            // Cancelling first leaves at most one periodic task for this service, even if this is
            // called repeatedly.
            gcmNetworkManager.cancelAllTasks(ReLoginService::class.java)
            gcmNetworkManager.schedule(
                    PeriodicTask.Builder()
                            .setPersisted(false)
                            .setService(ReLoginService::class.java)
                            .setTag(TAG)
                            .setRequiredNetwork(0)
                            .setPeriod(DEFAULT_INTERVAL)
                            .setUpdateCurrent(true)
                            .build()
            )
        }

        fun cancelService(applicationContext: Context) {
            KKDebug.i("$TAG.cancelService")

            // Any failure here is logged and swallowed, so callers never see an exception from
            // cancelling.
            try {
                GcmNetworkManager.getInstance(applicationContext).cancelAllTasks(ReLoginService::class.java)
            } catch (e: Exception) {
                KKDebug.w("$TAG: fail to cancel service. ${e.message}")
            }
        }
    }

    override fun onInitializeTasks() {
        super.onInitializeTasks()

        KKDebug.i("$TAG.onInitializeTasks")
        scheduleReLogin(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        // Passing the application here makes the lateinit fields injected before onRunTask can use
        // them.
        onCreateTask(application)
    }

    override fun onRunTask(taskParams: TaskParams): Int {
        KKDebug.i("$TAG: onRunTask.${taskParams.tag}")

        // Tasks with any other tag are skipped but still return the same result.
        if (TAG == taskParams.tag) {
            executor.execute(reLoginUseCaseProvider.get(), TAG)
        }

        return 0
    }

    override fun onCreateTask(applicationContext: Context?) {
        KKDebug.i("$TAG.onCreate")
        // The context must be an Application, or this cast throws and the fields stay
        // uninitialised.
        UtaPassApplication.getUserComponent(applicationContext as Application).inject(this)
    }

    override fun scheduleTask(applicationContext: Context?) {
        // The argument is ignored, and the service's own application context is used instead.
        scheduleReLogin(this.applicationContext)
    }

    override fun cancelTask(applicationContext: Context) {
        cancelService(applicationContext)
    }

}
