/*
 * Keeps Firebase Remote Config fresh during the app's lifetime. init sets up the config, registers
 * activity lifecycle callbacks and starts collecting login state. A fetch is then launched when a
 * HomeActivity is created, each time a MainActivity resumes, and on every LoginSuccess state.
 * destroy unregisters the callbacks and cancels the login collection, so it undoes what init
 * started. All coroutines run in the delegated scope, which defaults to MainScope.
 */
package com.lanretix.android.UtaPass.interactor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.lanretix.android.UtaPass.HomeActivity
import com.lanretix.android.UtaPass.common.extension.launchAndCollectWithDispatcher
import com.lanretix.android.UtaPass.data.model.login.LoginActionState
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.main.MainActivity

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RemoteConfigInteractor @Inject constructor(
    private val context: Context,
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val loginRepository: LoginRepository,
    internal val remoteConfigRepository: RemoteConfigRepository,
    coroutineScope: CoroutineScope = MainScope()
) : Interactor(eventBus, executor), CoroutineScope by coroutineScope {

    /**
     * Holds the login-state collection started in init so that destroy can cancel it; it is null
     * before init and after destroy.
     */
    private var loginStateJob: Job? = null

    /**
     * Only two callbacks do anything, and each launches a fetch in the interactor's scope, so with
     * the default scope the fetch starts on the main dispatcher.
     */
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is HomeActivity) {
                launch {
                    remoteConfigRepository.fetchFirebaseRemoteConfig()
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            if (activity is MainActivity) {
                launch {
                    remoteConfigRepository.fetchFirebaseRemoteConfig()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Returns null when the application context is not an Application, and then callback
     * registration and removal are both skipped without error.
     */
    private fun getApplication(): Application? {
        return context.applicationContext as? Application
    }

    /**
     * Only the login job is cancelled here; fetches already launched from lifecycle callbacks keep
     * running in the scope.
     */
    override fun destroy() {
        getApplication()?.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        loginStateJob?.cancel()
        loginStateJob = null
    }

    override fun init() {
        // Initialization comes before the callbacks are registered and the collection starts, so
        // any fetch they trigger runs against an initialized config.
        remoteConfigRepository.initFirebaseRemoteConfig()
        getApplication()?.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Collection runs on Dispatchers.IO inside this scope. Only LoginSuccess triggers a fetch,
        // and every other state is ignored.
        loginStateJob = loginRepository.loginActionState.launchAndCollectWithDispatcher(
            this,
            Dispatchers.IO
        ) { state ->
            when (state) {
                is LoginActionState.LoginSuccess -> {
                    remoteConfigRepository.fetchFirebaseRemoteConfig()
                }

                else -> {}
            }
        }
    }

    companion object {
        private const val TAG = "RemoteConfigInteractor"
    }
}
