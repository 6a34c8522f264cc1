/*
 * Wraps Firebase Remote Config so the rest of the app reads values from a preference store instead
 * of from Firebase. initFirebaseRemoteConfig sets the minimum fetch interval and in-app defaults,
 * and registers a real-time listener that re-runs fetchFirebaseRemoteConfig. Each fetch activates
 * the new values, rewrites the preference store unless debug mocks are on, and emits the full
 * active map on a shared flow. getRemoteConfigValue reads only the preference store, so a key
 * shows its remote value only once a fetch has copied it there.
 */
package com.lanretix.android.UtaPass.data.repository.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutines launched here run in the injected scope, which defaults to MainScope.
 */
class RemoteConfigRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfigPreference: FirebaseRemoteConfigPreference,
    coroutineScope: CoroutineScope = MainScope()
) : RemoteConfigRepository, CoroutineScope by coroutineScope {

    /**
     * Has no replay, so a collector that subscribes after an emission misses it, and an emission
     * with no collectors is dropped.
     */
    private val _remoteConfigChangedFlow = MutableSharedFlow<Map<String, String>>()
    override fun getRemoteConfigChangedFlow(): SharedFlow<Map<String, String>> =
        _remoteConfigChangedFlow.asSharedFlow()

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * The debug flag is read again on each access. Values are in seconds: debug allows a new fetch
     * after 10 seconds, release only after 43200 seconds (12 hours).
     */
    private val cacheExpiration: Long
        get() {
            val isDebug = AppManager.isDebug()
            return when {
                isDebug -> CACHE_EXPIRATION_LIMIT_FOR_DEBUG
                else -> CACHE_EXPIRATION_LIMIT_FOR_RELEASE
            }
        }

    /**
     * Resumes exactly once. On success it resumes with true after activate completes, whatever
     * activate's own result is. It resumes with false only when the fetch itself fails.
     */
    override suspend fun fetchFirebaseRemoteConfig(): Boolean = suspendCoroutine { continuation ->
        KKDebug.d(TAG, "Start Fetching Remote Config...")
        firebaseRemoteConfig.fetch(cacheExpiration)
            .addOnCompleteListener { task: Task<Void?> ->
                if (task.isSuccessful) {
                    KKDebug.d(TAG, "Fetch Succeeded")
                    firebaseRemoteConfig.activate().addOnCompleteListener { _ ->
                    if (!AppManager.isDebug() || !firebaseRemoteConfigPreference.isMockFirebaseRemoteConfigEnabled) {
                        // This block is skipped only in a debug build with mock values enabled,
                        // which leaves the stored mocks in place. Clearing first removes keys that
                        // are no longer active before every current key is written back.
                        firebaseRemoteConfigPreference.clear()
                        // An empty prefix matches every key, including keys that come only from
                        // the in-app defaults.
                        val keys: Set<*> = firebaseRemoteConfig.getKeysByPrefix("")
                        for (key: String in keys.toSet() as Set<String>) {
                            // If reading or storing one key throws, that key is skipped and the
                            // loop goes on to the next key.
                            try {
                                with(firebaseRemoteConfig.getValue(key)) {
                                    KKDebug.d(TAG,
                                        "Fetch Succeeded [$key]: ${this.asString()}"
                                    )
                                    firebaseRemoteConfigPreference.setRemoteConfig(
                                        key,
                                        this.asString())
                                }
                            } catch (ignored: Exception) {
                            }
                        }
                    }

                    // This emission runs whether or not the preference store was rewritten. It
                    // runs asynchronously, so the caller may resume before it is delivered.
                    launch(Dispatchers.IO) {
                        firebaseRemoteConfig.all.entries.associate { it.key to it.value.asString() }
                            .also { _remoteConfigChangedFlow.emit(it) }
                    }
                    continuation.resume(true)
                    }
                } else {
                    KKDebug.d(TAG, "Fetch Failed: ${task.exception}")
                    continuation.resume(false)
                }
            }
    }

    /**
     * Returns the preference value or the given default, without asking Firebase directly.
     */
    override fun getRemoteConfigValue(key: String, default: String): String =
        firebaseRemoteConfigPreference.getRemoteConfig(key, default)

    override fun initFirebaseRemoteConfig() {

        // Neither async task is awaited, so a fetch started right after this call can run before
        // the settings or defaults take effect.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build()
        )

        firebaseRemoteConfig.setDefaultsAsync(
            mapOf(
                NOW_PLAYING_INDICATOR_BAR to false,
                AMPLITUDE_LOGIN_EVENT to false,
                AMPLITUDE_RE_LOGIN_EVENT to false,
                LIBRARY_REC_MODULE_TITLE to "title_generic",
                ONBOARDING_TUWYL to "default",
                PRIZE_PRICING_PAGE_DESCRIPTION to "初回30日間無料",
                ENABLE_ANDROID_NEW_STREAM_PLAYER to "default",
                SOURCE to "default"
            )
        )

        // Each update pushed by the backend starts a full fetch-and-activate cycle in this class's
        // scope. The Boolean result of that cycle is ignored.
        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                KKDebug.d(TAG, "[OnUpdate] keys=${configUpdate.updatedKeys}")
                launch { fetchFirebaseRemoteConfig() }
            }

            override fun onError(exception: FirebaseRemoteConfigException) {
                // Errors from the update listener are only logged.
                KKDebug.d(TAG, "[OnUpdate] Error: ${exception.message}")
            }
        })
    }

    companion object {
        private const val TAG = "RemoteConfigRepositoryImpl"
        /**
         * These limits are used both as the fetch cache expiration and as the minimum fetch
         * interval.
         */
        private const val CACHE_EXPIRATION_LIMIT_FOR_DEBUG: Long = 10
        private const val CACHE_EXPIRATION_LIMIT_FOR_RELEASE: Long = 43200
        private const val NOW_PLAYING_INDICATOR_BAR = "nowplaying_indicator_bar"
        private const val AMPLITUDE_LOGIN_EVENT = "enable_amplitude_login_event"
        private const val AMPLITUDE_RE_LOGIN_EVENT = "enable_amplitude_relogin_event"
        private const val LIBRARY_REC_MODULE_TITLE = "library_rec_module_title"
        private const val ONBOARDING_TUWYL = "onboarding_tuwyl"
        private const val PRIZE_PRICING_PAGE_DESCRIPTION = "pricing_page_title"
        private const val ENABLE_ANDROID_NEW_STREAM_PLAYER = "enable_android_new_stream_player"
        private const val SOURCE = "default"
    }
}
