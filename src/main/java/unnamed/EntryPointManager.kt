/*
 * Resolves the base URL of each named service endpoint for the build's current environment.
 * saveEnvironmentInfo picks the entry for that environment from a supplied list, keeps it in
 * memory, persists it as JSON, and then publishes its endpoint map into domainUrls. getDomainUrl
 * reads that map and, on a miss, falls back to the built-in table for the environment. Until a
 * saveEnvironmentInfo flow has been collected, domainUrls is empty, so every lookup takes the
 * fallback path.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import com.lanretix.android.UtaPass.data.manager.AppManager
import kotlin.Unit
import com.lanretix.android.UtaPass.common.util.KKDebug

class EntryPointManager @Inject constructor(
    private val systemPreference: AppPreferences
) {
    // by default, there is no environment cache(in-memory), will get it from preference
    private lateinit var environmentInfo: EnvironmentInfo
    /**
     * Starts empty and is written only by saveEnvironmentInfo, so isDomainUrlsEmpty reports
     * whether a save flow has completed its update.
     */
    private val domainUrls: MutableStateFlow<Map<String, String>> = MutableStateFlow(mutableMapOf())

    // memory cache first, then the persistent storage, then the built-in fallback
    private fun resolveEnvironmentInfo(): EnvironmentInfo =
        if (::environmentInfo.isInitialized) {
            KKDebug.i("Apply entry points from the memory cache.")
            environmentInfo
        } else {
            // The !! turns a null parse result into an exception. A value read from storage is not
            // written back into environmentInfo, so each call on this path parses the preference
            // again.
            if (systemPreference.entryPoint.isNotEmpty()) {
                KKDebug.i("Apply entry points from the persistent storage.")
                systemPreference.entryPoint.fromJson(EnvironmentInfo::class.java)!!
            } else {
                KKDebug.i("Apply entry points from the fallback.")
                selectEnvironment()
            }
        }

    /**
     * Any environment other than TESTING or STAGING, including production, gets the production
     * table.
     */
    private fun selectEnvironment(): EnvironmentInfo =
        when (AppManager.getEnvironment()) {
            Environment.TESTING -> testingEnvironment
            Environment.STAGING -> stagingEnvironment
            else -> productionEnvironment
        }

    fun isDomainUrlsEmpty(): Boolean = domainUrls.value.isEmpty()

    /**
     * The fallback uses the built-in table, not the persisted entry. For example, before any save
     * under STAGING, getDomainUrl("login_url") logs two errors and still returns the staging login
     * URL. A key missing from the table returns null.
     */
    fun getDomainUrl(type: String): String? =
        (domainUrls.value[type] ?: run {
            KKDebug.d(domainUrls.value.toString())
            KKDebug.e(IllegalStateException("Use fallback entry points due to failed to get the domain URL for $type."))

            selectEnvironment().endpointInfoMap[type].also {
                if (it == null) { KKDebug.e(IllegalStateException("Return null URL due to unknown type($type)")) }
            }
        })

    fun saveEnvironmentInfo(list: List<EnvironmentInfo>): Flow<Unit> =
        flow {
            // An empty list skips the save, but the map is still published from memory, storage or
            // the built-in table, whichever resolves first.
            if (list.isNotEmpty()) {
                val environment =
                    when (AppManager.getEnvironment()) {
                        Environment.TESTING -> "testing"
                        Environment.STAGING -> "staging"
                        else -> "production"
                    }

                // Entries must carry exactly these lowercase names. If none matches, !! throws
                // inside the flow and the exception reaches the collector before the cache, the
                // preference or domainUrls changes.
                val environmentInfo = list.firstOrNull { it.nameValue == environment }!!

                // Qualified with the class because the local val shadows the field.
                this@EntryPointManager.environmentInfo = environmentInfo

                systemPreference.entryPoint = environmentInfo.toJson()

                KKDebug.i("Save entry points to the memory cache and the persistent storage.")
            }

            // After a non-empty save, the field is initialized, so this resolves from the memory
            // cache. The whole map is replaced rather than merged.
            domainUrls.update { resolveEnvironmentInfo().endpointInfoMap }
            // The flow is cold: nothing is saved or published until it is collected, and flowOn
            // moves the preference write and JSON parsing onto the IO dispatcher.
            emit(Unit)
        }.flowOn(Dispatchers.IO)

    companion object {
        // Returns the staging table whatever the current environment is.
        fun getStagingEnvironment() = stagingEnvironment

        // All three built-in tables map the same ten keys, so a type known to one resolves in any
        // environment's fallback.
        private val productionEnvironment =
            EnvironmentInfo(
                "production",
                "production",
                mapOf(
                    "analytics_url" to "https://api-analytics.platform.example",
                    "explore_url" to "https://api-explore.platform.example",
                    "login_url" to "https://api-loginx.platform.example",
                    "marketing_url" to "https://api-marketing.platform.example",
                    "metering_url" to "https://api-metering.platform.example",
                    "my_playlist_url" to "https://api-mcr.platform.example",
                    "podcast_metering_url" to "https://api-podcast-metering.media.example",
                    "podcast_url" to "https://api-podcast.media.example",
                    "ticket_url" to "https://ticket.platform.example",
                    "google_iab_url" to "https://api-member.platform.example"
                )
            )

        private val stagingEnvironment =
            EnvironmentInfo(
                "staging",
                "staging",
                mapOf(
                    "analytics_url" to "https://api-analytics.platform-staging.example",
                    "explore_url" to "https://api-explore.platform-staging.example",
                    "login_url" to "https://api-loginx.platform-staging.example",
                    "marketing_url" to "https://api-marketing.platform-staging.example",
                    "metering_url" to "https://api-metering.platform-staging.example",
                    "my_playlist_url" to "https://api-mcr.platform-staging.example",
                    "podcast_metering_url" to "https://api-podcast-metering.media.example",
                    "podcast_url" to "https://api-podcast.media-staging.example",
                    "ticket_url" to "https://ticket.platform-staging.example",
                    "google_iab_url" to "https://api-member.platform-staging.example"
                )
            )

        private val testingEnvironment =
            EnvironmentInfo(
                "testing",
                "testing",
                mapOf(
                    "analytics_url" to "https://api-analytics.platform-testing.example",
                    "explore_url" to "https://api-explore.platform-testing.example",
                    "login_url" to "https://api-loginx.platform-testing.example",
                    "marketing_url" to "https://api-marketing.platform-testing.example",
                    "metering_url" to "https://api-metering.platform-testing.example",
                    "my_playlist_url" to "https://api-mcr.platform-staging.example",
                    "podcast_metering_url" to "https://api-podcast-metering.media-testing.example",
                    "podcast_url" to "https://api-podcast.media-test.example",
                    "ticket_url" to "https://ticket.platform-testing.example",
                    "google_iab_url" to "https://api-member.platform-testing.example"
                )
            )
    }
}
