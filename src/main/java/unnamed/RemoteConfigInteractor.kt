/*
 * Keeps the remote config fresh. It initializes the repository and then fetches again when
 * HomeActivity is created, when MainActivity resumes, and on each LoginSuccess login state. `init`
 * registers activity lifecycle callbacks on the Application and starts collecting login states.
 * `destroy` unregisters those callbacks. Every fetch is launched in the injected coroutine scope,
 * which the class also uses as its own scope through delegation.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.lanretix.android.UtaPass.HomeActivity
import com.lanretix.android.UtaPass.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import com.lanretix.android.UtaPass.interactor.Interactor

/**
 * A different coroutineScope can be passed in; every launch below and the login collection then
 * run in it.
 */
class RemoteConfigInteractor @Inject constructor(private val context: Context,
                                                 eventBus: EventBus,
                                                 executor: EventReporter,
                                                 private val loginRepository: LoginRepository,
                                                 private val remoteConfigRepository: RemoteConfigRepository,
                                                 private val coroutineScope: CoroutineScope = createDefaultScope()) :
        Interactor(eventBus, executor), CoroutineScope by coroutineScope {

    companion object {
        private const val TAG = "RemoteConfigInteractor"
    }

    /**
     * This is null when the application context is not an Application. Registering and
     * unregistering are then skipped, and no lifecycle-triggered fetches happen.
     */
    private val application: Application?
        get() = (context.applicationContext as? Application)

    // Refreshes the remote config when the home screen is created or the main screen comes back
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only the creation of HomeActivity triggers a fetch; all other activities are ignored
            // here.
            if (activity is HomeActivity) {
                launch {
                    remoteConfigRepository.fetchConfig()
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // Only MainActivity matches, so resuming any other activity does nothing.
            when (activity) {
                is MainActivity -> {
                    launch {
                        remoteConfigRepository.fetchConfig()
                    }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }
    }

    override fun destroy() {
        // The same callbacks object that init registered is removed here, so the two calls pair
        // up.
        application?.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun init() {
        // The repository is initialized before callbacks are registered and login states are
        // collected, so any fetch those trigger comes after init.
        remoteConfigRepository.init()
        application?.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // The login state is collected on Dispatchers.Main within this scope. Only LoginSuccess
        // triggers a fetch, and other states are ignored.
        loginRepository.observeLoginState().launchAndCollectWithDispatchers(this, Dispatchers.Main) {
            if (it is LoginState.LoginSuccess) {
                remoteConfigRepository.fetchConfig()
            }
        }
    }

}
