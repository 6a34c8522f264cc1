/*
 * Resolves service base URLs by type key for the current API environment. saveEnvironmentInfo
 * picks the entry for the current environment from a fetched list, caches it in memory and stores
 * it as JSON in preferences. It then publishes that entry's endpoint map to a state flow.
 * getDomainUrl reads that state and falls back to built-in maps. Until a saveEnvironmentInfo flow
 * has been collected, the state stays empty: isUrlEmpty returns true and every lookup goes through
 * the fallback.
 */
package com.lanretix.android.UtaPass.data.repository.entrypoint

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.ApiEnvironment
import com.lanretix.android.UtaPass.data.model.EnvironmentInfo
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.zalleto.karuta.common.utils.extensions.toJson
import com.zalleto.karuta.common.utils.extensions.toObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

class EntryPointLocalDataSource @Inject internal constructor(
    private val systemPreference: SystemPreference
) {

    /**
     * Memory cache. Only saveEnvironmentInfo sets it, and getEnvironmentInfo checks it before
     * preferences.
     */
    private var environmentInfo: EnvironmentInfo? = null

    /**
     * Endpoint map keyed by type, such as "login_url". It starts empty and is replaced whole on
     * each save.
     */
    private val targetServerUrlsState: MutableStateFlow<Map<String, String>> = MutableStateFlow(mutableMapOf())

    /**
     * Example: with an empty state in staging, "ticket_url" logs a warning and an error, then
     * returns the staging fallback URL. An unknown type logs a second error and returns null.
     */
    fun getDomainUrl(type: String): String? {
        return targetServerUrlsState.value[type] ?: let {
            KKDebug.w(targetServerUrlsState.value.toString())
            KKDebug.e(IllegalStateException("Use fallback entry points due to failed to get the domain URL for $type."))
            fallbackEnvironment.endpointInfo[type] ?: let {
                KKDebug.e(IllegalStateException("Return null URL due to unknown type($type)"))
                null
            }
        }
    }

    fun isUrlEmpty(): Boolean {
        return targetServerUrlsState.value.isEmpty()
    }

    /**
     * Nothing happens until the flow is collected. It then runs on the IO dispatcher and emits a
     * single Unit.
     */
    fun saveEnvironmentInfo(list: List<EnvironmentInfo>): Flow<Unit> {
        return flow {
            if (list.isNotEmpty()) {
                // Any environment other than TESTING or STAGING is matched by the name
                // "production".
                val environmentName = when (AppManager.getApiEnvironment()) {
                    ApiEnvironment.TESTING -> "testing"
                    ApiEnvironment.STAGING -> "staging"
                    else -> "production"
                }
                // A non-empty list must hold an entry with the matching name. Otherwise !! throws
                // and the flow fails before the cache or preferences change.
                val environmentInfo = list.find { it.name == environmentName }!!
                this@EntryPointLocalDataSource.environmentInfo = environmentInfo
                systemPreference.entryPoint = environmentInfo.toJson()
                KKDebug.i("Save entry points to the memory cache and the persistent storage.")
            }
            // This runs even for an empty list. The state is then filled from the cache, the
            // stored JSON or the fallback, in that order. Example: an empty list with nothing
            // stored publishes the fallback map.
            targetServerUrlsState.update { _ ->
                getEnvironmentInfo(this@EntryPointLocalDataSource).endpointInfo
            }
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Chosen again on each access from the current API environment.
     */
    private val fallbackEnvironment
        get() = when (AppManager.getApiEnvironment()) {
            ApiEnvironment.TESTING -> testingInfo
            ApiEnvironment.STAGING -> stagingInfo
            else -> productionInfo
        }

    companion object {

        // Memory cache first, then the persisted entry point, then the built-in fallback
        private fun getEnvironmentInfo(source: EntryPointLocalDataSource): EnvironmentInfo {
            source.environmentInfo?.let {
                KKDebug.i("Apply entry points from the memory cache.")
                return it
            }
            // Non-empty stored JSON is trusted to parse, because !! throws if toObject gives null.
            return if (source.systemPreference.entryPoint.isNotEmpty()) {
                KKDebug.i("Apply entry points from the persistent storage.")
                source.systemPreference.entryPoint.toObject(EnvironmentInfo::class.java)!!
            } else {
                KKDebug.i("Apply entry points from the fallback.")
                source.fallbackEnvironment
            }
        }

        /**
         * Built-in maps for the three environments. Each defines the same nine type keys, so a key
         * known in one environment resolves in all three.
         */
        private val productionInfo = EnvironmentInfo(
            "production",
            "production",
            mapOf(
                "analytics_url" to "https://api-analytics.main.example",
                "explore_url" to "https://api-music.main.example",
                "login_url" to "https://api-loginx.main.example",
                "marketing_url" to "https://api-marketing.main.example",
                "metering_url" to "https://api-metering.main.example",
                "my_playlist_url" to "https://api-mcr.main.example",
                "podcast_metering_url" to "https://api-podcast-metering.podcast-host.example",
                "podcast_url" to "https://api-podcast.podcast-host.example",
                "ticket_url" to "https://ticket.main.example"
            )
        )

        internal val stagingInfo = EnvironmentInfo(
            "staging",
            "staging",
            mapOf(
                "analytics_url" to "https://api-analytics.main-staging.example",
                "explore_url" to "https://api-music.main-staging.example",
                "login_url" to "https://api-loginx.main-staging.example",
                "marketing_url" to "https://api-marketing.main-staging.example",
                "metering_url" to "https://api-metering.main-staging.example",
                "my_playlist_url" to "https://api-mcr.main-staging.example",
                "podcast_metering_url" to "https://api-podcast-metering.podcast-host.example",
                "podcast_url" to "https://api-podcast.podcast-host-staging.example",
                "ticket_url" to "https://ticket.main-staging.example"
            )
        )

        private val testingInfo = EnvironmentInfo(
            "testing",
            "testing",
            mapOf(
                "analytics_url" to "https://api-analytics.main-testing.example",
                "explore_url" to "https://api-music.main-testing.example",
                "login_url" to "https://api-loginx.main-testing.example",
                "marketing_url" to "https://api-marketing.main-testing.example",
                "metering_url" to "https://api-metering.main-testing.example",
                "my_playlist_url" to "https://api-mcr.main-staging.example",
                "podcast_metering_url" to "https://api-podcast-metering.podcast-host-testing.example",
                "podcast_url" to "https://api-podcast.podcast-host-test.example",
                "ticket_url" to "https://ticket.main-testing.example"
            )
        )
    }
}
