/*
 * Sends analytics events and user properties to the Amplitude SDK, as one BaseTracker
 * implementation over the app's Event type. setupTracker must run before anything that uses the
 * client, because amplitudeClient is lateinit. setUserProperty turns a tag-keyed ArrayMap into a
 * UserPropertiesInfo, saves parts of it to SystemPreference and pushes it through
 * updateUserProperties. That method records the current info and sets the client's user properties
 * and ID under userPropertiesLock. postEvent maps each event name to an enum of parameter keys,
 * and logEvent copies the matching params into a JSONObject; while not logged in, every posted
 * event first re-sends properties rebuilt from SystemPreference.
 */
package com.lanretix.android.UtaPass.util.growth.tracker

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.collection.ArrayMap

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.preference.PlayerPreference
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.util.AmplitudeUtil
import com.lanretix.android.UtaPass.util.growth.Event
import com.lanretix.android.UtaPass.util.growth.ScreenEvent
import com.lanretix.android.UtaPass.util.growth.blackList.PackageTypeBlackList
import com.lanretix.android.UtaPass.util.growth.blackList.amplitude.BasePlanUser
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeArtistPreferenceEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadAllEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeDownloadEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeFavoriteSongMixRefreshEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeFirstTimeType
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOpenAppEvent
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePartnerUserType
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
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSubScribePlan
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeUserProperty
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeUserStatus
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeUserType
import com.lanretix.android.UtaPass.util.growth.data.UserPropertyTag

import org.json.JSONArray
import org.json.JSONObject

/**
 * context is handed to BaseTracker and later read by prepareLocalUserProperties; systemPreference
 * keeps the last logged-in property values so they can be rebuilt whenever isLogin is false.
 */
