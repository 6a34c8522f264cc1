/*
 * Gives a debug screen that shows account state and lets a tester reset tutorial and tooltip
 * flags, switch test options and start billing screens. DebugUtilsContract.Presenter handles the
 * preference resets, monkey mode, the ad threshold, high-tier status and Firebase Remote Config
 * mocking, and reports back through the View methods here. DebugViewModel exposes flows that
 * onCreate collects into the widgets, and takes writes from spinners and switches. Several widgets
 * get a value from a flow and also send changes back. Switches with a checked-change listener, and
 * spinners whose selection is set in code, can therefore pass a value straight back to where it
 * came from.
 */
package com.lanretix.android.UtaPass.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.subscribe.SubscribeActivity
import com.lanretix.android.UtaPass.unsubscribe.UnsubscribeActivity
import javax.inject.Inject
import com.lanretix.android.UtaPass.databinding.ActivityDebugUtilsBinding
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus
import com.lanretix.android.UtaPass.base.BaseActivity
import unnamed.DebugNavigator
import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus
import com.lanretix.android.UtaPass.data.model.ApiEnvironment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.data.model.SubscribeOption
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

/**
 * Implements the contract's View so the presenter can push values into the widgets; the view model
 * feeds the rest through flows.
 */
class DebugUtilsActivity : BaseActivity(), DebugUtilsContract.View, Injectable {
    /**
     * Set in onCreate before initUI, the listeners or the collectors use it, and iabBinding binds
     * lazily to its root, so neither may be read earlier.
     */
    private lateinit var binding: ActivityDebugUtilsBinding
    // The in-app billing views are bound by the layout's full binding.
    private val iabBinding by lazy { unnamed.ActivityDebugUtilsBinding.bind(binding.root) }

    /**
     * Filled by injection; onResume and every button handler call into it, so it must be set
     * before the screen is shown.
     */
    @Inject
    lateinit var presenter: DebugUtilsContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access through viewModelFactory, which first happens at
     * lifecycle.addObserver in onCreate, so the factory must be injected by then.
     */
    private val viewModel: DebugViewModel by viewModels { viewModelFactory }

    /**
     * Keeps the last toast so the next message can cancel it, which makes quick messages replace
     * each other instead of queueing.
     */
    private var toast: Toast? = null

