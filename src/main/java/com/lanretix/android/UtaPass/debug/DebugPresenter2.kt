/*
 * Backs a debug screen: each override either flips a flag in SystemPreference, reads or writes
 * FirebaseRemoteConfigPreference, maps the login repository's subscribe type for a subscribe page,
 * or runs a use case on the shared executor. Use cases are taken from their Providers when the
 * method is called. Where a result matters, a success listener is attached before asyncExecute,
 * and that listener passes the result array to a companion handler. Each handler casts the first
 * element to the expected type and forwards it to the view, skipping the call when no view is
 * attached.
 */
package com.lanretix.android.UtaPass.debug

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import unnamed.AdPlayViewModel
import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus
import unnamed.DebugToolsPresenter
import unnamed.DebugToolsViewModel
import unnamed.DebugToolsViewModel2
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference
import unnamed.GetAdPlayThresholdTimeUseCase
import javax.inject.Inject
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import javax.inject.Provider
import unnamed.ReLoginHandler
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import unnamed.SubscribeTypeMapper
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.domain.usecase.debug.ToggleMonkeyModeUseCase

@Deprecated("Should not add new function to debug presenter. " +
        "Please implement the debug function in DebugViewModel")
class DebugPresenter2 @Inject constructor(
    executor: UseCaseExecutor,
    val systemPreference: SystemPreference,
    val firebaseRemoteConfigPreference: FirebaseRemoteConfigPreference,
    val loginRepository: LoginRepository,
    val reLoginUseCaseProvider: Provider<ReLoginHandler>,
    val toggleMonkeyModeUseCaseProvider: Provider<ToggleMonkeyModeUseCase>,
    val isMonkeyModeUseCaseProvider: Provider<DebugToolsViewModel>,
    val getAdPlayThresholdTimeUseCaseProvider: Provider<GetAdPlayThresholdTimeUseCase>,
    val setAdThresholdTimeUseCaseProvider: Provider<AdPlayViewModel>,
    val setHighTierUserStatusUseCaseProvider: Provider<DebugToolsViewModel2>,
    val getHighTierUserStatusUseCaseProvider: Provider<DebugToolsPresenter>,
    val getSendMeteringUseCaseProvider: Provider<SendMeteringUseCase>
) : BasePresenterImpl<DebugPresenter.View2>(executor), DebugPresenter.Presenter {

    companion object {
        /**
         * Passed as the second argument to every asyncExecute call in this class.
         */
        @JvmField
        var simpleName: String = DebugPresenter2::class.java.simpleName

        /**
         * All handlers cast results[0] to the type the use case reports, so an empty array or a
         * different element type throws; the view call is skipped when no view is attached.
         */
        fun handleHighTierUserStatus(presenter: DebugPresenter2, results: Array<Any>) {
            val status = results[0] as DebugHighTierUserStatus
            presenter.view?.showHighTierUserStatus(status)
        }

        fun handleMonkeyMode(presenter: DebugPresenter2, results: Array<Any>) {
            val monkey = results[0] as Boolean
            presenter.view?.showMonkeyMode(monkey)
        }

        fun handleAdThresholdTimeSet(presenter: DebugPresenter2, results: Array<Any>) {
            presenter.view?.showAdPlayThresholdTime(results[0] as Int)
        }

        fun handleMonkeyModeToggled(presenter: DebugPresenter2, results: Array<Any>) {
            val status = results[0] as Boolean
            presenter.view?.onMonkeyModeToggled(status)
        }

        /**
         * Only a true result reaches the view; a false result is dropped without any message.
         */
        fun handleHighTierUserStatusSet(presenter: DebugPresenter2, results: Array<Any>) {
            val success = results[0] as Boolean
            if (success) {
                presenter.view?.onHighTierUserStatusUpdated()
            }
        }

        /**
         * Forwards the same way as handleAdThresholdTimeSet; this one receives the read result,
         * the other receives the result after a write.
         */
        fun handleAdPlayThresholdTime(presenter: DebugPresenter2, results: Array<Any>) {
            presenter.view?.showAdPlayThresholdTime(results[0] as Int)
        }

    }

    /**
     * dumpState, showCrash, disableLogging, showPlayer, refreshData and clearCache each set their
     * SystemPreference flag to false; this method and uploadLogs set theirs to true.
     */
    override fun restartApp() {
        systemPreference.setRestartApp(true)
    }

    /**
     * Shows the stored debug mode without changing it, unlike exportLogs.
     */
    override fun resetSettings() {
        val value = firebaseRemoteConfigPreference.isDebugMode()
        view()?.showDebugMode(value)
    }

    override fun checkUpdate() {
        // The listener is attached before execution so that a quick success still reaches
        // handleMonkeyMode.
        val uc = isMonkeyModeUseCaseProvider.get()
        uc.setOnSuccessListener {
            handleMonkeyMode(this, it)
        }
        executor.asyncExecute(uc, simpleName)

        // Runs right after the use case is handed to the executor, so the view is first told
        // false; the success listener reports the fetched value separately.
        view()?.showMonkeyMode(false)
    }

    override fun showDatabase() {
        systemPreference.openDatabase()
    }

    /**
     * Inverts the stored debug mode, saves it, then shows the new value: a stored true becomes
     * false, and the view shows false.
     */
    override fun exportLogs() {
        val debugMode = !firebaseRemoteConfigPreference.isDebugMode()
        firebaseRemoteConfigPreference.setDebugMode(debugMode)

        view()?.showDebugMode(debugMode)
    }

    override fun dumpState() {
        systemPreference.setDumpStateEnabled(false)
    }

    override fun showCrash() {
        systemPreference.setShowCrashEnabled(false)

    }

    /**
     * No listener is attached, so the metering result is never reported to the view.
     */
    override fun showAbout() {
        executor.asyncExecute(
            getSendMeteringUseCaseProvider.get(),
            simpleName
        )
    }


    override fun enableLogging() {
        // The fetched status reaches the view through handleHighTierUserStatus.
        val uc = getHighTierUserStatusUseCaseProvider.get()
        uc.setOnSuccessListener {
            handleHighTierUserStatus(this, it)
        }
        executor.asyncExecute(uc, simpleName) // get high tier status
    }

    override fun disableLogging() {
        systemPreference.setLoggingEnabled(false)
    }

    override fun showLogs() {
        // Each subscribe-page method maps the same subscribe type with a different mapper and
        // pairs it with its matching SubscribeSource: mapToBasic with SETTINGS_BASIC here,
        // mapToHighTier in clearLogs, and mapToPremium in toggleDebugMode.
        val mappedSource = SubscribeTypeMapper.mapToBasic(loginRepository.getSubscribeType())
        view()?.showSubscribePage(SubscribeSource.SETTINGS_BASIC, mappedSource)
    }

    override fun showPlayer() {
        systemPreference.setShowPlayerEnabled(false)
    }

    override fun clearLogs() {
        val mapped = SubscribeTypeMapper.mapToHighTier(loginRepository.getSubscribeType())
        view()?.showSubscribePage(SubscribeSource.SETTINGS_HIGH_TIER, mapped)
    }


    override fun refreshData() {
        systemPreference.setRefreshDataEnabled(false)
    }


    override fun openSettings() {

        // The Boolean result goes to onMonkeyModeToggled rather than showMonkeyMode.
        val c = toggleMonkeyModeUseCaseProvider.get()
        c.setOnSuccessListener {
            handleMonkeyModeToggled(this, it)
        }
        executor.asyncExecute(c, simpleName) // on/off monkey status
    }

    override fun clearCache() {
        systemPreference.setClearCacheEnabled(false)
    }

    override fun showStorage() {
        // Executed without a listener; nothing is shown to the view afterward.
        val uc = reLoginUseCaseProvider.get()
        executor.asyncExecute(uc, simpleName)
    }

    override fun showTrack(newStatus: DebugHighTierUserStatus) {
        val uc = setHighTierUserStatusUseCaseProvider.get()
        // The status is set before asyncExecute so the use case runs with it; the view learns only
        // of success, not the value.
        uc.setHighTierUserStatus(newStatus)
        uc.setOnSuccessListener {
            handleHighTierUserStatusSet(this, it)
        }
        executor.asyncExecute(uc, simpleName)
    }

    override fun setOverride(
        key: String,
        value: String
    ) {
        // Writes the override, then echoes it; for example, key "a" with value "1" shows "a = 1".
        firebaseRemoteConfigPreference.putString(key , value)
        view()?.showMessage("$key = $value")
    }

    override fun uploadLogs() {
        systemPreference.setUploadLogsEnabled(true)
    }

    override fun showError(key: String) {
        // Reads the string currently stored under key and passes it to the view.
        val value = firebaseRemoteConfigPreference.getString(key, "")
        view()?.showRemoteConfigValue(value)
    }

    override fun showNetwork() {
        val uc = getAdPlayThresholdTimeUseCaseProvider.get()
        uc.setOnSuccessListener {
            handleAdPlayThresholdTime(this, it)
        }
        executor.asyncExecute(uc, simpleName)
    }

    override fun selectItem(position: Int) {
        val uc = setAdThresholdTimeUseCaseProvider.get()
        // The position is passed unchanged as the threshold time; the Int the use case reports
        // back is what the view shows.
        uc.setThresholdTime(position)
        uc.setOnSuccessListener {
            handleAdThresholdTimeSet(this, it)
        }
        executor.asyncExecute(uc, simpleName)
    }

    override fun toggleDebugMode() {
        view()?.showSubscribePage(SubscribeSource.SETTINGS_PREMIUM, SubscribeTypeMapper.mapToPremium(loginRepository.getSubscribeType()))
    }
}
