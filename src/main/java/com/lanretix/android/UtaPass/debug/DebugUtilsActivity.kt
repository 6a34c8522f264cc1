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
import unnamed.ActivityDebugUtilsBinding
import unnamed.AppConfig
import com.lanretix.android.UtaPass.base.BaseActivity
import unnamed.DebugNavigator
import unnamed.DebugStatus
import unnamed.Environment2
import com.lanretix.android.UtaPass.base.BasePresenter
import unnamed.PlaylistCallback
import com.lanretix.android.UtaPass.data.model.SubscribeOption
import com.lanretix.android.UtaPass.data.model.SubscribeSource
import unnamed.ToolbarUtils
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import unnamed.collectWithLifecycle

/**
 * Debug screen that forwards each control to either the injected presenter or the view model, and
 * mirrors their state back into the views.
 */
class DebugUtilsActivity : BaseActivity(), DebugPresenter.View2, PlaylistCallback {
    private lateinit var binding: ActivityDebugUtilsBinding

    @Inject
    lateinit var presenter: DebugPresenter.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DebugViewModel by viewModels { viewModelFactory }

    private var toast: Toast? = null

    companion object {
        /**
         * Static so Java callers can use DebugUtilsActivity.createIntent(context) without the
         * Companion qualifier.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, DebugUtilsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDebugUtilsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupViews must run before the flows below are collected, because selectAppConfig and
        // showTrackInfo select by position in adapters that are installed there.
        setupViews()
        bindClickListeners()

        t().c(viewModel)

        viewModel.messages.collectWithLifecycle(this) { msg -> showMessage(msg) }
        viewModel.userProfile.collectWithLifecycle(this) { profile -> binding.userProfileText.setText(profile) }
        viewModel.selectedAppConfig.collectWithLifecycle(this) { config -> selectAppConfig(config) }
        viewModel.optionChecked.collectWithLifecycle(this) { checked -> setOptionCheck(checked) }
        viewModel.environments.collectWithLifecycle(this) { list -> showSourceList(list) }
        viewModel.selectedEnvironment.collectWithLifecycle(this) { src -> selectSource(src) }
        viewModel.monkeyModeChecked.collectWithLifecycle(this) { mode -> setMonkeyModeCheck(mode) }
        viewModel.optionEnabled.collectWithLifecycle(this) { enabled -> setOptionEnabled(enabled) }

        // Every field except purchaseTokenStatusValue is passed through as it is; that one is
        // turned into text with toString().
        viewModel.state.collectWithLifecycle(this) { state ->
            showStateValues(
                state.msnoValue,
                state.encryptMsnoValue,
                state.memberTypeValue,
                state.packageTypeValue,
                state.inGracePeriodValue,
                state.isFreeTrialValue,
                state.isB2bValue,
                state.iabProductIdValue,
                state.purchaseTokenStatusValue.toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, not only on create, so returning from SubscribeActivity or
        // UnsubscribeActivity refreshes the displayed settings.
        presenter.checkUpdate()
        presenter.showNetwork()
        presenter.enableLogging()
        presenter.resetSettings()
    }

    override fun showMessage(message: String) {
        // Empty messages are ignored, so callers can emit "" without showing a blank toast.
        if (message.isEmpty()) return
        // Cancels the previous toast so rapid button taps replace the message instead of queueing
        // several toasts.
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    override fun setLoggingEnabled(enabled: Boolean) {
        // Saving a config override is only possible while logging is on; the key spinner itself
        // stays enabled.
        binding.loggingSwitch.isChecked = enabled
        binding.configSaveButton.isEnabled = enabled
        binding.configValueEdit.isEnabled = enabled
    }

    override fun setAdsEnabled(enabled: Boolean) {
        // adsSwitch uses a click listener, so setting isChecked here does not call toggleAds
        // again.
        binding.adsSwitch.isChecked = enabled
    }

    override fun showTrackInfo(status: DebugStatus) {
        // Works only while the status spinner lists DebugStatus.values() in declaration order, so
        // ordinal equals position.
        binding.statusSpinner.setSelection(status.ordinal)
    }

    override fun showProgress() {
        showMessage("Please kill app and restart!")
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun setVerbose(verbose: Boolean) {
        showMessage(if (verbose) "Monkey Mode On" else "Monkey Mode Off")
    }

    override fun showError(value: String) {
        binding.configValueEdit.setText(value)
    }

    override fun showPlaybackState(source: SubscribeSource, option: SubscribeOption) {
        val intent = Intent(this, SubscribeActivity::class.java)
        // The receiving activity has to read these same "source" and "option" extra keys.
        intent.putExtra("source", source)
        intent.putExtra("option", option)
        startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun setPlaybackMode(mode: Int) {
        binding.minutesText.text = "$mode minutes"
        // Setting progress here reports fromUser = false, so the seek bar listener does not send
        // it back to the presenter.
        binding.minutesSeekBar.progress = mode
    }

    override fun setupViews() {
        ToolbarUtils.setHomeEnabled(binding.toolbar, true)
        ToolbarUtils.setupToolbar(this, binding.toolbar, R.string.debug_utils)
        binding.minutesSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user reach presenter.selectItem; programmatic updates from
                // setPlaybackMode are skipped.
                if (fromUser) {
                    binding.minutesSeekBar.progress = progress
                    presenter.selectItem(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Only keys whose current value was fetched from the remote source
        binding.configKeySpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            FirebaseRemoteConfig.getInstance().getKeysByPrefix("")
                .filter { FirebaseRemoteConfig.getInstance().getValue(it).source == 2 }
                .toList()
        )
        binding.configKeySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.setServerUrl(binding.configKeySpinner.selectedItem as String)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.statusSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            DebugStatus.values().map { it.name }
        )
        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.showTrack(DebugStatus.values()[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.appConfigSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            AppConfig.values().map { "${it.name}(${it.code})" }
        )
        binding.appConfigSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.selectAppConfig(AppConfig.values()[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun bindClickListeners() {
        binding.resetLocalTracksTutorialButton.setOnClickListener { clearLocalTracksTutorial() }
        binding.resetLoginTutorialButton.setOnClickListener { clearLoginTutorial() }
        binding.adsSwitch.setOnClickListener { toggleAds() }
        binding.clearCacheButton.setOnClickListener { clearCache() }
        binding.debugNavigatorButton.setOnClickListener { openDebugNavigator() }
        binding.loggingSwitch.setOnClickListener { toggleLogging() }
        binding.optionCheckBox.setOnClickListener { toggleOption() }
        binding.configSaveButton.setOnClickListener { saveConfigValue() }
        binding.resetMigrateHistoryButton.setOnClickListener { resetMigrateHistoryTable() }
        binding.resetFavoriteMixButton.setOnClickListener { resetFavoriteMix() }
        binding.resetFavoriteMixRefreshButton.setOnClickListener { resetFavoriteMixRefreshTutorial() }
        binding.resetNowPlayingRepeatButton.setOnClickListener { resetNowPlayingRepeatTutorial() }
        binding.resetDownloadAllTooltipButton.setOnClickListener { resetDownloadAllTooltip() }
        binding.resetPlaylistSaveTooltipButton.setOnClickListener { resetPlaylistSaveToMyUtaTooltip() }
        binding.resetNoticeButton.setOnClickListener { resetNotice() }
        binding.resetFirstLoginButton.setOnClickListener { resetFirstLogin() }
        // A checked-change listener also fires when setOptionEnabled sets isChecked, so the view
        // model receives back the value it just emitted.
        binding.optionEnabledSwitch.setOnCheckedChangeListener { _, isChecked -> onOptionEnabledChanged(isChecked) }
        binding.subscribeButton.setOnClickListener { startSubscribeFlow() }
        binding.upgradeButton.setOnClickListener { startUpgradeFlow() }
        binding.restoreButton.setOnClickListener { startRestoreFlow() }
        binding.unsubscribeButton.setOnClickListener { openUnsubscribe() }
        binding.refreshDataButton.setOnClickListener { refreshData() }
        binding.dumpStateButton.setOnClickListener { viewModel.dumpState() }
        binding.exportLogsButton.setOnClickListener { viewModel.exportLogs() }
        binding.uploadLogsButton.setOnClickListener { viewModel.uploadLogs() }
        binding.sendMeteringLogButton.setOnClickListener { sendMeteringLog() }
        binding.sendTestNotificationButton.setOnClickListener { viewModel.sendTestNotification() }
        // Same as optionEnabledSwitch: setMonkeyModeCheck setting isChecked calls
        // onMonkeyModeChanged again.
        binding.monkeyModeSwitch.setOnCheckedChangeListener { _, isChecked -> onMonkeyModeChanged(isChecked) }
        binding.purchaseButton.setOnClickListener { subscribeWithProductId() }
    }

    fun toggleAds() {
        presenter.toggleAds()
    }

    fun clearLocalTracksTutorial() {
        presenter.clearLocalTracksTutorial()
        showMessage("Local tracks tutorial preference cleared")
    }

    fun clearCache() {
        presenter.clearCache()
    }

    fun clearLoginTutorial() {
        presenter.clearLoginTutorial()
        showMessage("Login tutorial preference cleared")
    }

    fun openDebugNavigator() {
        DebugNavigator.open(this)
    }

    fun sendMeteringLog() {
        presenter.sendMeteringLogImmediately()
        showMessage("Send Metering Log Immediately")
    }

    fun toggleLogging() {
        presenter.toggleLogging()
    }

    fun toggleOption() {
        viewModel.toggleOption()
    }

    fun saveConfigValue() {
        presenter.overrideConfigValue(
            binding.configKeySpinner.selectedItem as String,
            binding.configValueEdit.text.toString()
        )
    }

    fun subscribeWithProductId() {
        val productId = binding.productIdEdit.text.toString()
        // Only an empty field is rejected; whitespace is passed on unchanged.
        if (productId.isEmpty()) {
            showMessage("Please enter a valid product ID")
            return
        }
        viewModel.purchase(productId, true)
    }

    fun resetDownloadAllTooltip() {
        presenter.resetDownloadAllTooltip()
        showMessage("Reset Download All Tooltip")
    }

    fun resetFavoriteMixRefreshTutorial() {
        presenter.resetFavoriteMixRefreshTutorial()
        showMessage("Reset Favorite Mix Refresh tutorial")
    }

    fun resetFavoriteMix() {
        presenter.resetFavoriteMix()
        showMessage("Reset Favorite Mix")
    }

    fun resetFirstLogin() {
        viewModel.resetFirstLogin()
        showMessage("Reset First Login")
    }

    fun resetMigrateHistoryTable() {
        presenter.resetMigrateHistoryTable()
        showMessage("Reset migrate history table")
    }

    fun resetNotice() {
        presenter.resetNotice()
        showMessage("Reset Notice")
    }

    fun resetNowPlayingRepeatTutorial() {
        presenter.resetNowPlayingRepeatTutorial()
        showMessage("Reset Nowplaying Repeat Tutorial")
    }

    fun resetPlaylistSaveToMyUtaTooltip() {
        presenter.resetPlaylistSaveToMyUtaTooltip()
        showMessage("Reset Playlist Save To My Uta Tooltip")
    }

    fun refreshData() {
        viewModel.refreshData()
    }

    fun startSubscribeFlow() {
        presenter.startSubscribeFlow()
    }

    fun startRestoreFlow() {
        presenter.startRestoreFlow()
    }

    fun startUpgradeFlow() {
        presenter.startUpgradeFlow()
    }

    fun openUnsubscribe() {
        startActivity(Intent(this, UnsubscribeActivity::class.java))
    }

    fun onOptionEnabledChanged(isChecked: Boolean) {
        viewModel.setOptionEnabled(isChecked)
    }

    fun onMonkeyModeChanged(isChecked: Boolean) {
        viewModel.setMonkeyMode(isChecked)
    }

    private fun showSourceList(list: List<Environment2>) {
        val spinner = binding.environmentSpinner
        // With zero or one environment there is nothing to choose, so the spinner is disabled.
        spinner.isEnabled = list.size > 1
        spinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            list.map { it.label }.toList()
        )
        // The listener captures the list this adapter was built from, so positions always map to
        // the same list that produced the labels.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull keeps an out-of-range position from throwing; it is then ignored.
                val environment = list.getOrNull(position)
                if (environment != null) {
                    viewModel.selectEnvironment(environment)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun selectSource(environment: Environment2?) {
        // Looks the environment up in the view model's current list; a null or unknown environment
        // leaves the spinner selection as it is.
        val index = viewModel.environments.value.indexOf(environment)
        if (environment != null && index >= 0) {
            binding.environmentSpinner.setSelection(index)
        }
    }

    private fun setOptionEnabled(enabled: Boolean) {
        binding.optionEnabledSwitch.isChecked = enabled
    }

    private fun setMonkeyModeCheck(checked: Boolean) {
        binding.monkeyModeSwitch.isChecked = checked
    }

    private fun selectAppConfig(config: AppConfig) {
        // Position equals ordinal because the adapter lists AppConfig.values() in order.
        binding.appConfigSpinner.setSelection(config.ordinal)
    }

    private fun setOptionCheck(checked: Boolean) {
        binding.optionCheckBox.isChecked = checked
        // The app config spinner can only be changed while the option checkbox is checked.
        binding.appConfigSpinner.isEnabled = checked
    }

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
        binding.msnoText.text = msno
        binding.encryptMsnoText.text = encryptMsno
        binding.memberTypeText.text = memberType
        binding.packageTypeText.text = packageType
        binding.inGracePeriodText.text = inGracePeriod
        binding.isFreeTrialText.text = isFreeTrial
        binding.isB2bText.text = isB2b
        binding.iabProductIdText.text = iabProductId
        binding.purchaseTokenStatusText.text = purchaseTokenStatus
    }
}