    companion object {
        /**
         * Explicit intent with no extras; the screen needs no input to start.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, DebugUtilsActivity::class.java)
        }
    }

    /**
     * Adapters are set in initUI before any flow is collected, because collectors such as
     * selectAppConfig call setSelection, which needs the spinner's items to exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDebugUtilsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
        bindClickListeners()

        // Registers the view model as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        // Each flow below is wired to one setter; messages go through showToast, so an empty
        // message shows nothing.
        viewModel.messages.launchAndCollect(this) { msg -> showToast(msg) }
        viewModel.adPlayedTimeFlow.launchAndCollect(this) { profile -> binding.debugAdAccumulatedPlayedTime.setText(profile) }
        viewModel.onboardingStatusFlow.launchAndCollect(this) { config -> selectAppConfig(config) }
        viewModel.debugModeEnabledFlow.launchAndCollect(this) { checked -> setOptionCheck(checked) }
        // The list collector is started before the selection collector because selectSource looks
        // up the index in apiEnvironmentsFlow.value; a selection that is not in the current list
        // is ignored.
        viewModel.apiEnvironmentsFlow.launchAndCollect(this) { list -> showSourceList(list) }
        viewModel.selectedApiEnvironmentFlow.launchAndCollect(this) { src -> selectSource(src) }
        viewModel.forceCrashWhenErrorFlow.launchAndCollect(this) { mode -> setForceCrashCheck(mode) }
        viewModel.localDebugFlagFlow.launchAndCollect(this) { enabled -> setOptionEnabled(enabled) }

        // The account state fills nine text views; purchaseTokenStatus is turned into a string for
        // display.
        viewModel.userInfoFlow.launchAndCollect(this) { state ->
            showStateValues(
                state.msno,
                state.encryptMsno,
                state.memberType,
                state.packageType,
                state.inGracePeriod,
                state.isFreeTrial,
                state.isB2b,
                state.iabProductId,
                state.purchaseTokenStatus.toString()
            )
        }
    }

    /**
     * Reloads four presenter-backed values each time the screen returns to the foreground, so
     * changes made elsewhere show up; the presenter answers through the update methods below.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadAdThresholdTime()
        presenter.loadHighTierUserStatus()
        presenter.loadMockFirebaseRemoteConfigStatus()
        presenter.loadMonkeyModeStatus()
    }

    /**
     * Drops empty messages, then cancels any toast still showing before making a new short one.
     */
    override fun showToast(message: String) {
        if (message.isEmpty()) return
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * The update button and the value field follow the mock switch, so a remote config value can
     * only be edited while mocking is on.
     */
    override fun updateEnableMockFirebaseRemoteConfigSwitch(enabled: Boolean) {
        binding.debugEnableMockingFirebaseRemoteConfigSwitch.isChecked = enabled
        binding.debugFirebaseRemoteConfigUpdateButton.isEnabled = enabled
        binding.debugFirebaseRemoteConfigValue.isEnabled = enabled
    }

    override fun updateMonkeyModeStatus(enabled: Boolean) {
        // The monkey mode switch uses a click listener, so setting isChecked here does not call
        // toggleMonkeyMode again.
        binding.debugMonkeyModeSwitch.isChecked = enabled
    }

    /**
     * The ordinal works as a spinner position only because initUI fills this spinner from
     * DebugHighTierUserStatus.values() in declaration order; the resulting selection event maps
     * the position back to the same status.
     */
    override fun updateHighTierUserStatus(status: DebugHighTierUserStatus) {
        binding.debugHighTierSwitchSpinner.setSelection(status.ordinal)
    }

    override fun showHighTierUserMessage() {
        showToast("Please kill app and restart!")
    }

    /**
     * Hands the injected presenter to BaseActivity.
     */
    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * verbose picks the text, e.g. true shows "Monkey Mode On".
     */
    override fun showMonkeyModeMessage(verbose: Boolean) {
        showToast(if (verbose) "Monkey Mode On" else "Monkey Mode Off")
    }

    override fun updateFirebaseRemoteConfigValue(value: String) {
        binding.debugFirebaseRemoteConfigValue.setText(value)
    }

    /**
     * SubscribeActivity must read the extras under the keys "source" and "option".
     */
    override fun startSubscribeActivity(source: SubscribeSource, option: SubscribeOption) {
        val intent = Intent(this, SubscribeActivity::class.java)
        intent.putExtra("source", source)
        intent.putExtra("option", option)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun updateAdThresholdTime(mode: Int) {
        // The value is shown as minutes and also moves the seek bar, e.g. 5 gives "5 minutes" and
        // progress 5.
        binding.debugADTimeValue.text = "$mode minutes"
        binding.debugADTimeSeekBar.progress = mode
    }

    override fun initUI() {
        ToolbarHelper.setToolbarFitStatusBar(binding.debugToolbar, true)
        ToolbarHelper.setDefault(this, binding.debugToolbar, R.string.debug_utils)
        // Only changes with fromUser true are passed on, so setting progress in
        // updateAdThresholdTime does not write the value back to the presenter.
        binding.debugADTimeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.debugADTimeSeekBar.progress = progress
                    presenter.setAdThresholdTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Only keys whose current value was fetched from the remote source
        binding.debugFirebaseRemoteConfigKeysSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            FirebaseRemoteConfig.getInstance().getKeysByPrefix("")
                .filter { FirebaseRemoteConfig.getInstance().getValue(it).source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }
                .toList()
        )
        // Picking a key loads its value through the presenter; updateFirebaseRemoteConfigValue is
        // the View method that writes text into the value field. With no remote keys the spinner
        // is empty and this never runs.
        binding.debugFirebaseRemoteConfigKeysSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.loadFirebaseRemoteConfig(binding.debugFirebaseRemoteConfigKeysSpinner.selectedItem as String)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Labels are the enum names in declaration order, so a position indexes
        // DebugHighTierUserStatus.values() directly.
        binding.debugHighTierSwitchSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            DebugHighTierUserStatus.values().map { it.name }
        )
        binding.debugHighTierSwitchSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.setHighTierStatus(DebugHighTierUserStatus.values()[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Each label joins the name and value, e.g. an entry named X with value 1 shows as "X(1)";
        // the order matches values(), so positions and ordinals line up.
        binding.debugMockingOnBoardingStatusSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            OnBoardingStatus.values().map { "${it.name}(${it.value})" }
        )
        binding.debugMockingOnBoardingStatusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Onboarding status goes to the view model, not the presenter, and comes back
                // through onboardingStatusFlow into selectAppConfig.
                viewModel.setOnboardingStatus(OnBoardingStatus.values()[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Most controls use click listeners, which setting isChecked from code does not trigger. The
     * custom equalizer and force crash switches use checked-change listeners, so a value set by
     * their collectors is also sent back to the view model.
     */
    fun bindClickListeners() {
        binding.debugLocalTracksTutorial.setOnClickListener { clearLocalTracksTutorial() }
        binding.debugLoginTutorial.setOnClickListener { clearLoginTutorial() }
        binding.debugMonkeyModeSwitch.setOnClickListener { toggleMonkeyMode() }
        binding.debugReLoginDirectly.setOnClickListener { forceRelogin() }
        binding.debugTestingMusicStore.setOnClickListener { openDebugNavigator() }
        binding.debugEnableMockingFirebaseRemoteConfigSwitch.setOnClickListener { toggleMockFirebaseRemoteConfig() }
        binding.debugEnableMockingTUWYLConfigSwitch.setOnClickListener { toggleOption() }
        binding.debugFirebaseRemoteConfigUpdateButton.setOnClickListener { saveConfigValue() }
        binding.debugMigrateHistoryTable.setOnClickListener { resetMigrateHistoryTable() }
        binding.debugResetFavoriteMixTooltip.setOnClickListener { resetFavoriteMix() }
        binding.debugResetFavoriteMixRefreshTutorial.setOnClickListener { resetFavoriteMixRefreshTutorial() }
        binding.debugResetNowplayingRepeatTutorial.setOnClickListener { resetNowPlayingRepeatTutorial() }
        binding.debugResetDownloadAllTooltip.setOnClickListener { resetDownloadAllTooltip() }
        binding.debugResetPlaylistSaveToMyUtaTooltip.setOnClickListener { resetPlaylistSaveToMyUtaTooltip() }
        binding.debugResetNotice.setOnClickListener { resetNotice() }
        binding.debugResetFirstLogin.setOnClickListener { resetFirstLogin() }
        // setOptionEnabled sets this switch from localDebugFlagFlow, and that also fires this
        // listener, writing the same flag back through setLocalDebugFlag.
        binding.debugEnableForceUseCustomEqualizerSwitch.setOnCheckedChangeListener { _, isChecked -> onOptionEnabledChanged(isChecked) }
        binding.debugSubscribeBasicPlan.setOnClickListener { startSubscribeFlow() }
        binding.debugSubscribeHighTierPlan.setOnClickListener { startUpgradeFlow() }
        binding.debugSubscribeMyUtaPlan.setOnClickListener { startRestoreFlow() }
        binding.debugUnsubscribe.setOnClickListener { openUnsubscribe() }
        binding.debugSendPodcastMeteringLogImmediately.setOnClickListener { sendPodcastMeteringLog() }
        // These three only change the stored time; the new value reaches the screen through
        // adPlayedTimeFlow.
        binding.debugRefreshAdAccumulatedPlayedTime.setOnClickListener { viewModel.loadAdAccumulatedPlayedTime() }
        binding.debugClearAdAccumulatedPlayedTime.setOnClickListener { viewModel.clearAdAccumulatedPlayedTime() }
        binding.debugIncreaseAdAccumulatedPlayedTime.setOnClickListener { viewModel.increaseAdAccumulatedPlayedTime() }
        binding.debugSendMeteringLogImmediately.setOnClickListener { sendMeteringLog() }
        binding.debugSendTestNotification.setOnClickListener { viewModel.sendTestNotification() }
        // Same as optionEnabledSwitch: setForceCrashCheck setting isChecked calls
        // onForceCrashChanged again.
        binding.debugForceCrashSwitch.setOnCheckedChangeListener { _, isChecked -> onForceCrashChanged(isChecked) }
        // First access to iabBinding, which binds it to the already inflated root.
        iabBinding.iabLaunchSubscriptionButton.setOnClickListener { subscribeWithProductId() }
    }

    fun toggleMonkeyMode() {
        presenter.toggleMonkeyMode()
    }

    /**
     * The toast is shown right after the call, whatever the presenter does with it.
     */
    fun clearLocalTracksTutorial() {
        presenter.clearLocalTracksTutorialPreference()
        showToast("Local tracks tutorial preference cleared")
    }

    fun forceRelogin() {
        presenter.forceRelogin()
    }

    fun clearLoginTutorial() {
        presenter.clearLoginTutorialPreference()
        showToast("Login tutorial preference cleared")
    }

    fun openDebugNavigator() {
        // Hands this activity to DebugNavigator.open.
        DebugNavigator.open(this)
    }

    fun sendMeteringLog() {
        presenter.sendMeteringLogImmediately()
        showToast("Send Metering Log Immediately")
    }

    fun toggleMockFirebaseRemoteConfig() {
        presenter.toggleMockFirebaseRemoteConfigSwitch()
    }

    fun toggleOption() {
        viewModel.toggleDebugMode()
    }

    /**
     * If no key is selected, selectedItem is null and the safe cast returns early, so the
     * presenter is not called with a missing key.
     */
    fun saveConfigValue() {
        presenter.setFirebaseRemoteConfig(
            binding.debugFirebaseRemoteConfigKeysSpinner.selectedItem as? String ?: return,
            binding.debugFirebaseRemoteConfigValue.text.toString()
        )
    }

    /**
     * Only an empty field is rejected; the text is not trimmed, so a field of spaces is passed on
     * as the product ID.
     */
    fun subscribeWithProductId() {
        val productId = iabBinding.iabProductIdValue.text.toString()
        if (productId.isEmpty()) {
            showToast("Please enter a valid product ID")
            return
        }
        viewModel.executeInAppBillingFlow(productId, true)
    }

    fun resetDownloadAllTooltip() {
        presenter.clearDownloadAllTooltipPreference()
        showToast("Reset Download All Tooltip")
    }

    fun resetFavoriteMixRefreshTutorial() {
        presenter.clearFavoriteMixRefreshTutorialPreference()
        showToast("Reset Favorite Mix Refresh tutorial")
    }

    fun resetFavoriteMix() {
        presenter.clearFavoriteMixTooltipPreference()
        showToast("Reset Favorite Mix")
    }

    /**
     * Unlike the other resets this goes through the view model, and the toast is shown right away.
     */
    fun resetFirstLogin() {
        viewModel.setLoginFlag()
        showToast("Reset First Login")
    }

    fun resetMigrateHistoryTable() {
        presenter.clearMigrateHistoryFlag()
        showToast("Reset migrate history table")
    }

    fun resetNotice() {
        presenter.clearNoticePreference()
        showToast("Reset Notice")
    }

    fun resetNowPlayingRepeatTutorial() {
        presenter.clearNowplayingRepeatTutorialPreference()
        showToast("Reset Nowplaying Repeat Tutorial")
    }

    fun resetPlaylistSaveToMyUtaTooltip() {
        presenter.clearPlaylistSaveToMyUtaTooltipPreference()
        showToast("Reset Playlist Save To My Uta Tooltip")
    }

    /**
     * No toast here, unlike sendMeteringLog; any message comes through the view model's messages
     * flow.
     */
    fun sendPodcastMeteringLog() {
        viewModel.sendPodcastMeteringLogImmediately()
    }

    fun startSubscribeFlow() {
        presenter.subscribeBasicPlan()
    }

    fun startRestoreFlow() {
        presenter.subscribeMyUtaPlan()
    }

    fun startUpgradeFlow() {
        presenter.subscribeHighTierPlan()
    }

    /**
     * Opens UnsubscribeActivity with no extras.
     */
    fun openUnsubscribe() {
        startActivity(Intent(this, UnsubscribeActivity::class.java))
    }

    fun onOptionEnabledChanged(isChecked: Boolean) {
        viewModel.setLocalDebugFlag(isChecked)
    }

    fun onForceCrashChanged(isChecked: Boolean) {
        viewModel.setForceCrashWhenError(isChecked)
    }

    /**
     * The spinner is disabled when the list has zero or one entry. Each emission replaces both the
     * adapter and the listener, and the listener captures that emission's list, so positions match
     * the labels; getOrNull skips a position outside it.
     */
    private fun showSourceList(list: List<ApiEnvironment>) {
        val spinner = binding.debugApiEnvironmentConfigSpinner
        spinner.isEnabled = list.size > 1
        spinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            list.map { it.showName }.toList()
        )
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val environment = list.getOrNull(position)
                if (environment != null) {
                    viewModel.setDebugApiEnvironment(environment)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * indexOf compares with equals; e.g. with list [A, B] and environment B the index is 1. A null
     * environment or one not in the list leaves the selection unchanged.
     */
    private fun selectSource(environment: ApiEnvironment?) {
        val index = viewModel.apiEnvironmentsFlow.value.indexOf(environment)
        if (environment != null && index >= 0) {
            binding.debugApiEnvironmentConfigSpinner.setSelection(index)
        }
    }

    private fun setOptionEnabled(enabled: Boolean) {
        // This write also fires the switch's checked-change listener, see bindClickListeners.
        binding.debugEnableForceUseCustomEqualizerSwitch.isChecked = enabled
    }

    private fun setForceCrashCheck(checked: Boolean) {
        binding.debugForceCrashSwitch.isChecked = checked
    }

    private fun selectAppConfig(config: OnBoardingStatus) {
        // Position equals ordinal because the spinner is filled from OnBoardingStatus.values() in
        // order.
        binding.debugMockingOnBoardingStatusSpinner.setSelection(config.ordinal)
    }

    /**
     * The onboarding spinner is editable only while this debug mode is on.
     */
    private fun setOptionCheck(checked: Boolean) {
        binding.debugEnableMockingTUWYLConfigSwitch.isChecked = checked
        binding.debugMockingOnBoardingStatusSpinner.isEnabled = checked
    }

    // DebugUtilsContract.View: DebugUtilsPresenter.refreshUserStatus passes msno, encrypted msno,
    // login type, package type, grace period, free trial and B2B in this order.
    override fun updateUserInfo(
        userId: String,
        email: String,
        accessToken: String,
        accountType: String,
        status: String,
        expireDate: String,
        countryCode: String
    ) {
        // The seven arguments go by position into the same seven views that showStateValues fills
        // first, so whichever of the two runs last decides what is shown.
        binding.debugMsno.text = userId
        binding.debugEncryptMsno.text = email
        binding.debugMemberType.text = accessToken
        binding.debugPackageType.text = accountType
        binding.debugGracePeriod.text = status
        binding.debugFreeTrial.text = expireDate
        binding.debugB2B.text = countryCode
    }

    /**
     * Fills the seven account fields and also the two in-app billing fields, which are reached
     * through iabBinding.
     */
    private fun showStateValues(
        msno: String,
        encryptMsno: String,
        memberType: String,
        packageType: String,
        inGracePeriod: String,
        isFreeTrial: String,
        isB2b: String,
        iabProductId: String,
        purchaseTokenStatus: String
    ) {
        binding.debugMsno.text = msno
        binding.debugEncryptMsno.text = encryptMsno
        binding.debugMemberType.text = memberType
        binding.debugPackageType.text = packageType
        binding.debugGracePeriod.text = inGracePeriod
        binding.debugFreeTrial.text = isFreeTrial
        binding.debugB2B.text = isB2b
        // Reading iabBinding here is safe only because bindClickListeners has already bound it in
        // onCreate, before the collectors start.
        iabBinding.iabProductId.text = iabProductId
        iabBinding.purchaseTokenStatus.text = purchaseTokenStatus
    }
}
