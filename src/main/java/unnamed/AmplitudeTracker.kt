/*
 * Sends analytics events and user properties to the Amplitude client, keeping a copy of the
 * login-derived properties in AppPreferences. init must run first, because it assigns the lateinit
 * client that every other path touches. fillJson records the package type and login flag, builds a
 * UserPropertiesInfo for logged-in users, persists its parts and pushes it through
 * updateUserProperties. deliver drops events filtered for the current plan, re-pushes properties
 * rebuilt from preferences while logged out, and routes each known event name to trackEnumEvent,
 * which turns the event's parameters into a JSON payload. packageType, isLoggedIn and
 * userProperties are the state these paths share.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONArray
import org.json.JSONObject
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeArtistPreferenceEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadAllEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeFavoriteSongMixRefreshEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOpenAppEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayPodcastEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlayPodcastWithMusicEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPreferenceEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeRegisterMyUtaEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeScreenVisitedEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSearchEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerConfirmEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeShareEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSongInfoEvent

class AmplitudeTracker(context: Context, debug: Boolean, private val systemPreference: AppPreferences) :
    FilteredEventHandler<PreferenceSong>(context, debug) {

    /**
     * Kept so buildCurrentUserProperties can pass a context to AmplitudeUtil.getPreferenceStatuses
     * when properties are rebuilt.
     */
    private val context: Context = context

    /**
     * Assigned only in init, so any call that reaches the client before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amplitudeClient: AmplitudeClient
    /**
     * Overwritten by init with the flag it receives.
     */
    private var debug = false
    /**
     * Set by every fillJson call, even one that returns early; null means no plan filter applies
     * in deliver.
     */
    private var packageType: PackageType? = null
    /**
     * True only when the LOGIN parameter is exactly Boolean true; a missing or non-Boolean value
     * counts as logged out.
     */
    private var isLoggedIn: Boolean = false

    /**
     * Holds the last property set pushed; it starts as guest properties with firstTimeLaunch set
     * to the NO key, because the default argument is false.
     */
    private var userProperties: UserPropertiesInfo = createGuestProperties()

    /**
     * Events pass through unchanged.
     */
    override fun convert(event: PreferenceSong): PreferenceSong {
        return event
    }

    /**
     * Accepts UserPropertyEvent instances, and any other event only when it carries stringParams.
     */
    override fun accepts(event: PreferenceSong): Boolean {
        return event is UserPropertyEvent || event.stringParams != null
    }

    override fun getEventMask(): Int {
        return 16
    }

    override fun onErrorCode(code: Int) {
    }

    /**
     * The message string is treated as a user ID. It is applied only while logged in and
     * non-empty: the current properties are copied with the new ID and re-pushed, which also calls
     * setUserId.
     */
    override fun onMessage(userID: String) {
        if (isLoggedIn && userID.isNotEmpty()) {
            val updated = synchronized(userProperties) {
                userProperties.copy(userID = userID)
            }
            updateUserProperties(updated)
        }
    }

    /**
     * packageType and isLoggedIn are stored before either early return, so deliver's plan filter
     * and logged-out resend use them even when no properties are built here.
     */
    override fun fillJson(propertyData: ParamMap<String, Any>) {
        packageType = propertyData[ParamKey.PACKAGE_TYPE.key] as? PackageType
        isLoggedIn = (propertyData[ParamKey.LOGIN.key] as? Boolean) == true

        val pkg = packageType ?: return
        if (!isLoggedIn) {
            Logger3.logDebug(TAG, "Skip set user property because user is not login.")
            return
        }

        // These hard casts require each key to be present with exactly this type; a missing key or
        // another type throws instead of falling back.
        val firstMonthFree = propertyData[ParamKey.FIRST_MONTH_FREE.key] as Boolean
        val loginAu = propertyData[ParamKey.LOGIN_AU.key] as Boolean
        val isIAB = propertyData[ParamKey.IS_IAB.key] as Boolean
        val b2bBundle = propertyData[ParamKey.B2B_BUNDLE.key] as Boolean
        val firstTimeLaunch = propertyData[ParamKey.FIRST_TIME_LAUNCH.key] as String
        val isGracePeriod = propertyData[ParamKey.GRACE_PERIOD.key] as Boolean
        // Always true here, because the early return above already required LOGIN to be Boolean
        // true.
        val isLogin = propertyData[ParamKey.LOGIN.key] as Boolean
        // Optional: a missing or non-array value becomes an empty array.
        val experiment = (propertyData[ParamKey.EXPERIMENT.key] as? Array<String>) ?: emptyArray()
        val isTrialLogin = propertyData[ParamKey.IS_TRIAL_LOGIN.key] as Boolean
        val encryptedMsno = propertyData[ParamKey.ENCRYPTED_MSNO.key] as String
        val settings = if (propertyData.containsKey(ParamKey.SETTINGS.key)) {
            (propertyData[ParamKey.SETTINGS.key] as? Array<String>) ?: emptyArray()
        } else {
            emptyArray()
        }
        val yourFavoriteSelectionStatus = propertyData[ParamKey.YOUR_FAVORITE_SELECTION_STATUS.key] as Int
        // The status arrives as a string, so "3" becomes 3, while a non-numeric value such as
        // "abc" or a missing key falls back to the configured default.
        val onBoardingStatus = if (propertyData.containsKey(ParamKey.ONBOARDING_STATUS.key)) {
            (propertyData[ParamKey.ONBOARDING_STATUS.key] as String).toIntOrNull()
                ?: AppConfig.getDefault().defaultOnBoardingStatus
        } else {
            AppConfig.getDefault().defaultOnBoardingStatus
        }

        // With a trial login, isFirstTimeLoginPlaylist is true, which feeds the
        // personalized-content list.
        val yourFavoriteStatuses = AmplitudeUtil.getYourFavoriteSelectionStatuses(
            defaultSelectionStatus = SelectionStatus.fromValue(yourFavoriteSelectionStatus),
            defaultOnBoardingStatus = AppConfig.fromValue(onBoardingStatus),
            isFirstTimeLoginPlaylist = isTrialLogin
        )

        // Status, type and plan are all derived from the package type plus the flags read above.
        val status = AmplitudeUtil.getPaidStatus(pkg, firstMonthFree, isLogin, isTrialLogin)
        val type = AmplitudeUtil.getRedeemStatus(pkg, loginAu, b2bBundle, isIAB)
        val plan = AmplitudeUtil.getPackageTypeName(pkg, isTrialLogin)

        // Empty arrays become null here, and toJson writes null as "na", so the property is sent
        // as a string instead of [].
        val experimentArray = if (experiment.isNotEmpty()) {
            JSONArray(experiment)
        } else {
            null
        }
        val settingsArray = if (settings.isNotEmpty()) {
            JSONArray(settings)
        } else {
            null
        }
        val yourFavoriteArray = if (yourFavoriteStatuses.isNotEmpty()) {
            JSONArray(yourFavoriteStatuses)
        } else {
            null
        }

        // Grace is only meaningful for EXPIRED or PAID statuses. There it becomes the yes/no value
        // and is persisted; any other status clears the saved value and reports "na".
        // buildCurrentUserProperties reads that saved value back.
        val grace = when (status) {
            SubscriptionStatus.EXPIRED.key, SubscriptionStatus.PAID.key -> {
                AmplitudeUtil.getYesNo(isGracePeriod).also {
                    systemPreference.setGracePeriod(it)
                }
            }

            else -> {
                systemPreference.setGracePeriod(null)
                "na"
            }
        }

        val newUserProperties = UserPropertiesInfo(
            userStatus = status,
            userType = type,
            firstTimeLaunch = firstTimeLaunch,
            userID = encryptedMsno,
            subscribePlan = plan,
            isGracePeriod = grace,
            experiment = experimentArray,
            settings = settingsArray,
            partnerUserType = PartnerUserType.INTERNAL.key,
            personalizedContent = yourFavoriteArray
        )
        // Preferences are saved before the push, so a later logged-out deliver rebuilds the same
        // values through buildCurrentUserProperties.
        saveUserPreferences(status, type, plan, encryptedMsno, onBoardingStatus,yourFavoriteSelectionStatus)
        updateUserProperties(newUserProperties)
    }

    /**
     * The key is chosen by the debug flag, and the shared Amplitude instance is initialized with
     * it.
     */
    override fun init(context: Context, debug: Boolean) {
        this.debug = debug
        val key = if (debug) {
            "YOUR_AMPLITUDE_DEV_API_KEY"
        } else {
            "YOUR_AMPLITUDE_PROD_API_KEY"
        }
        amplitudeClient = Amplitude.getInstance()
        // The context is cast to Application for foreground tracking, so it must be the
        // Application (or null); an Activity context would fail the cast.
        amplitudeClient.initialize(context, key).enableForegroundTracking(context as Application?)
        if (debug) {
            amplitudeClient.setLogLevel(Log.DEBUG)
        }
    }

    /**
     * Writes one header line naming the client class, this tracker and the event, then one
     * tab-indented "[key]: value" line per payload entry, for example "\t[source]: home".
     */
    private fun logEventPayload(event: PreferenceSong, json: JSONObject) {
        val msg = StringBuilder(
            StringBuilder().append(AmplitudeClient::class.java.name)
                .append("[").append(AmplitudeTracker::class.java.simpleName)
                .append("]")
                .append("[").append(event.name)
                .append("]")
                .append("\n")
                .toString()
        )
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            msg.append("\t[").append(key).append("]: ").append(json.get(key))
                .append("\n")
        }
        Logger3.logInfo(TAG, msg.toString())
    }

    /**
     * Entries are printed in UserPropertyName declaration order, not JSON order, and names absent
     * from the object are skipped.
     */
    private fun logUserProperties(userProperties: JSONObject) {
        val msg = StringBuilder(
            StringBuilder().append(AmplitudeClient::class.java.name)
                .append("[").append(AmplitudeTracker::class.java.simpleName)
                .append("]")
                .append("[")
                .append("UserProperty")
                .append("]")
                .append("\n")
                .toString()
        )
        for (value in UserPropertyName.values()) {
            if (userProperties.has(value.key)) {
                msg.append("\t[").append(value).append("]: ").append(userProperties[value.key])
                    .append("\n")
            }
        }
        Logger3.logInfo(TAG, msg.toString())
    }

    /**
     * Clears the persisted login values and restores the default selection and onboarding
     * statuses, so buildCurrentUserProperties then yields guest values.
     */
    private fun resetUserProperties() {
        systemPreference.setLoginUserStatus(null)
        systemPreference.setLoginUserType(null)
        systemPreference.setLoginSubscribePlan(null)
        systemPreference.setLoginEncryptedMsno(null)
        systemPreference.setFavoriteSelectionPlaylistStatus(SelectionStatus.UNKNOWN.value)
        systemPreference.setOnBoardingStatus(AppConfig.getDefault().defaultOnBoardingStatus)
    }

    /**
     * The client's ID and properties are cleared first, then preferences are wiped, then guest
     * properties are pushed. The user ID therefore ends as "na", not null.
     */
    fun clearUserData(forceLogout: Boolean) {
        Logger3.logInfo(TAG, "clearUserProperties")
        amplitudeClient.setUserId(null)
        amplitudeClient.clearUserProperties()
        resetUserProperties()
        applyDefaultUserProperties(forceLogout)
    }

    /**
     * For each enum entry, the event name picks which enum type the entry is cast to, and that
     * entry's value becomes a payload key. The name-to-enum pairs must match the arrays deliver
     * passes, or the cast throws. An unknown name maps every entry to the key "na".
     */
    private fun <T : Enum<*>?> trackEnumEvent(event: PreferenceSong, entries: Array<T>) {
        val eventProp = JSONObject()
        val eventParam = event.stringParams
        val objectParams = event.objectParams
        if (eventParam != null) {
            for (entry in entries) {
                val key = when (event.name) {
                    "preference" -> (entry as AmplitudePreferenceEvent).value
                    "my uta" -> (entry as AmplitudeRegisterMyUtaEvent).value
                    "search-click" -> (entry as AmplitudeSearchEvent).value
                    "Podcast with music preference" -> (entry as AmplitudePreferenceEvent).value
                    "Playlist preference" -> (entry as AmplitudePlaylistPreferenceEvent).value
                    "Podcast channel preference" -> (entry as AmplitudePreferenceEvent).value
                    "Song preference" -> (entry as AmplitudePreferenceEvent).value
                    "confirm selling trigger" -> (entry as AmplitudeSellingTriggerConfirmEvent).value
                    "search-result" -> (entry as AmplitudeSearchEvent).value
                    "open" -> (entry as AmplitudeOpenAppEvent).value
                    "onboarding" -> (entry as AmplitudeOnBoardingEvent).value
                    "share" -> (entry as AmplitudeShareEvent).value
                    "screen visited" -> (entry as AmplitudeScreenVisitedEvent).value
                    "song info" -> (entry as AmplitudeSongInfoEvent).value
                    "Play Podcast" -> (entry as AmplitudePlayPodcastEvent).value
                    "Play Podcast with music" -> (entry as AmplitudePlayPodcastWithMusicEvent).value
                    "Artist preference" -> (entry as AmplitudeArtistPreferenceEvent).value
                    "download all" -> (entry as AmplitudeDownloadAllEvent).value
                    "refresh on favorite mix playlist" -> (entry as AmplitudeFavoriteSongMixRefreshEvent).value
                    "download" -> (entry as AmplitudeDownloadEvent).value
                    "Podcast episode preference" -> (entry as AmplitudePreferenceEvent).value
                    "Play Music" -> (entry as AmplitudePlayEvent).value
                    "display selling trigger" -> (entry as AmplitudeSellingTriggerDisplayEvent).value
                    else -> {
                        Logger3.logWarning(TAG, "Check event type correct or not in AmplitudeTracker!")
                        "na"
                    }
                }
                // The string value is sanitized; a key absent from stringParams puts null, which
                // org.json treats as removing the key, so it is left out of the payload.
                eventProp.put(key, (eventParam[key])?.let { sanitizeValue(it) })
                // An object parameter under the same key replaces the string value set just above.
                objectParams?.get(key)?.let { eventProp.put(key, it) }
            }
            if (objectParams != null) {
                for (entry in entries) {
                    Logger3.logWarning(TAG, "Check properties of event type correct or not!")
                    // An object parameter stored under "na" is copied into the payload as is.
                    if (objectParams["na"] != null) {
                        eventProp.put("na", objectParams["na"])
                    }
                }
            }
            // The event is sent only when stringParams is non-null. The payload is logged either
            // way, so an event without stringParams logs just the header.
            amplitudeClient.logEvent(event.name, eventProp)
        }
        logEventPayload(event, eventProp)
    }

    /**
     * Events filtered for the current plan are dropped before anything else happens.
     */
    public override fun deliver(transformedEvent: PreferenceSong) {
        if (isFilteredEvent(packageType, transformedEvent.name)) return
        // Resend user properties while the user is not logged in.
        if (!isLoggedIn) updateUserProperties(buildCurrentUserProperties())
        // Each name here must also appear in trackEnumEvent's mapping with the same enum type, or
        // the cast there fails or the keys collapse to "na".
        when (transformedEvent.name) {
            "preference" -> trackEnumEvent(
                transformedEvent,
                AmplitudePreferenceEvent.values()
            )

            "my uta" -> trackEnumEvent(
                transformedEvent,
                AmplitudeRegisterMyUtaEvent.values()
            )

            "search-click" -> trackEnumEvent(
                transformedEvent,
                AmplitudeSearchEvent.values()
            )

            "Podcast with music preference" -> trackEnumEvent(
                transformedEvent,
                AmplitudePreferenceEvent.values()
            )

            "Playlist preference" -> trackEnumEvent(
                transformedEvent,
                AmplitudePlaylistPreferenceEvent.values()
            )

            "Podcast channel preference" -> trackEnumEvent(
                transformedEvent,
                AmplitudePreferenceEvent.values()
            )

            "Song preference" -> trackEnumEvent(
                transformedEvent,
                AmplitudePreferenceEvent.values()
            )

            "confirm selling trigger" -> trackEnumEvent(
                transformedEvent,
                AmplitudeSellingTriggerConfirmEvent.values()
            )

            "search-result" -> trackEnumEvent(
                transformedEvent,
                AmplitudeSearchEvent.values()
            )

            "open" -> trackEnumEvent(
                transformedEvent,
                AmplitudeOpenAppEvent.values()
            )

            "onboarding" -> trackEnumEvent(
                transformedEvent,
                AmplitudeOnBoardingEvent.values()
            )

            "share" -> trackEnumEvent(
                transformedEvent,
                AmplitudeShareEvent.values()
            )

            "screen visited" -> trackEnumEvent(
                transformedEvent,
                AmplitudeScreenVisitedEvent.values()
            )

            "song info" -> trackEnumEvent(
                transformedEvent,
                AmplitudeSongInfoEvent.values()
            )

            "Play Podcast" -> trackEnumEvent(
                transformedEvent,
                AmplitudePlayPodcastEvent.values()
            )

            "Play Podcast with music" -> trackEnumEvent(
                transformedEvent,
                AmplitudePlayPodcastWithMusicEvent.values()
            )

            "Artist preference" -> trackEnumEvent(
                transformedEvent,
                AmplitudeArtistPreferenceEvent.values()
            )

            "download all" -> trackEnumEvent(
                transformedEvent,
                AmplitudeDownloadAllEvent.values()
            )

            "refresh on favorite mix playlist" -> trackEnumEvent(
                transformedEvent,
                AmplitudeFavoriteSongMixRefreshEvent.values()
            )

            "download" -> trackEnumEvent(
                transformedEvent,
                AmplitudeDownloadEvent.values()
            )

            "Podcast episode preference" -> trackEnumEvent(
                transformedEvent,
                AmplitudePreferenceEvent.values()
            )

            "Play Music" -> trackEnumEvent(
                transformedEvent,
                AmplitudePlayEvent.values()
            )

            "display selling trigger" -> trackEnumEvent(
                transformedEvent,
                AmplitudeSellingTriggerDisplayEvent.values()
            )

            else -> {
                // Names with no mapping are logged and not sent.
                Logger3.logWarning(TAG, "Need add new type into AmplitudeTracker!")
            }
        }
    }

    // Helper: guest properties
    private fun createGuestProperties(isFirstTimeLaunch: Boolean = false) = UserPropertiesInfo(
        userStatus = SubscriptionStatus.GUEST.key,
        userType = RedeemStatus.NA.key,
        userID = "na",
        subscribePlan = PackageTypeName.GUEST.key,
        isGracePeriod = "na",
        firstTimeLaunch = (if (isFirstTimeLaunch) YesNoString.YES else YesNoString.NO).key,
        partnerUserType = PartnerUserType.INTERNAL.key,
        experiment = null,
        settings = null,
        personalizedContent = JSONArray(
            AmplitudeUtil.getYourFavoriteSelectionStatuses(
                defaultSelectionStatus = SelectionStatus.UNKNOWN,
                defaultOnBoardingStatus = null,
                isFirstTimeLoginPlaylist = true
            )
        )
    )

    // Helper: current properties from preferences
    private fun buildCurrentUserProperties(): UserPropertiesInfo {
        // Null when nothing has been saved yet or after resetUserProperties; the guest status is
        // used below in that case.
        val status = systemPreference.getLoginUserStatus()
        val onBoardingStatus = AppConfig.fromValue(systemPreference.getOnBoardingStatus())
        // Mirrors fillJson: only EXPIRED or PAID statuses report the saved grace value, with "na"
        // when none was stored.
        val isGracePeriod = when (status) {
            SubscriptionStatus.EXPIRED.key, SubscriptionStatus.PAID.key -> {
                systemPreference.getGracePeriod() ?: "na"
            }

            else -> "na"
        }
        // A null or empty result becomes null, which toJson sends as "na".
        val experiment = AmplitudeUtil.getKeyValuePairs()?.let { if (it.isNotEmpty()) JSONArray(it) else null }
        // A missing status is passed on as an empty string.
        val settings = AmplitudeUtil.getPreferenceStatuses(context, status.orEmpty(), systemPreference).let {
            if (it.isNotEmpty()) JSONArray(it) else null
        }
        val yourFavoriteSelectionStatus = SelectionStatus.fromValue(systemPreference.getFavoriteSelectionPlaylistStatus())
        // With no saved plan the guest plan is assumed, and the third argument below becomes true.
        val plan = systemPreference.getLoginSubscribePlan() ?: PackageTypeName.GUEST.key
        val yourFavoriteSelectionStatuses = AmplitudeUtil.getYourFavoriteSelectionStatuses(
            yourFavoriteSelectionStatus,
            onBoardingStatus,
            plan == PackageTypeName.GUEST.key
        ).let {
            if (it.isNotEmpty()) JSONArray(it) else null
        }

        // Each missing saved value falls back to its guest default, so a wiped preference store
        // produces the same fields as createGuestProperties except for the computed lists.
        return UserPropertiesInfo(
            userStatus = status ?: SubscriptionStatus.GUEST.key,
            userType = systemPreference.getLoginUserType() ?: RedeemStatus.NA.key,
            userID = systemPreference.getLoginEncryptedMsno() ?: "na",
            subscribePlan = plan,
            isGracePeriod = isGracePeriod,
            firstTimeLaunch = (if (systemPreference.isFirstTime()) YesNoString.YES else YesNoString.NO).key,
            experiment = experiment,
            settings = settings,
            partnerUserType = PartnerUserType.INTERNAL.key,
            personalizedContent = yourFavoriteSelectionStatuses
        )
    }

    /**
     * Pushes guest properties whose firstTimeLaunch follows the saved first-time flag.
     */
    private fun applyDefaultUserProperties(forceLogout: Boolean) {
        Logger3.logInfo(TAG, "setDefaultUserProperty")
        updateUserProperties(createGuestProperties(systemPreference.isFirstTime()))
    }

    /**
     * Only BASIC_PLAN has a filter, so a null package type or any other plan lets every event
     * through.
     */
    private fun isFilteredEvent(packageType: PackageType?, event: String): Boolean {
        val filter = packageType?.let { PLAN_FILTERS[it] }
        return filter?.matches(event) ?: false
    }

    /**
     * Maps "" and the literal "null" to "na"; any other value, such as "home", is kept.
     */
    private fun sanitizeValue(value: String): String {
        return if (value.isEmpty() || value == "null") "na" else value
    }

    /**
     * Stores the values that resetUserProperties clears and buildCurrentUserProperties reads back.
     */
    private fun saveUserPreferences(
        status: String,
        type: String,
        plan: String,
        id: String,
        onBoardingStatus: Int,
        yourFavoriteStatus: Int
    ) {
        systemPreference.setLoginUserStatus(status)
        systemPreference.setLoginUserType(type)
        systemPreference.setLoginSubscribePlan(plan)
        systemPreference.setLoginEncryptedMsno(id)
        systemPreference.setFavoriteSelectionPlaylistStatus(yourFavoriteStatus)
        systemPreference.setOnBoardingStatus(onBoardingStatus)
    }

    /**
     * Under a lock on this tracker, the field is replaced, serialized, sent as user properties and
     * as the user ID, then logged.
     */
    private fun updateUserProperties(userProperties: UserPropertiesInfo) {
        synchronized(this) {
            this.userProperties = userProperties
            val userPropertiesInfo = userProperties.toJson()
            amplitudeClient.setUserProperties(userPropertiesInfo)
            amplitudeClient.setUserId(userProperties.userID)
            logUserProperties(userPropertiesInfo)
            Logger3.logInfo(TAG, "[USER_ID]: " + userProperties.userID)
        }
    }

    /**
     * Holds one full property set. The nullable arrays stand for "no entries" and are written as
     * "na" by toJson.
     */
    data class UserPropertiesInfo(
        val userStatus: String,
        val userType: String,
        val userID: String,
        val subscribePlan: String,
        val firstTimeLaunch: String,
        val isGracePeriod: String,
        val experiment: JSONArray?,
        val settings: JSONArray?,
        val partnerUserType: String,
        val personalizedContent: JSONArray?
    ) {
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put(UserPropertyName.USER_STATUS.key, userStatus)
                put(UserPropertyName.USER_TYPE.key, userType)
                put(UserPropertyName.USER_ID.key, userID)
                put(UserPropertyName.SUBSCRIBE_PLAN.key, subscribePlan)
                put(UserPropertyName.FIRST_TIME_LAUNCH.key, firstTimeLaunch)
                put(UserPropertyName.GRACE_PERIOD.key, isGracePeriod)
                put(UserPropertyName.EXPERIMENT.key, experiment ?: "na")
                put(UserPropertyName.SETTINGS.key, settings ?: "na")
                put(UserPropertyName.PARTNER_USER_TYPE.key, partnerUserType)
                put(UserPropertyName.PERSONALIZED_CONTENT.key, personalizedContent ?: "na")
            }
        }
    }

    companion object {
        private const val TAG = "Amplitude"

        /**
         * Maps a package type to the event filter that deliver applies; plans absent from this map
         * are never filtered.
         */
        private val PLAN_FILTERS = mapOf(PackageType.BASIC_PLAN to PlanFilter.BASIC)
    }
}
