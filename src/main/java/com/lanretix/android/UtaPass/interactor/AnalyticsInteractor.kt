/*
 * Keeps analytics user properties and the Crashlytics user id in step with login, profile,
 * favorite-selection and player-preference state. init sets the Crashlytics id and starts
 * collecting the combined state flows. Each flow trigger or onEvent handler calls
 * updateAnalyticsUserProperty. That method reads the repositories fresh, pushes the user id and a
 * property map, then sends the liked-song count asynchronously. Logout clears the properties
 * instead of rebuilding them.
 */
package com.lanretix.android.UtaPass.interactor

import android.content.Context
import androidx.collection.ArrayMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanretix.android.UtaPass.common.extension.launchAndCollectWithDispatcher
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.UserProfileEvent
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent
import com.lanretix.android.UtaPass.data.preference.PlayerPreference
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.analysis.SetCrashlyticsUserIdUseCase
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.login.LogoutDomainEvent
import com.lanretix.android.UtaPass.util.AmplitudeUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.data.UserPropertyTag
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

/**
 * Collection of the combined flows is launched in the delegated scope, which defaults to
 * MainScope, so it lasts as long as that scope does.
 */
class AnalyticsInteractor @Inject constructor(
    private val context: Context,
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val auLoginRepository: AuLoginRepository,
    private val loginRepository: LoginRepository,
    private val userProfileRepository: UserProfileRepository,
    private val appManager: AppManager,
    private val deviceManager: DeviceManager,
    private val systemPreference: SystemPreference,
    private val getLikedStreamSongsUseCaseProvider: Provider<GetLikedStreamSongsUseCase>,
    private val setCrashlyticsUserIdUseCaseProvider: Provider<SetCrashlyticsUserIdUseCase>,
    private val decryptKDRFileUseCaseProvider: Provider<DecryptKDRFileUseCase>,
    private val playerPreference: PlayerPreference,
    coroutineScope: CoroutineScope = MainScope()
) : Interactor(eventBus, executor),
    CoroutineScope by coroutineScope {

    private fun initObservers() {
        val userProfileFlow = userProfileRepository.userProfileInfoChanged
        val yourFavoriteFlow = appManager.yourFavoriteSelectionStatus
        // combine emits nothing until both flows have emitted at least once; after that, any
        // emission of either re-emits. The lambda returns Unit, because only the signal matters.
        val combineProfileAndYourFavoriteFlow = userProfileFlow.combine(yourFavoriteFlow){ _, _ ->
        }
        // Only react to changes of the applied player types
        val preferenceChangesFlow = playerPreference.preferencesChangeFlow.filter {
            it.containsKey("key_of_applied_stream_player_type") ||
                it.containsKey("key_of_applied_local_player_type")
        }

        // Updates from flows therefore start only after the profile flow, the favorite flow and a
        // matching preference change have each emitted once.
        combineProfileAndYourFavoriteFlow.combine(preferenceChangesFlow){ _, _ ->
        }.launchAndCollectWithDispatcher(this, Dispatchers.IO){
            updateAnalyticsUserProperty()
        }
    }

    private fun setCrashlyticsUserId() {
        // A fresh use case comes from the provider on each call. Its first result must be a
        // String, or the cast fails inside the listener.
        executor.asyncExecute(setCrashlyticsUserIdUseCaseProvider.get().apply {
            setOnSuccessListener { results ->
                FirebaseCrashlytics.getInstance().setUserId(results[0] as String)
            }
        })
    }

    private fun updateAnalyticsUserProperty() {
        val msno = loginRepository.encryptedMsno
        val isLogin = loginRepository.isLogin()
        val trialLogin = loginRepository.isFreeTrialLogin()
        val isInFreeTrialPeriod =  userProfileRepository.isFreeTrialPeriod
        val packageType = loginRepository.packageType
        // userStatus is computed only to feed the settings data below.
        val userStatus: String = AmplitudeUtil.getUserStatus(packageType, isInFreeTrialPeriod, isLogin, trialLogin)
        val yourFavoriteSelectionStatus = appManager.yourFavoriteSelectionStatus.value
        val onBoardingStatus = userProfileRepository.onBoardingStatus

        // A null result is reported as "na"; otherwise its toString, such as "true", is sent.
        val hasUserKDR = decryptKDRFileUseCaseProvider.get().checkDecryptedDirectoryIsEmpty(context)?.toString() ?: "na"
        val userProperty = ArrayMap<String, Any?>().apply {
            put(UserPropertyTag.PACKAGE_TYPE.value, packageType)
            put(UserPropertyTag.FIRST_MONTH_FREE.value, isInFreeTrialPeriod)
            put(UserPropertyTag.B2B_BUNDLE.value, userProfileRepository.isB2BBundle)
            put(UserPropertyTag.WOW_ID_USER.value, false)
            // runBlocking holds the calling thread until the suspend isLogin returns. The onEvent
            // handlers call this method directly, so their thread is blocked here.
            put(UserPropertyTag.LOGIN_AU.value, runBlocking { auLoginRepository.isLogin() })
            put(UserPropertyTag.LOGIN.value, isLogin)
            put(UserPropertyTag.SID.value, loginRepository.sid)
            put(UserPropertyTag.FIRST_TIME_LAUNCH.value, AmplitudeUtil.isFirstTimePlayLaunch(appManager.isFirstTime))
            put(UserPropertyTag.GRACE_PERIOD.value, loginRepository.isInGracePeriod())
            put(UserPropertyTag.EXPERIMENT.value, AmplitudeUtil.getAmplitudeExperiments())
            put(UserPropertyTag.IS_TRIAL_LOGIN.value, trialLogin)
            // An empty msno is reported as "na" in the map, while setUserID below still receives
            // the raw, possibly empty, value.
            put(UserPropertyTag.ENCRYPTED_MSNO.value, msno.ifEmpty { "na" })
            // A null status gives "null" through Kotlin's Any?.toString, not "na".
            put(UserPropertyTag.ONBOARDING_STATUS.value, onBoardingStatus?.value.toString())
            put(UserPropertyTag.SETTINGS.value,
                AmplitudeUtil.getSettingsAmplitudeData(context, userStatus, systemPreference, playerPreference)
            )
            // The value is read at call time, not taken from the flow emission that triggered this
            // update.
            put(UserPropertyTag.YOUR_FAVORITE_SELECTION_STATUS.value, yourFavoriteSelectionStatus.value)
            put(UserPropertyTag.KDR_FILE_OWNED.value, hasUserKDR)
        }

        Analytics.getInstance().setUserID(msno)
        Analytics.getInstance().setUserProperty(userProperty)
        // The liked-song count is sent after the properties, and it finishes later on the
        // executor.
        updateFavoritedSongNumber()
    }

    private fun updateFavoritedSongNumber(){
        executor.asyncExecute(getLikedStreamSongsUseCaseProvider.get().apply {
            setOnSuccessListener {
                // The first result is treated as the liked stream song list, and only its size is
                // sent; for example, 12 liked songs send 12.
                val streamSongCount = it[0] as List<*>
                Analytics.getInstance().setFavoritedSongNumber(streamSongCount.size)
            }
        })
    }

    override fun init() {
        // super.init runs first, before the Crashlytics id is set and the flows are collected.
        super.init()
        setCrashlyticsUserId()
        initObservers()
    }

    fun onEvent(event: LoginDomainEvent) {
        setCrashlyticsUserId()
    }

    fun onEvent(event: LoginErrorEvent) {
        // A login error rebuilds the properties and also refreshes the Crashlytics id, whereas a
        // successful login only refreshes the id.
        updateAnalyticsUserProperty()
        setCrashlyticsUserId()
    }

    fun onEvent(event: UserProfileEvent) {
        updateAnalyticsUserProperty()
    }

    fun onEvent(event: LogoutDomainEvent) {
        // Logout clears properties instead of rebuilding them, passing whether the au ID setting
        // app is installed.
        clearUserProperties(deviceManager.isAuIdSettingInstalled)
    }

    fun onEvent(event: SharePreferenceUpdateEvent){
        updateAnalyticsUserProperty()
    }

    private fun clearUserProperties(isAuIdInstalled: Boolean){
        Analytics.getInstance().clearUserProperties(isAuIdInstalled)
    }
}
