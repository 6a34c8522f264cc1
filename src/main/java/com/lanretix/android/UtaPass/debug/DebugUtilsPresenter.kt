/*
 * Backs a debug screen by flipping stored flags directly and by running small use cases in the
 * background, then reporting results to the attached view. Each background call takes a use case
 * from its Provider, sets its inputs and a success listener, and only then hands it to the
 * executor with TAG. Success listeners read the first element of the result list and cast it to
 * the expected type. Between startListenData and stopListenData, login events from the EventBus
 * refresh the user info panel. Every view call goes through view?., so it does nothing when no
 * view is attached.
 */
package com.lanretix.android.UtaPass.debug

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.debug.GetAdThresholdTimeUseCase
import com.lanretix.android.UtaPass.domain.usecase.debug.GetHighTierUserStatusUseCase
import com.lanretix.android.UtaPass.domain.usecase.debug.IsMonkeyModeUseCase
import com.lanretix.android.UtaPass.domain.usecase.debug.SetAdThresholdTimeUseCase
import com.lanretix.android.UtaPass.domain.usecase.debug.SetHighTierUserStatusUseCase
import com.lanretix.android.UtaPass.domain.usecase.debug.ToggleMonkeyModeUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.login.ReLoginUseCase
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase
import com.lanretix.android.UtaPass.util.getBasicSubscribeOption
import com.lanretix.android.UtaPass.util.getHighTierSubscribeOption
import com.lanretix.android.UtaPass.util.getPremiumSubscribeOption
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds one Provider per use case and calls get() on every request, so no use case object is kept
 * as a field between calls.
 */