class AmplitudeTracker(
    private val context: Context,
    debug: Boolean,
    private val systemPreference: SystemPreference,
    private val playerPreference: PlayerPreference
) : BaseTracker<Event>(
    context,
    debug
) {

    companion object {
        private const val TAG = "Amplitude"
    }

    /**
     * Assigned only in setupTracker; any call that reaches updateUserProperties, logEvent or
     * clearUserProperties before that throws UninitializedPropertyAccessException.
     */
    private lateinit var amplitudeClient: AmplitudeClient

    private var isDebug: Boolean = false
    /**
     * packageType and isLogin are written only by setUserProperty, at its start and before any
     * early return. packageType drives the blacklist check in postEvent; isLogin gates setUserID
     * and decides whether postEvent re-sends properties from preferences. Until the first
     * setUserProperty call, isLogin stays false.
     */
    private var packageType: PackageType? = null
    private var isLogin = false

    /**
     * Only BASIC_PLAN is mapped here; package types without an entry have no blacklist, so
     * shouldBeSkip returns false for them.
     */
    private val blackListMapper: MutableMap<PackageType, PackageTypeBlackList> = hashMapOf(
        PackageType.BASIC_PLAN to BasePlanUser.INSTANCE
    )

    /**
     * Snapshot of every value sent as an Amplitude user property; setUserID uses copy to change
     * the ID alone and keep the rest.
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
        val personalizedContent: JSONArray?,
        val kdrFileOwned: String
    ) {

        // Puts each field under its AmplitudeUserProperty key; a null experiment, settings or
        // personalizedContent array is written as the string "na" instead, e.g. experiment = null
        // gives EXPERIMENT: "na".
        fun toJSONObject(): JSONObject {
            val property: JSONObject = JSONObject()
            property.put(AmplitudeUserProperty.USER_STATUS.value, userStatus)
            property.put(AmplitudeUserProperty.USER_TYPE.value, userType)
            property.put(AmplitudeUserProperty.USER_ID.value, userID)
            property.put(AmplitudeUserProperty.SUBSCRIBE_PLAN.value, subscribePlan)
            property.put(AmplitudeUserProperty.FIRST_TIME_LAUNCH.value, firstTimeLaunch)
            property.put(AmplitudeUserProperty.GRACE_PERIOD.value, isGracePeriod)
            property.put(AmplitudeUserProperty.EXPERIMENT.value, experiment ?: "na")
            property.put(AmplitudeUserProperty.SETTINGS.value, settings ?: "na")
            property.put(AmplitudeUserProperty.PARTNER_USER_TYPE.value, partnerUserType)
            property.put(AmplitudeUserProperty.PERSONALIZED_CONTENT.value, personalizedContent ?: "na")
            property.put(AmplitudeUserProperty.KDR_FILE_OWNED.value, kdrFileOwned)
            return property
        }
    }

    /**
     * Starts as guest defaults with first-time NO and is then replaced only inside
     * updateUserProperties. It is built before the lock field, which works because
     * prepareDefaultUserProperties touches neither the lock nor amplitudeClient.
     */
    private var currentUserPropertiesInfo = prepareDefaultUserProperties()

    /**
     * Guards currentUserPropertiesInfo together with the matching client calls in
     * updateUserProperties, so a snapshot and what was sent stay in step.
     */
    private val userPropertiesLock = Any()

    /**
     * context must be an Application, because it is cast for enableForegroundTracking; any other
     * Context throws ClassCastException. Amplitude.getInstance() returns the SDK's default
     * instance, which is initialized with the key chosen by isDebug.
     */
    override fun setupTracker(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug
        val applicationKey = if (isDebug) "YOUR_AMPLITUDE_DEBUG_API_KEY" else "YOUR_AMPLITUDE_RELEASE_API_KEY"
        amplitudeClient = Amplitude.getInstance()
        amplitudeClient.initialize(context, applicationKey).enableForegroundTracking(context as Application)
        if (isDebug) {
            amplitudeClient.setLogLevel(Log.DEBUG)
        }
    }

    override val trackerTarget: Int get() {
        return 16
    }

    /**
     * Does nothing when not logged in or when userID is empty. Otherwise it copies the current
     * info with only userID replaced and re-sends the whole property set, so Amplitude receives
     * every property again, not just the ID.
     */
    override fun setUserID(userID: String) {
        if (isLogin) {
            if (userID.isNotEmpty()) {
                // The copy is taken under the lock so it reflects the latest completed update.
                val userPropertiesInfo = synchronized(userPropertiesLock) {
                    currentUserPropertiesInfo.copy(userID = userID)
                }
                updateUserProperties(userPropertiesInfo)
            }
        }
    }

    /**
     * Reads typed values from propertyData by UserPropertyTag key. It returns without sending
     * anything when PACKAGE_TYPE is missing or not a PackageType, or when LOGIN is not true; in
     * both cases packageType and isLogin have already been updated.
     */
    override fun setUserProperty(propertyData: ArrayMap<String, Any?>) {

        // The as? casts turn a missing or wrongly typed entry into null or false instead of
        // throwing, unlike the plain casts further down.
        packageType = propertyData.get(UserPropertyTag.PACKAGE_TYPE.value) as? PackageType
        isLogin = (propertyData.get(UserPropertyTag.LOGIN.value) as? Boolean) == true
        val packageType = this.packageType ?: return

        if (!isLogin) {
            KKDebug.d(TAG, "Skip set user property because user is not login.")
            return
        }

        // Once past the login check, each of these tags must be present with exactly this type,
        // since a plain as cast throws on a missing or mismatched entry.
        val isFirstMonthFree = propertyData.get(UserPropertyTag.FIRST_MONTH_FREE.value) as Boolean
        val isLoginAU = propertyData.get(UserPropertyTag.LOGIN_AU.value) as Boolean
        val isB2BBundleUser = propertyData.get(UserPropertyTag.B2B_BUNDLE.value) as Boolean
        val firstTimeLaunch = propertyData.get(UserPropertyTag.FIRST_TIME_LAUNCH.value) as String
        val isGracePeriod = propertyData.get(UserPropertyTag.GRACE_PERIOD.value) as Boolean
        // Always true at this point, because isLogin was taken from the same entry and the method
        // has already returned when it was false.
        val isLoggedIn = propertyData.get(UserPropertyTag.LOGIN.value) as Boolean
        val experimentData = (propertyData.get(UserPropertyTag.EXPERIMENT.value) as? Array<String>) ?: arrayOf()
        val isTrial = propertyData.get(UserPropertyTag.IS_TRIAL_LOGIN.value) as Boolean
        val encryptedMsno = propertyData.get(UserPropertyTag.ENCRYPTED_MSNO.value) as String
        // SETTINGS is optional: an absent key and a non-array value both give an empty array.
        val settingsData: Array<String> = if (propertyData.containsKey(UserPropertyTag.SETTINGS.value)) {
            (propertyData.get(UserPropertyTag.SETTINGS.value) as? Array<String>) ?: arrayOf()
        } else {
            arrayOf()
        }
        val yourFavoriteSelectorStatus = propertyData.get(UserPropertyTag.YOUR_FAVORITE_SELECTION_STATUS.value) as Int
        // ONBOARDING_STATUS arrives as a string; a non-numeric value such as "abc" falls back to
        // DEFAULT_STATUS, as a missing key does.
        val onBoardingStatus: Int = if (propertyData.containsKey(UserPropertyTag.ONBOARDING_STATUS.value)) {
            (propertyData.get(UserPropertyTag.ONBOARDING_STATUS.value) as String).toIntOrNull() ?: OnBoardingStatus.DEFAULT_STATUS.value
        } else {
            OnBoardingStatus.DEFAULT_STATUS.value
        }
        // A missing or non-string entry becomes "na".
        val kdrFileOwned = (propertyData.get(UserPropertyTag.KDR_FILE_OWNED.value) as? String ?: "na")

        val personalizedContent = AmplitudeUtil.getPersonalizedContent(
            AppManagerDelegate.YourFavoriteSelectionStatus.fromInt(yourFavoriteSelectorStatus),
            OnBoardingStatus.fromInt(onBoardingStatus),
            isTrial
        )

        // Status, type and plan are derived by AmplitudeUtil from packageType and the flags;
        // userStatus also selects the grace-period branch below.
        val userStatus = AmplitudeUtil.getUserStatus(packageType, isFirstMonthFree, isLoggedIn, isTrial)
        val userType = AmplitudeUtil.getUserType(packageType, isLoginAU, isB2BBundleUser)
        val subscribePlan = AmplitudeUtil.getSubscribePlan(packageType, isTrial)

        // An empty list becomes null, so toJSONObject writes "na" instead of an empty array; e.g.
        // experimentData = [] sends EXPERIMENT: "na". Settings and personalized content follow the
        // same rule.
        val experimentJsonArray = if (experimentData.isEmpty()) {
            null
        } else {
            JSONArray(experimentData)
        }

        val settingsJsonArray = if (settingsData.isEmpty()) {
            null
        } else {
            JSONArray(settingsData)
        }

        val personalizedContentArray: JSONArray? = if (personalizedContent.isEmpty()) {
            null
        } else {
            JSONArray(personalizedContent)
        }

        // Grace period applies only to EXPIRED or PAID users, and its value is saved to
        // systemPreference so prepareLocalUserProperties can rebuild it later. Any other status
        // clears the saved value and sends "na".
        val gracePeriodStatus = if (userStatus == AmplitudeUserStatus.EXPIRED.value || userStatus == AmplitudeUserStatus.PAID.value) {
            AmplitudeUtil.getIsGracePeriod(isGracePeriod).apply {
                systemPreference.isGracePeriod = this
            }
        } else {
            systemPreference.isGracePeriod = null
            "na"
        }

        // encryptedMsno becomes the Amplitude user ID, and the partner type is always INTERNAL
        // here.
        val userPropertiesInfo = UserPropertiesInfo(
            userStatus, userType, encryptedMsno, subscribePlan,
            firstTimeLaunch, gracePeriodStatus, experimentJsonArray,
            settingsJsonArray, AmplitudePartnerUserType.INTERNAL.value,
            personalizedContentArray, kdrFileOwned
        )

        // Saved before sending, so later events posted while isLogin is false still rebuild these
        // last logged-in values, until clearUserProperties resets them.
        updateLocalUserProperties(
            userStatus, userType, subscribePlan, encryptedMsno,
            onBoardingStatus, yourFavoriteSelectorStatus, kdrFileOwned
        )

        updateUserProperties(userPropertiesInfo)
    }


    /**
     * Screen events pass even with null params; any other event needs params. A ScreenEvent
     * without params still reaches postEvent, but logEvent then sends nothing to Amplitude.
     */
    override fun acceptEvent(event: Event): Boolean {
        return event is ScreenEvent || event.params != null
    }

    override fun transformEvent(event: Event): Event {
        return event
    }

    /**
     * Drops the event when the current packageType blacklists its name. When not logged in, user
     * properties are rebuilt from SystemPreference and re-sent before every event, so guest events
     * carry the stored or default values.
     */
    override fun postEvent(transformedEvent: Event) {
        if (packageType?.shouldBeSkip(transformedEvent.name) == true) {
            return
        }
        if (isLogin.not()) {
            updateUserProperties(prepareLocalUserProperties())
        }

        // Each name picks the enum whose constants list the parameter keys to copy. logEvent's own
        // when must pair each name with the same enum, or its cast throws ClassCastException;
        // names not listed only log a warning and are never sent.
        when (transformedEvent.name) {
            "preference" -> {
                logEvent(transformedEvent, AmplitudePreferenceEvent.values())
            }

            "my uta" -> {
                logEvent(transformedEvent, AmplitudeRegisterMyUtaEvent.values())
            }

            "search-click" -> {
                logEvent(transformedEvent, AmplitudeSearchEvent.values())
            }

            "Podcast with music preference" -> {
                // Several preference names share AmplitudePreferenceEvent keys but are still
                // logged under their own event name.
                logEvent(transformedEvent, AmplitudePreferenceEvent.values())
            }

            "Playlist preference" -> {
                logEvent(transformedEvent, AmplitudePlaylistPreferenceEvent.values())
            }

            "Podcast channel preference" -> {
                logEvent(transformedEvent, AmplitudePreferenceEvent.values())
            }

            "Song preference" -> {
                logEvent(transformedEvent, AmplitudePreferenceEvent.values())
            }

            "confirm selling trigger" -> {
                logEvent(transformedEvent, AmplitudeSellingTriggerConfirmEvent.values())
            }

            "search-result" -> {
                logEvent(transformedEvent, AmplitudeSearchEvent.values())
            }

            "open" -> {
                logEvent(transformedEvent, AmplitudeOpenAppEvent.values())
            }

            "onboarding" -> {
                logEvent(transformedEvent, AmplitudeOnBoardingEvent.values())
            }

            "share" -> {
                logEvent(transformedEvent, AmplitudeShareEvent.values())
            }

            "screen visited" -> {
                logEvent(transformedEvent, AmplitudeScreenVisitedEvent.values())
            }

            "song info" -> {
                logEvent(transformedEvent, AmplitudeSongInfoEvent.values())
            }

            "Play Podcast" -> {
                logEvent(transformedEvent, AmplitudePlayPodcastEvent.values())
            }

            "Play Podcast with music" -> {
                logEvent(transformedEvent, AmplitudePlayPodcastWithMusicEvent.values())
            }

            "Artist preference" -> {
                logEvent(transformedEvent, AmplitudeArtistPreferenceEvent.values())
            }

            "download all" -> {
                logEvent(transformedEvent, AmplitudeDownloadAllEvent.values())
            }

            "refresh on favorite mix playlist" -> {
                logEvent(transformedEvent, AmplitudeFavoriteSongMixRefreshEvent.values())
            }

            "download" -> {
                logEvent(transformedEvent, AmplitudeDownloadEvent.values())
            }

            "Podcast episode preference" -> {
                logEvent(transformedEvent, AmplitudePreferenceEvent.values())
            }

            "Play Music" -> {
                logEvent(transformedEvent, AmplitudePlayEvent.values())
            }

            "display selling trigger" -> {
                logEvent(transformedEvent, AmplitudeSellingTriggerDisplayEvent.values())
            }

            else -> {
                KKDebug.w(TAG, "Need add new type into AmplitudeTracker!")
            }
        }
    }

    /**
     * Resets each login-related preference to null or to its default status, so
     * prepareLocalUserProperties afterwards yields guest values.
     */
    private fun clearLocalUserProperties() {
        systemPreference.run {
            loginUserStatus = null
            loginUserType = null
            loginSubscribePlan = null
            loginEncryptedMsno = null
            favoriteSelectionPlaylistStatus = AppManagerDelegate.YourFavoriteSelectionStatus.UNKNOWN.value
            onBoardingStatus = OnBoardingStatus.DEFAULT_STATUS.value
            isKdrFileOwned = null
        }
    }

    /**
     * Stores the derived login values that prepareLocalUserProperties reads back; the grace period
     * is stored separately in setUserProperty.
     */
    private fun updateLocalUserProperties(
        userStatus: String,
        userType: String,
        subscribePlan: String?,
        encryptedMsno: String?,
        onboardingStatus: Int,
        favoriteStatus: Int,
        kdrFileOwnedStatus: String
    ) {
        systemPreference.run {
            loginUserStatus = userStatus
            loginUserType = userType
            loginSubscribePlan = subscribePlan
            loginEncryptedMsno = encryptedMsno
            favoriteSelectionPlaylistStatus = favoriteStatus
            this.onBoardingStatus = onboardingStatus
            isKdrFileOwned = kdrFileOwnedStatus
        }
    }

    /**
     * Builds guest properties without reading login preferences. Personalized content is computed
     * for UNKNOWN favorite status, no onboarding status and the trial flag set, and it is wrapped
     * in a JSONArray without an empty check, so an empty result is sent as an empty array.
     */
    private fun prepareDefaultUserProperties(isForceCheckFirstTime: Boolean = false): UserPropertiesInfo {
        return UserPropertiesInfo(
            AmplitudeUserStatus.GUEST.value,
            AmplitudeUserType.NA.value,
            "na",
            AmplitudeSubScribePlan.GUEST.value,
            if (isForceCheckFirstTime) AmplitudeFirstTimeType.YES.value else AmplitudeFirstTimeType.NO.value,
            "na",
            null,
            null,
            AmplitudePartnerUserType.INTERNAL.value,
            JSONArray(
                AmplitudeUtil.getPersonalizedContent(
                    AppManagerDelegate.YourFavoriteSelectionStatus.UNKNOWN,
                    null,
                    true
                )
            ),
            "na"
        )
    }

    /**
     * Rebuilds properties from the values saved by updateLocalUserProperties and the grace-period
     * preference, with guest defaults for anything null; experiments and settings are fetched
     * again through AmplitudeUtil on each call.
     */
    private fun prepareLocalUserProperties(): UserPropertiesInfo {
        val userStatus = systemPreference.loginUserStatus
        val onBoardingStatus = OnBoardingStatus.fromInt(systemPreference.onBoardingStatus)
        var gracePeriod = "na"
        // Same rule as in setUserProperty: the saved grace period is used only for EXPIRED or PAID
        // status.
        if ((userStatus == AmplitudeUserStatus.EXPIRED.value) || userStatus == AmplitudeUserStatus.PAID.value) {
            gracePeriod = systemPreference.isGracePeriod ?: "na"
        }
        // A null and an empty experiment list both end up null, which is serialized as "na".
        val experiment = AmplitudeUtil.getAmplitudeExperiments()?.let {
            if (it.isEmpty()) {
                null
            } else {
                JSONArray(it)
            }
        }
        val settings = AmplitudeUtil.getSettingsAmplitudeData(
            context,
            userStatus ?: "",
            systemPreference,
            playerPreference
        ).let {
            if (it.isEmpty()) {
                null
            } else {
                JSONArray(it)
            }
        }
        // The trial flag is true when the saved plan, or GUEST if none is saved, equals GUEST;
        // elvis binds tighter than ==, so a null plan gives true.
        val personalizedContent = AmplitudeUtil.getPersonalizedContent(
            AppManagerDelegate.YourFavoriteSelectionStatus.fromInt(systemPreference.favoriteSelectionPlaylistStatus),
            onBoardingStatus,
            systemPreference.loginSubscribePlan
                ?: AmplitudeSubScribePlan.GUEST.value == AmplitudeSubScribePlan.GUEST.value
        ).let {
            if (it.isEmpty()) {
                null
            } else {
                JSONArray(it)
            }
        }

        // The user ID comes from the saved encrypted value, so events sent while isLogin is false
        // keep the last ID until clearUserProperties. First-time launch is read from
        // systemPreference.isFirstTime on every call.
        return UserPropertiesInfo(
            systemPreference.loginUserStatus ?: AmplitudeUserStatus.GUEST.value,
            systemPreference.loginUserType ?: AmplitudeUserType.NA.value,
            systemPreference.loginEncryptedMsno ?: "na",
            systemPreference.loginSubscribePlan ?: AmplitudeSubScribePlan.GUEST.value,
            if (systemPreference.isFirstTime) AmplitudeFirstTimeType.YES.value else AmplitudeFirstTimeType.NO.value,
            gracePeriod,
            experiment,
            settings,
            AmplitudePartnerUserType.INTERNAL.value,
            personalizedContent,
            systemPreference.isKdrFileOwned ?: AmplitudeUserType.NA.value
        )
    }

    private fun setDefaultUserProperty(isForceCheckFirstTime: Boolean) {
        KKDebug.v(TAG, "setDefaultUserProperty")
        // The first-time value is YES when forced or when systemPreference.isFirstTime is set.
        updateUserProperties(prepareDefaultUserProperties(isForceCheckFirstTime || systemPreference.isFirstTime))
    }

    /**
     * Every property update sent to the client goes through here; inside the lock it records the
     * info, then sets the client's user properties, then its user ID, then logs the JSON, so
     * concurrent callers cannot interleave these steps.
     */
    private fun updateUserProperties(propertiesInfo: UserPropertiesInfo) {
        synchronized(userPropertiesLock) {
            this.currentUserPropertiesInfo = propertiesInfo
            val userProperties = propertiesInfo.toJSONObject()
            amplitudeClient.setUserProperties(userProperties)
            amplitudeClient.setUserId(propertiesInfo.userID)
            addUserPropertyLog(userProperties)
            KKDebug.v(TAG, "[USER_ID]: ${propertiesInfo.userID}")
        }
    }

    /**
     * The client's ID and properties are cleared first and the saved login preferences reset next;
     * only then are guest defaults sent, so the clear does not wipe the new defaults.
     */
    fun clearUserProperties(isForceCheckFirstTime: Boolean) {
        KKDebug.v(TAG, "clearUserProperties")
        amplitudeClient.setUserId(null)
        amplitudeClient.clearUserProperties()
        clearLocalUserProperties()
        setDefaultUserProperty(isForceCheckFirstTime)
    }

    /**
     * Builds a verbose log entry listing each event property, in the JSONObject's key iteration
     * order.
     */
    private fun addEventPropertyLog(event: Event, eventProperties: JSONObject) {
        val logData = StringBuilder(
            "com.amplitude.api.AmplitudeClient[${AmplitudeTracker::class.java.simpleName}]" +
                    "[${event.name}]\n"
        )
        val keys = eventProperties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            logData.append("\t[$key]: ${eventProperties.get(key)}\n")
        }
        KKDebug.v(TAG, logData.toString())
    }

    /**
     * For each enum constant, its value string is used as a key into event.params, so only keys
     * that the enum lists are sent. A missing key puts null, which org.json's put treats as
     * removing the key, so it is left out; an empty or "null" string becomes "na", e.g. params
     * {source: ""} gives source: "na". With null params nothing is sent, but the empty property
     * log is still written.
     */
    private fun <T : Enum<T>> logEvent(event: Event, values: Array<T>) {
        val eventProperties: JSONObject = JSONObject()
        val eventNumberMap: ArrayMap<String, String>? = event.params
        if (eventNumberMap != null) {
            values.forEach { value ->
                val key: String = when (event.name) {
                    "preference" -> (value as AmplitudePreferenceEvent).value
                    "my uta" -> (value as AmplitudeRegisterMyUtaEvent).value
                    "search-click" -> (value as AmplitudeSearchEvent).value
                    "Podcast with music preference" -> (value as AmplitudePreferenceEvent).value
                    "Playlist preference" -> (value as AmplitudePlaylistPreferenceEvent).value
                    "Podcast channel preference" -> (value as AmplitudePreferenceEvent).value
                    "Song preference" -> (value as AmplitudePreferenceEvent).value
                    "confirm selling trigger" -> (value as AmplitudeSellingTriggerConfirmEvent).value
                    "search-result" -> (value as AmplitudeSearchEvent).value
                    "open" -> (value as AmplitudeOpenAppEvent).value
                    "onboarding" -> (value as AmplitudeOnBoardingEvent).value
                    "share" -> (value as AmplitudeShareEvent).value
                    "screen visited" -> (value as AmplitudeScreenVisitedEvent).value
                    "song info" -> (value as AmplitudeSongInfoEvent).value
                    "Play Podcast" -> (value as AmplitudePlayPodcastEvent).value
                    "Play Podcast with music" -> (value as AmplitudePlayPodcastWithMusicEvent).value
                    "Artist preference" -> (value as AmplitudeArtistPreferenceEvent).value
                    "download all" -> (value as AmplitudeDownloadAllEvent).value
                    "refresh on favorite mix playlist" -> (value as AmplitudeFavoriteSongMixRefreshEvent).value
                    "download" -> (value as AmplitudeDownloadEvent).value
                    "Podcast episode preference" -> (value as AmplitudePreferenceEvent).value
                    "Play Music" -> (value as AmplitudePlayEvent).value
                    "display selling trigger" -> (value as AmplitudeSellingTriggerDisplayEvent).value
                    else -> {
                        // An unmatched name maps every constant to the key "na".
                        KKDebug.w(TAG, "Check event type correct or not in AmplitudeTracker!")
                        "na"
                    }
                }
                eventProperties.put(key, eventNumberMap[key]?.toNaIfEmptyOrNull())
            }

            event.properties?.let {
                values.forEach { value ->
                    KKDebug.w(TAG, "Check properties of event type correct or not!")
                    if (it["na"] != null) {
                        eventProperties.put("na", it["na"])
                    }
                }
            }

            // Sent under the event's own name, and only when params is non-null.
            amplitudeClient.logEvent(event.name, eventProperties)
        }
        addEventPropertyLog(event, eventProperties)
    }

    /**
     * Logs only the properties present in the JSON, each labelled by its AmplitudeUserProperty
     * constant rather than by the key string.
     */
    private fun addUserPropertyLog(userProperties: JSONObject) {
        val logData = StringBuilder("com.amplitude.api.AmplitudeClient[${AmplitudeTracker::class.java.simpleName}][UserProperty]\n")
        AmplitudeUserProperty.values().forEach {
            if (userProperties.has(it.value)) {
                logData.append("\t[$it]: ${userProperties.get(it.value)}\n")
            }
        }
        KKDebug.v(TAG, logData.toString())
    }

    /**
     * Treats both "" and the literal text "null" as absent, e.g. "null" becomes "na".
     */
    private fun String.toNaIfEmptyOrNull(): String {
        return if (isEmpty() || this == "null") "na" else this
    }

    /**
     * Looks up the blacklist for this package type; with no entry the result is false and the
     * event is kept.
     */
    private fun PackageType.shouldBeSkip(eventName: String): Boolean {
        val blackList = blackListMapper[this]
        return blackList?.isInList(eventName) ?: false
    }

    override fun setFavoritedSongNumber(songNumber: Int) {
    }
}
