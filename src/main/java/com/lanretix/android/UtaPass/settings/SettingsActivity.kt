package com.lanretix.android.UtaPass.settings

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.equalizer.EqualizerActivity
import com.lanretix.android.UtaPass.redeem.RedeemActivity
import unnamed.AmplitudeEventFactory
import unnamed.AppConfig
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import unnamed.DeviceQuirks
import unnamed.FeatureFlags
import javax.inject.Inject
import unnamed.IabStatusDialogFragment
import unnamed.IntentUtils
import com.lanretix.android.UtaPass.base.BasePresenter
import unnamed.LoginResultEvent
import unnamed.LyricsFontSizeDialog
import unnamed.PlaylistCallback
import unnamed.PremiumPackage
import unnamed.RequestCodes
import unnamed.SellingSource
import unnamed.SettingsActivityBinding
import unnamed.SettingsPresenter
import com.lanretix.android.UtaPass.settings.SettingsView
import unnamed.ShowTabletEqualizerEvent
import unnamed.SubscriptionInfo
import unnamed.ToastUtils
import unnamed.ToolbarHelper2
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import unnamed.collectWithLifecycle
import de.greenrobot.event.EventBus
import unnamed.formatDate
import unnamed.formatDateWithDots
import unnamed.updateVisibility

class SettingsActivity : BaseActivity(), SettingsView, LyricsFontSizeDialog.OnFontSizeSelectedListener,
    PlaylistCallback {
    private lateinit var binding: SettingsActivityBinding
    @Inject lateinit var presenter: SettingsPresenter
    @Inject lateinit var deviceManager: DeviceManager
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily on first access (lifecycle.addObserver in onCreate), so viewModelFactory
     * must already be injected by then.
     */
    private val viewModel: SettingViewModel by viewModels { viewModelFactory }
    /**
     * Shared monitor for showIabStatusDialog and dismissIabStatusDialog, so a lookup-then-show
     * cannot interleave with a dismiss.
     */
    private val iabLock = Any()

    private lateinit var lyricsFontSizeArray: Array<String>
    private lateinit var equalizerArray: Array<String>
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpViews()

        // Registers the view model for this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        binding.settingsAccountLayout.settingsLoginButton.setOnClickListener { onLoginClick() }
        with(binding.settingsMembershipLayout) {
            settingsRedeemLayout.setOnClickListener { onRedeemClick() }
            settingsSubscribeLayout.setOnClickListener { onSubscribeClick() }
            settingsResendIabReceiptLayout.setOnClickListener { onShowAuIdDeletionClick() }
            settingsOpenGooglePlaySubscriptionManagementLayout.setOnClickListener { onShowHelpClick() }
        }
        binding.settingsMusicPreferenceLayout.settingsExitButton.setOnClickListener { onExitButtonClick() }
        binding.settingsRecoverMyPlaylist.recoverButton.setOnClickListener { onRecoverPlaylistClick() }

        with(binding.settingsPlaybackLayout) {
            playbackToggle.setOnCheckedChangeListener { _, isChecked -> onPlaybackToggleChanged(isChecked) }
            settingsEqualizerLayout.setOnClickListener { onEqualizerClick() }
            featureLayout.setOnClickListener { onFeatureClick() }
        }
        with(binding.settingsPlaybackInfoLayout) {
            localSongToggle.setOnCheckedChangeListener { _, isChecked -> onLocalSongToggleChanged(isChecked) }
            settingsAutoPlayCheckbox.setOnCheckedChangeListener { _, isChecked -> onAutoPlayToggleChanged(isChecked) }
        }
        with(binding.settingsPreferencesLayout) {
            notificationSettingsLayout.setOnClickListener { onNotificationSettingsClick() }
            notificationToggle.setOnCheckedChangeListener { _, isChecked -> onNotificationToggleChanged(isChecked) }
        }
        with(binding.settingsBillingLayout) {
            privacyPolicyLayout.setOnClickListener { onShowPrivacyPolicyClick() }
            resendReceiptLayout.setOnClickListener { onResendIabReceiptClick() }
            layoutAccountDelete.setOnClickListener { onShowSubscriptionManagementClick() }
            settingsLogoutLayout.setOnClickListener { onLogoutClick() }
        }

        setContentView(binding.root)
        // Collections are tied to this activity's lifecycle through collectWithLifecycle.
        collectWithLifecycle(viewModel.actions, this) { action ->
            when (action) {
                is SettingViewModel.Action.OpenBrowser -> openUrl(action.url)
                is SettingViewModel.Action.OpenStreamPage -> NavigationHelper.openMainWithProtocol(this, STREAM_URI)
            }
        }

        // These three flows each toggle one membership row between VISIBLE and GONE.
        collectWithLifecycle(viewModel.highTierState, this) { isVisible ->
            binding.settingsMembershipLayout.settingsSubscribeLayout.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        collectWithLifecycle(viewModel.basicPlanState, this) { isVisible ->
            binding.settingsMembershipLayout.settingsResendIabReceiptLayout.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        collectWithLifecycle(viewModel.subscribedState, this) { isVisible ->
            binding.settingsMembershipLayout.settingsOpenGooglePlaySubscriptionManagementLayout.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        collectWithLifecycle(viewModel.resendState, this) { state ->
            when (state) {
                is SettingViewModel.State.ResendFailed -> {
                    dismissIabStatusDialog()
                }
                is SettingViewModel.State.ResendIdle -> {
                    showIabStatusDialog(IabStatusDialogFragment.IabState.UpdateFailed)
                }
                is SettingViewModel.State.ResendInProgress -> {
                    showIabStatusDialog(IabStatusDialogFragment.IabState.Updating)
                }
                is SettingViewModel.State.ResendCompleted -> {
                    showIabStatusDialog(IabStatusDialogFragment.IabState.Updated)
                }
                else -> {}
            }
        }
    }

    /**
     * Every resume reloads all plan, account and subscription state, so changes made in screens
     * opened from here show on return.
     */
    override fun onResume() {
        super.onResume()
        presenter.onScreenResumed()
        refreshAll()
        Analytics.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.openSettings())
    }

    override fun onStart() {
        super.onStart()
        presenter.onScreenStarted()
    }

    /**
     * The presenter is told the screen stopped before its pending work is cancelled.
     */
    override fun onStop() {
        super.onStop()
        presenter.onScreenStopped()
        presenter.cancel()
    }

    /**
     * The login result event is posted for every result code on the login request. Receivers must
     * inspect the outcome themselves.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCodes.loginRequestCode()) {
            EventBus.getDefault().post(LoginResultEvent.create())
        }
    }

    /**
     * The presenter itself serves as this screen's item list.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    override fun setAutoPlayCheckboxChecked(isChecked: Boolean) {
        binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox.isChecked = isChecked
    }

    override fun setAutoPlayEnabled(isEnabled: Boolean) {
        binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox.isEnabled = isEnabled
    }

    override fun setAutoPlayChecked(isChecked: Boolean) {
        binding.settingsPlaybackInfoLayout.localSongToggle.isChecked = isChecked
    }

    private fun openUrl(url: String) {
        NavigationHelper.openUrl(this, url)
    }

    override fun setNotificationToggleChecked(isChecked: Boolean) {
        binding.settingsPreferencesLayout.notificationToggle.isChecked = isChecked
    }

    override fun openRedeem() {
        startActivity(Intent(this, RedeemActivity::class.java))
    }

    override fun setPlaybackToggleChecked(isChecked: Boolean) {
        binding.settingsPlaybackLayout.playbackToggle.isChecked = isChecked
    }

    /**
     * index must lie within the equalizer array or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun showEqualizerPreset(index: Int) {
        binding.settingsPlaybackLayout.settingsEqualizerSummary.text = equalizerArray[index]
    }

    /**
     * Also hides the redeem card and notifies the presenter once the plan row is filled.
     */
    override fun showSmartPassPlan(isDowngrade: Boolean, gracePeriodDueDate: String) {
        // This local binding shadows the activity field, so the activity-level layout is reached
        // through this.binding in the rest of the method.
        val binding = binding.settingsAccountLayout.settingsPlanLayout
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = true
        binding.settingsMembershipSubscribedLayout.visibility = View.VISIBLE
        binding.subscribedStatusSummary.visibility = View.GONE
        binding.planTitle.text = getString(R.string.subscribe_plan_smart_pass)
        binding.planSubtitle.text = getString(R.string.subscribe_plan_join)
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        // On tablet-width screens the music-preference section's visibility is left as it was.
        if (!deviceManager.hasTabletScreenWidth()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setPlaybackControlsEnabledState(true)
        presenter.onSmartPassPlanShown()
    }

    /**
     * The plan row is shown but disabled, so a reserved redeem plan cannot be tapped.
     */
    override fun showRedeemReservedPlan(isPremium: Boolean) {
        val binding = binding.settingsAccountLayout.settingsPlanLayout
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = false
        binding.planTitle.text =
            getString(if (isPremium) R.string.subscribe_plan_premium else R.string.subscribe_plan_basic)
        binding.planSubtitle.text = getString(R.string.subscribe_plan_reserve)
        binding.subscribedStatusSummary.text = getString(R.string.subscribe_plan_reserve_summary_for_redeem)
        binding.subscribedStatusSummary.visibility = View.VISIBLE
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.hasTabletScreenWidth()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setPlaybackControlsEnabledState(true)
    }

    /**
     * The plan row and the redeem card are exclusive: this hides the plan row, while the other
     * plan methods hide the redeem card.
     */
    override fun showRedeemPlan(isPremium: Boolean, packageName: String, dueDate: String) {
        binding.settingsAccountLayout.settingsPlanLayout.root.visibility = View.GONE
        with(binding.settingsMembershipLayout.settingsMembershipRedeemLayout) {
            root.visibility = View.VISIBLE
            redeemPlanTitle.text =
                if (isPremium) getString(R.string.subscribe_plan_premium) else getString(R.string.subscribe_plan_basic)
            redeemPackageName.text = packageName
            redeemDueDate.text = dueDate
        }
        if (!deviceManager.hasTabletScreenWidth()) {
            binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setPlaybackControlsEnabledState(true)
    }

    override fun showRecoverSuccess() {
        dismissProgressDialog()
        Toast.makeText(this, R.string.recover_my_playlist_success, Toast.LENGTH_LONG).show()
    }

    override fun showNoNetworkDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.no_network_title)
            .setMessage(R.string.no_network_content)
            .setPositiveButton(R.string.retry) { _, _ -> onRetryNetworkClick() }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    override fun showAccountLoggedIn() {
        binding.settingsMembershipLayout.root.visibility = View.VISIBLE
        with(binding.settingsBillingLayout) {
            settingsLogoutLayout.visibility = View.VISIBLE
            layoutAccountDelete.visibility = View.VISIBLE
        }
        with(binding.settingsAccountLayout) {
            settingsAccountNormalContent.visibility = View.VISIBLE
            settingsAccountLogoutContent.visibility = View.GONE
        }
    }

    /**
     * After switching the account section to its logged-out content, account status is requested
     * again.
     */
    override fun showAccountLoggedOut() {
        binding.settingsMembershipLayout.root.visibility = View.GONE
        with(binding.settingsBillingLayout) {
            settingsLogoutLayout.visibility = View.GONE
            layoutAccountDelete.visibility = View.GONE
        }
        with(binding.settingsAccountLayout) {
            settingsAccountNormalContent.visibility = View.GONE
            settingsAccountLogoutContent.visibility = View.VISIBLE
        }
        presenter.loadAccountStatus()
    }

    /**
     * Hides both plan row and redeem card and greys out playback controls, the counterpart of the
     * show*Plan methods.
     */
    override fun showPlanNotSubscribed() {
        binding.settingsAccountLayout.settingsPlanLayout.root.visibility = View.GONE
        binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.hasTabletScreenWidth()) {
            binding.settingsMusicPreferenceLayout.root.visibility = View.GONE
        }
        setPlaybackControlsEnabledState(false)
    }

    /**
     * The status summary appears only for downgrades. Otherwise it is hidden, so text from an
     * earlier state is not shown.
     */
    override fun showSubscribedPlan(
        packageType: PremiumPackage,
        gracePeriodDueDate: String,
        isDowngrade: Boolean,
        subscriptionInfo: SubscriptionInfo?,
    ) {
        val packageName = getPremiumPackageName(packageType)
        val planStatusText = getString(R.string.subscribe_plan_join)
        val planStatus = getPlanStatusText(planStatusText, gracePeriodDueDate, isDowngrade, subscriptionInfo)
        val binding = binding.settingsAccountLayout.settingsPlanLayout
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = true
        binding.planTitle.text = packageName
        binding.planSubtitle.text = planStatus
        if (isDowngrade) {
            binding.subscribedStatusSummary.visibility = View.VISIBLE
            val summaryText =
                if (isDowngrade) getPlanStatusSummary(subscriptionInfo) else ""
            binding.subscribedStatusSummary.text = summaryText
        } else {
            binding.subscribedStatusSummary.visibility = View.GONE
        }
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.hasTabletScreenWidth()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setPlaybackControlsEnabledState(true)
    }

    override fun showRecoverPlaylist() {
        binding.settingsRecoverMyPlaylist.settingsRecoverMyPlaylistLayout.visibility = View.VISIBLE
    }

    override fun hideRecoverPlaylist() {
        binding.settingsRecoverMyPlaylist.settingsRecoverMyPlaylistLayout.visibility = View.GONE
    }

    /**
     * Keeps at most one progress dialog: an existing instance is reshown if hidden rather than
     * creating another.
     */
    override fun showRecoverProgress() {
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } else {
            progressDialog =
                ProgressDialog.show(this, null, getString(R.string.recover_my_playlist_in_process))
        }
    }

    override fun showRecoverError() {
        dismissProgressDialog()
        Toast.makeText(this, R.string.recover_my_playlist_error, Toast.LENGTH_LONG).show()
    }

    /**
     * For paid users the plan row is hidden and the music-preference section is not forced
     * visible. The playback toggle is unchecked before the controls are disabled, so it stays off
     * while greyed out.
     */
    override fun showSubscribeQuit(isDowngrade: Boolean, gracePeriodDueDate: String, isPaidUser: Boolean) {
        val binding = binding.settingsAccountLayout.settingsPlanLayout
        binding.root.visibility = if (!isPaidUser) View.VISIBLE else View.GONE
        binding.root.isEnabled = false
        binding.planTitle.text = getString(R.string.subscribe_plan)
        binding.planSubtitle.text = getString(R.string.subscribe_plan_quit)
        binding.subscribedStatusSummary.visibility = View.GONE
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.hasTabletScreenWidth() && !isPaidUser) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setPlaybackToggleChecked(false)
        setPlaybackControlsEnabledState(false)
    }

    /**
     * startAtSeconds is in seconds and is formatted once for the subtitle and again with dots for
     * the dispatching summary. The summary source goes by priority: downgrade, then dispatching,
     * then the plain reserved text. The summary line is always made visible here.
     */
    override fun showPlanReserved(packageType: PremiumPackage, startAtSeconds: Long, isDowngrade: Boolean, subscriptionInfo: SubscriptionInfo?, isDispatching: Boolean) {
        val packageName = getPremiumPackageName(packageType)
        val planStatusText = getString(R.string.subscribe_plan_reserve)
        val planStatus = getPlanStatusText(planStatusText, startAtSeconds.formatDate(), isDowngrade, subscriptionInfo)
        val binding = binding.settingsAccountLayout.settingsPlanLayout
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = false
        binding.planTitle.text = packageName
        binding.planSubtitle.text = planStatus
        if (isDowngrade) {
            binding.subscribedStatusSummary.text = getPlanStatusSummary(
                subscriptionInfo,
            )
        } else if (isDispatching) {
            // The template receives year, month and day in that order.
            val date = startAtSeconds.formatDateWithDots()
            binding.subscribedStatusSummary.text =
                getString(R.string.subscribe_plan_reserve_summary_for_iab)
                    .format(date.year, date.month, date.day)
        } else {
            binding.subscribedStatusSummary.text = getString(R.string.subscribe_plan_reserve_summary)
        }
        binding.subscribedStatusSummary.visibility = View.VISIBLE
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.hasTabletScreenWidth()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setPlaybackControlsEnabledState(true)
    }

    override fun showIdText(id: String) {
        binding.settingsAccountLayout.settingsIdTitle.text = getString(R.string.id)
        binding.settingsAccountLayout.settingsIdSubtitle.text = id
    }

    /**
     * The recommend layout is always hidden here. The whole local-song section is hidden only when
     * neither the auto-play text nor the checkbox is visible. showLocalSongRecommend makes all
     * three visible again.
     */
    override fun updateSeparatorVisibility() {
        binding.settingsPlaybackInfoLayout.settingsSeparateLine.visibility =
            if (FeatureFlags.isEnabled()) View.VISIBLE else View.GONE
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommendLayout.visibility = View.GONE
        if (binding.settingsPlaybackInfoLayout.settingsAutoPlayTextLayout.visibility == View.VISIBLE) {
            return
        }
        if (binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox.visibility == View.VISIBLE) {
            return
        }
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommend.visibility = View.GONE
    }

    // The offline button is shown only while the flag is false.
    override fun updateOfflineButton(isHidden: Boolean) {
        binding.settingsOfflineButton.visibility =
            if (!isHidden) View.VISIBLE else View.GONE
    }

    /**
     * Only the toggle is actually disabled. The option item, title and subtitle are just faded to
     * half opacity.
     */
    override fun setPlaybackControlsEnabledState(isEnabled: Boolean) {
        with(binding.settingsPlaybackLayout) {
            playbackToggle.isEnabled = isEnabled
            if (isEnabled) {
                playbackToggle.alpha = 1.0f
                playbackOptionItem.alpha = 1.0f
                playbackTitle.alpha = 1.0f
                playbackSubtitle.alpha = 1.0f
            } else {
                playbackToggle.alpha = 0.5f
                playbackOptionItem.alpha = 0.5f
                playbackTitle.alpha = 0.5f
                playbackSubtitle.alpha = 0.5f
            }
        }
    }

    override fun showLyricsFontSizeDialog(currentFontSizeIndex: Int) {
        val dialog = LyricsFontSizeDialog.newInstance(currentFontSizeIndex, this)
        dialog.show(supportFragmentManager, LyricsFontSizeDialog::class.java.simpleName)
    }

    /**
     * index must lie within the lyrics font-size array loaded in setUpViews.
     */
    override fun setLyricsFontSizeText(index: Int) {
        binding.settingsPlaybackLayout.lyricsFontSizeText.text = lyricsFontSizeArray[index]
    }

    /**
     * The presenter is refreshed after storing the choice so the font-size summary text updates.
     */
    override fun onFontSizeSelected(selectedFontSizeIndex: Int) {
        presenter.onLyricsFontSizeSelected(selectedFontSizeIndex)
        presenter.refresh()
    }

    override fun showLoginRequired() {
        ToastUtils.showLoginDialog(this)
    }

    override fun showLocalSongRecommend() {
        binding.settingsPlaybackInfoLayout.settingsSeparateLine.visibility = View.VISIBLE
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommend.visibility = View.VISIBLE
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommendLayout.visibility = View.VISIBLE
    }

    private fun onRecoverPlaylistClick() {
        presenter.onRecoverPlaylistClicked()
    }

    private fun onPlaybackToggleChanged(isChecked: Boolean) {
        presenter.onPlaybackToggled(isChecked)
    }

    private fun onEqualizerClick() {
        // On tablets the equalizer is requested through a posted event rather than by starting
        // EqualizerActivity.
        if (deviceManager.isTablet()) {
            EventBus.getDefault()
                .post(ShowTabletEqualizerEvent(this))
        } else {
            startActivity(Intent(this, EqualizerActivity::class.java))
        }
    }

    private fun onFeatureClick() {
        presenter.onFeatureClicked()
    }

    private fun onLocalSongToggleChanged(isChecked: Boolean) {
        presenter.onLocalSongToggled(isChecked)
    }

    private fun onAutoPlayToggleChanged(isChecked: Boolean) {
        presenter.onAutoPlayToggled(isChecked)
    }

    private fun onLoginClick() {
        presenter.reload()
    }

    private fun onRedeemClick() {
        presenter.onRedeemClicked()
    }

    private fun onNotificationSettingsClick() {
        Analytics.getInstance()
            .trackEvent(AmplitudeEventFactory.clickNotificationFromSettings())
        openNotificationSettings()
    }

    private fun onNotificationToggleChanged(isChecked: Boolean) {
        presenter.onNotificationToggled(isChecked)
    }

    private fun onShowPrivacyPolicyClick() {
        viewModel.dispatch(SettingViewModel.Intent.ShowPrivacyPolicyIntent)
    }

    private fun onResendIabReceiptClick() {
        viewModel.dispatch(SettingViewModel.Intent.ResendIabReceiptIntent)
    }

    private fun onShowSubscriptionManagementClick() {
        viewModel.dispatch(SettingViewModel.Intent.ShowSubscriptionManagementIntent)
    }

    /**
     * The toast is shown before the presenter starts the logout.
     */
    private fun onLogoutClick() {
        Toast.makeText(this, R.string.logout_toast, Toast.LENGTH_LONG).show()
        presenter.onLogoutClicked()
    }

    private fun onSubscribeClick() {
        NavigationHelper.startSellingActivity(
            this,
            SellingSource.SETTINGS,
        )
    }

    private fun onShowAuIdDeletionClick() {
        viewModel.dispatch(SettingViewModel.Intent.ShowAuIdDeletionIntent)
    }

    private fun onShowHelpClick() {
        viewModel.dispatch(SettingViewModel.Intent.ShowHelpIntent)
    }

    private fun onExitButtonClick() {
        ToastUtils.showConfirmDialog(
            this,
        ) { _, _ -> onExitConfirmed() }
    }

    /**
     * finish() does not end this method, so the onboarding screen is still opened after this
     * activity is marked finishing.
     */
    private fun onExitConfirmed() {
        finish()
        NavigationHelper.openOnBoardArtist(this, false)
    }

    private fun onRetryNetworkClick() {
        presenter.reload()
    }

    /**
     * The field is cleared only when the dialog was showing. A non-null hidden dialog is kept and
     * reused by showRecoverProgress.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        // API 26 and above use the public action with EXTRA_APP_PACKAGE. Older releases get the
        // same action as a literal string, with the package and uid under plain keys.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        // When nothing handles the notification-settings intent, the same intent is retargeted to
        // the app's details page, and that second start is not checked.
        if (IntentUtils.canResolve(this, intent)) {
            startActivity(intent)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    /**
     * Only a downgrade changes the subtitle. Downgrade with a tier suffix equal to
     * MY_UTA_PLUS_PLAN or BASIC_PLAN puts dueDate into the matching template. Any other suffix
     * keeps planStatus, a null subscriptionInfo gives "", and no downgrade returns planStatus
     * unchanged.
     */
    private fun getPlanStatusText(planStatus: String, dueDate: String, isDowngrade: Boolean, subscriptionInfo: SubscriptionInfo?) =
        if (isDowngrade && subscriptionInfo != null) {
            if (PremiumPackage.MY_UTA_PLUS_PLAN.tierKeySuffix == subscriptionInfo.getTierKeySuffix()) {
                getString(R.string.plan_status_ht_downgrade_myuta).format(dueDate)
            } else if (PremiumPackage.BASIC_PLAN.tierKeySuffix == subscriptionInfo.getTierKeySuffix()) {
                getString(R.string.plan_status_ht_downgrade_basic).format(dueDate)
            } else {
                planStatus
            }
        } else if (isDowngrade && subscriptionInfo == null) {
            ""
        } else {
            planStatus
        }

    /**
     * A null subscriptionInfo falls back to the basic summary. Otherwise an issued downgrade picks
     * the "_iss" variant, and every suffix other than MY_UTA_PLUS_PLAN is treated as basic.
     */
    private fun getPlanStatusSummary(subscriptionInfo: SubscriptionInfo?): String =
        if (subscriptionInfo == null) {
            getString(R.string.plan_status_summary_ht_downgrade_basic)
        } else {
            if (subscriptionInfo.isDowngradeIssued()) {
                if (PremiumPackage.MY_UTA_PLUS_PLAN.tierKeySuffix == subscriptionInfo.getTierKeySuffix()) {
                    getString(R.string.plan_status_summary_ht_downgrade_myuta_iss)
                } else {
                    getString(R.string.plan_status_summary_ht_downgrade_basic_iss)
                }
            } else if (PremiumPackage.MY_UTA_PLUS_PLAN.tierKeySuffix == subscriptionInfo.getTierKeySuffix()) {
                getString(R.string.plan_status_summary_ht_downgrade_myuta)
            } else {
                getString(R.string.plan_status_summary_ht_downgrade_basic)
            }
        }

    /**
     * Every package type other than HIGH_TIER and MY_UTA_PLUS_PLAN is shown with the basic plan
     * name.
     */
    private fun getPremiumPackageName(packageType: PremiumPackage): String =
        when (packageType) {
            PremiumPackage.HIGH_TIER ->
                getString(R.string.subscribe_plan_high_tier)
            PremiumPackage.MY_UTA_PLUS_PLAN ->
                getString(R.string.subscribe_plan_premium)
            else ->
                getString(R.string.subscribe_plan_basic)
        }

    /**
     * No-op when no fragment is registered under the tag.
     */
    private fun dismissIabStatusDialog() {
        synchronized(iabLock) {
            val dialog =
                supportFragmentManager.findFragmentByTag("IabStatusDialogFragment") as? IabStatusDialogFragment
            dialog?.dismiss()
        }
    }

    /**
     * Reuses the fragment found under the "IabStatusDialogFragment" tag, so successive resend
     * states update one dialog instead of stacking new ones. Find, show and setIabState run under
     * iabLock together with dismissIabStatusDialog.
     */
    private fun showIabStatusDialog(iabState: IabStatusDialogFragment.IabState) {
        synchronized(iabLock) {
            var dialog =
                supportFragmentManager.findFragmentByTag("IabStatusDialogFragment") as? IabStatusDialogFragment
            if (dialog == null) {
                dialog = IabStatusDialogFragment()
                dialog.show(supportFragmentManager, "IabStatusDialogFragment")
            }
            dialog.setIabState(iabState)
        }
    }

    override fun refreshAll() {
        presenter.loadPlanStatus()
        presenter.loadAccountStatus()
        presenter.loadSubscriptionStatus()
        presenter.loadResendStatus()
        presenter.loadPlayManagementStatus()
        presenter.loadBasicPlanStatus()
        presenter.loadHighTierStatus()
        viewModel.updateHighTierState()
        viewModel.updateBasicPlanState()
        viewModel.updateSubscribedState()
    }

    /**
     * The string arrays are loaded before presenter.refresh() and loadInitialState(), because the
     * presenter can call back into setLyricsFontSizeText or showEqualizerPreset, and reading a
     * lateinit array before assignment throws UninitializedPropertyAccessException.
     */
    override fun setUpViews() {
        ToolbarHelper2.setBackArrow(this, binding.settingsToolbar, R.string.settings)
        ToolbarHelper2.applyStatusBarInset(binding.settingsToolbar, true)

        lyricsFontSizeArray = resources.getStringArray(R.array.lyrics_font_size)
        equalizerArray = resources.getStringArray(R.array.equalizer)

        presenter.refresh()
        presenter.loadInitialState()

        // The server label depends only on AppConfig.isTest.
        val serverTag =
            if (AppConfig.isTest) {
                getString(R.string.test)
            } else {
                getString(R.string.production)
            }
        // The version template receives four arguments in this order, the server label third.
        val version =
            String.format(
                getString(R.string.version),
                "16.0.7",
                "d9d61e7",
                serverTag,
                "155",
            )
        binding.version.text = version

        updateEqualizerVisibility()
        // The auto-play text, checkbox and local-song section all follow the same flag.
        updateVisibility(
            binding.settingsPlaybackInfoLayout.settingsAutoPlayTextLayout,
            FeatureFlags.isEnabled(),
            true,
        )
        updateVisibility(
            binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox,
            FeatureFlags.isEnabled(),
            true,
        )
        updateVisibility(
            binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommend,
            FeatureFlags.isEnabled(),
            true,
        )
    }

    private fun updateEqualizerVisibility() {
        val isBlockedManufacturer = DeviceQuirks.isBlockedManufacturer()
        if (!isBlockedManufacturer) {
            binding.settingsPlaybackLayout.settingsEqualizerLayout.visibility = View.GONE
        }
        if (!deviceManager.isTablet()) {
            binding.settingsPlaybackLayout.settingsEqualizerSummary.visibility = View.GONE
        }
    }

    companion object {
        const val STREAM_URI = "utapass://stream"
    }
}