@Deprecated(message = "Should not add new function to debug presenter. Please implement the debug function in DebugViewModel")
class DebugUtilsPresenter @Inject constructor(
        executor: UseCaseExecutor,
        private val eventBus: EventBus,
        private val systemPreference: SystemPreference,
        private val firebaseRemoteConfigPreference: FirebaseRemoteConfigPreference,
        private val loginRepository: LoginRepository,
        private val userProfileRepository: UserProfileRepository,
        private val reLoginUseCaseProvider: Provider<ReLoginUseCase>,
        private val toggleMonkeyModeUseCaseProvider: Provider<ToggleMonkeyModeUseCase>,
        private val isMonkeyModeUseCaseProvider: Provider<IsMonkeyModeUseCase>,
        private val getAdPlayThresholdTimeUseCaseProvider: Provider<GetAdThresholdTimeUseCase>,
        private val setAdThresholdTimeUseCaseProvider: Provider<SetAdThresholdTimeUseCase>,
        private val setHighTierUserStatusUseCaseProvider: Provider<SetHighTierUserStatusUseCase>,
        private val getHighTierUserStatusUseCaseProvider: Provider<GetHighTierUserStatusUseCase>,
        private val getSendMeteringUseCaseProvider: Provider<SendMeteringUseCase>
) : BasePresenterImpl<DebugUtilsContract.View>(executor), DebugUtilsContract.Presenter {

    companion object {
        /**
         * Simple class name, passed as the tag to every asyncExecute call made here.
         */
        private var TAG: String = DebugUtilsPresenter::class.java.simpleName
    }

    /**
     * Each clear method below writes one SystemPreference value at once, on the calling thread,
     * and does not update the view.
     */
    override fun clearDownloadAllTooltipPreference() {
        systemPreference.setDownloadAllTooltipShown(false)
    }

    override fun clearFavoriteMixRefreshTutorialPreference() {
        systemPreference.setFavoriteMixPlaylistRefreshShown(true)
    }

    override fun clearFavoriteMixTooltipPreference() {
        systemPreference.setFavoriteMixTooltipShown(false)
    }

    override fun clearLocalTracksTutorialPreference() {
        systemPreference.setLocalTracksTutorialShowed(false)
    }

    override fun clearLoginTutorialPreference() {
        systemPreference.setLoginTutorialShowed(false)
    }

    override fun clearMigrateHistoryFlag() {
        systemPreference.setIsMigratedHistory(false)
    }

    override fun clearNoticePreference() {
        systemPreference.clearNoticeList()
    }

    override fun clearNowplayingRepeatTutorialPreference() {
        systemPreference.setIsNowplayingRepeatModeTutorial(true)
    }

    override fun clearPlaylistSaveToMyUtaTooltipPreference() {
        systemPreference.setPlaylistSaveToMyUtaTooltipShown(false)
    }

    override fun forceRelogin() {
        // Runs the relogin with no success listener, so nothing is reported back from here.
        executor.asyncExecute(reLoginUseCaseProvider.get(), TAG)
    }

    override fun loadAdThresholdTime() {
        // The listener expects results[0] to be an Int; any other type fails the cast inside the
        // callback.
        getAdPlayThresholdTimeUseCaseProvider.get().apply {
            setOnSuccessListener { results ->
                view?.updateAdThresholdTime(results[0] as Int)
            }
        }.also { executor.asyncExecute(it, TAG) }
    }

    override fun loadFirebaseRemoteConfig(key: String) {
        // Reads the value synchronously, passing an empty string as the fallback argument, and
        // shows whatever getRemoteConfig returns.
        view?.updateFirebaseRemoteConfigValue(
                firebaseRemoteConfigPreference.getRemoteConfig(key, "")
        )
    }

    override fun loadHighTierUserStatus() {
        // Same pattern as loadAdThresholdTime, but the first result is cast to
        // DebugHighTierUserStatus.
        getHighTierUserStatusUseCaseProvider.get().apply {
            setOnSuccessListener { results ->
                val status = results[0] as DebugHighTierUserStatus
                view?.updateHighTierUserStatus(status)
            }
        }.also { executor.asyncExecute(it, TAG) }
    }

    override fun loadMockFirebaseRemoteConfigStatus() {
        // Synchronous read; no use case is involved.
        val isEnabled = firebaseRemoteConfigPreference.isMockFirebaseRemoteConfigEnabled
        view?.updateEnableMockFirebaseRemoteConfigSwitch(isEnabled)
    }

    override fun loadMonkeyModeStatus() {
        // The real status reaches the view later, through this listener.
        isMonkeyModeUseCaseProvider.get().apply {
            setOnSuccessListener { results ->
                val monkeyModeStatus = results[0] as Boolean
                view?.updateMonkeyModeStatus(monkeyModeStatus)
            }
        }.also { executor.asyncExecute(it, TAG) }

        // Runs right after the use case is handed to the executor, so the switch is set to false
        // first. The listener's value replaces it only if the listener fires after this line.
        view?.updateMonkeyModeStatus(false)
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread for each posted event of
     * the parameter type, but only while this presenter is registered.
     */
    fun onEventMainThread(event: LoginDomainEvent) {
        refreshUserStatus()
    }

    override fun refreshUserStatus() {
        // When logged in, loginType becomes "TRIAL" whenever isFreeTrialLogin is true; otherwise
        // it is the name of auIdType. Yes/No flags are turned into strings before they are passed
        // on.
        if (loginRepository.isLogin()) {
            val loginType: String = if (loginRepository.isFreeTrialLogin()) "TRIAL"
            else loginRepository.auIdType.name
            val inGracePeriod = if (loginRepository.isInGracePeriod()) "Yes" else "No"
            val inFreeTrialPeriod = if (userProfileRepository.isFreeTrialPeriod) "Yes" else "No"
            val isB2B = if (userProfileRepository.isB2BBundle) "Yes" else "No"
            val responseMsno = loginRepository.encryptedMsno
            view?.updateUserInfo(loginRepository.msno, responseMsno, loginType,
                    loginRepository.packageType.name, inGracePeriod, inFreeTrialPeriod, isB2B)
        } else {
            // Logged-out placeholder in the same argument order: msno, encrypted msno, login type
            // and package type are empty, and the three flags are "No".
            view?.updateUserInfo("", "", "", "", "No", "No", "No")
        }
    }

    override fun sendMeteringLogImmediately() {
        // Fire and forget: no listener is set, so the view gets no result.
        getSendMeteringUseCaseProvider.get().also { executor.asyncExecute(it, TAG) }
    }

    override fun setAdThresholdTime(time: Int) {
        setAdThresholdTimeUseCaseProvider.get().apply {
            // The input must be set before the use case is executed. The view then shows the value
            // the use case returns, not the time passed in.
            playAdThresholdTime = time
            setOnSuccessListener { results ->
                view?.updateAdThresholdTime(results[0] as Int)
            }
        }.also { executor.asyncExecute(it, TAG) }
    }

    override fun setFirebaseRemoteConfig(key: String, value: String) {
        // Writes the value synchronously, then echoes it in a toast, for example "key = value".
        firebaseRemoteConfigPreference.setRemoteConfig(key, value)
        view?.showToast("$key = $value")
    }

    override fun setHighTierStatus(newStatus: DebugHighTierUserStatus) {
        setHighTierUserStatusUseCaseProvider.get().apply {
            // The new status is assigned before the use case runs. A message is shown only when
            // the first result is true; false shows nothing.
            this.newStatus = newStatus
            setOnSuccessListener { results ->
                if (results[0] as Boolean) {
                    view?.showHighTierUserMessage()
                }
            }
        }.also { executor.asyncExecute(it, TAG) }
    }

    override fun startListenData() {
        // Checking isRegistered first means a repeated start call does not register this presenter
        // a second time.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun stopListenData() {
        // Likewise, a stop call with no active registration does nothing.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun subscribeBasicPlan() {
        // The three subscribe methods differ only in the source tag and in the option helper. Each
        // helper derives its option from the current packageType.
        view?.startSubscribeActivity(SubscribeSource.SETTINGS_BASIC,
                getBasicSubscribeOption(loginRepository.packageType)
        )
    }

    override fun subscribeHighTierPlan() {
        view?.startSubscribeActivity(SubscribeSource.SETTINGS_HIGH_TIER,
                getHighTierSubscribeOption(loginRepository.packageType)
        )
    }

    override fun subscribeMyUtaPlan() {
        view?.startSubscribeActivity(SubscribeSource.SETTINGS_PREMIUM,
                getPremiumSubscribeOption(loginRepository.packageType)
        )
    }

    override fun toggleMockFirebaseRemoteConfigSwitch() {
        // Read, negate, store, report. For example, a stored true becomes false, and the switch is
        // then set to false.
        val newStatus = !firebaseRemoteConfigPreference.isMockFirebaseRemoteConfigEnabled
        firebaseRemoteConfigPreference.isMockFirebaseRemoteConfigEnabled = newStatus
        view?.updateEnableMockFirebaseRemoteConfigSwitch(newStatus)
    }

    override fun toggleMonkeyMode() {
        toggleMonkeyModeUseCaseProvider.get().apply {
            // Shows the mode reported by the use case, cast from results[0] to Boolean, rather
            // than a value computed here.
            setOnSuccessListener { results ->
                val isMonkeyMode = results[0] as Boolean
                view?.showMonkeyModeMessage(isMonkeyMode)
            }
        }.also { executor.asyncExecute(it, TAG) }
    }

}
