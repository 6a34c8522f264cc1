/*
 * Drives the settings screen as the view half of a presenter/view pair, with a view model beside
 * it for a few flows. onCreate inflates the layout, runs initUI and then wires every row and
 * checkbox. Each listener forwards to the injected SettingsPresenter or dispatches an Intent2 to
 * SettingViewModel. The presenter answers through the SettingsView overrides, which fill the
 * membership card, checkboxes and summaries. Flows collected from the view model toggle the three
 * membership rows, open URLs or the stream page, and drive one tagged billing status dialog. The
 * presenter's data listening is started in onStart and stopped and cancelled in onStop, and
 * onResume re-queries all user state through refreshUI.
 */
package com.lanretix.android.UtaPass.settings

import android.Manifest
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
import androidx.core.app.ActivityCompat
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.equalizer.EqualizerActivity
import com.lanretix.android.UtaPass.redeem.RedeemActivity
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.common.media.ModelSpecificSettings
import javax.inject.Inject
import unnamed.IabStatusDialogFragment
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.login.ASTLoginActionEvent
import com.lanretix.android.UtaPass.stream.dialog.LyricsFontSizeDialog
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.login.ReservedDowngradeData
import com.lanretix.android.UtaPass.databinding.ActivitySettingsBinding
import com.lanretix.android.UtaPass.settings.SettingsView
import com.lanretix.android.UtaPass.domain.usecase.media.OpenSystemEqualizerEvent
import unnamed.ToastUtils
import com.lanretix.android.UtaPass.util.DialogUtil
import unnamed.ToolbarHelper2
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.common.extension.toggleVisibility

/**
 * Implements SettingsView for the presenter's callbacks and LyricsFontSizeDialog's listener, so
 * the font-size dialog reports its choice straight back to this activity.
 */
class SettingsActivity : BaseActivity(), SettingsView, LyricsFontSizeDialog.OnLyricsFontSizeCheckedListener,
    MvpCallback {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Field-injected and used from onCreate onward, so injection has to finish before initUI runs
     * and the click listeners are attached.
     */
    @Inject lateinit var presenter: SettingsPresenter
    @Inject lateinit var deviceManager: DeviceManager
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * The viewModels delegate is lazy, so viewModelFactory is first read when
     * lifecycle.addObserver(viewModel) touches it in onCreate, and it must already be injected by
     * then.
     */
    private val viewModel: SettingViewModel by viewModels { viewModelFactory }
    /**
     * Monitor shared by showIabStatusDialog and dismissIabStatusDialog, so a lookup and the show
     * or dismiss that follows it run under the same lock.
     */
    private val iabLock = Any()

    /**
     * Label tables indexed by setLyricsFontSize and setEqualizer; they stay unassigned until
     * initUI runs.
     */
    private lateinit var lyricsFontSizeArray: Array<String>
    private lateinit var equalizerArray: Array<String>
    /**
     * Holds the one playlist-recovery progress dialog, so repeated in-process calls reuse it
     * instead of stacking new dialogs.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initUI runs before any listener below is attached, so checkbox states that the presenter
        // sets synchronously during it do not fire the toggle handlers back into the presenter.
        initUI()

        lifecycle.addObserver(viewModel)

        binding.settingsAccountLayout.settingsLoginButton.setOnClickListener { onLoginClick() }
        with(binding.settingsMembershipLayout) {
            settingsRedeemLayout.setOnClickListener { onRedeemClick() }
            // These three rows are found by id inside the membership include and are looked up
            // again by the same ids in the visibility collectors below; renaming an id means
            // changing both places.
            root.findViewById<View>(R.id.settings_subscribe_layout).setOnClickListener { onSubscribeClick() }
            root.findViewById<View>(R.id.settings_resend_iab_receipt_layout).setOnClickListener { onResendIabReceiptClick() }
            root.findViewById<View>(R.id.settings_open_google_play_subscription_management_layout).setOnClickListener { onShowSubscriptionManagementClick() }
        }
        binding.settingsMusicPreferenceLayout.settingsSectionMusicPreferencesLayout.setOnClickListener { onMusicPreferencesClick() }
        binding.settingsRecoverMyPlaylistLayout.settingsStartRecoverMyPlaylistLayout.setOnClickListener { onRecoverPlaylistClick() }

        with(binding.settingsPlaybackLayout) {
            settingsHighQualityCheckbox.setOnCheckedChangeListener { _, isChecked -> onHighQualityToggleChanged(isChecked) }
            settingsEqualizerLayout.setOnClickListener { onEqualizerClick() }
            settingsLyricsFontSizeLayout.setOnClickListener { onLyricsFontSizeClick() }
        }
        with(binding.settingsPlaybackInfoLayout) {
            settingsLocalSongRecommendCheckbox.setOnCheckedChangeListener { _, isChecked -> onLocalSongToggleChanged(isChecked) }
            settingsAutoPlayCheckbox.setOnCheckedChangeListener { _, isChecked -> onAutoPlayToggleChanged(isChecked) }
        }
        with(binding.settingsPreferencesLayout) {
            settingsNotificationLayout.setOnClickListener { onNotificationSettingsClick() }
            settingsWifiDownloadSwitchCheckbox.setOnCheckedChangeListener { _, isChecked -> onWifiDownloadToggleChanged(isChecked) }
        }
        with(binding.settingsBillingLayout) {
            layoutHelp.setOnClickListener { onShowHelpClick() }
            layoutPrivacyPolicy.setOnClickListener { onShowPrivacyPolicyClick() }
            layoutAccountDelete.setOnClickListener { onShowAuIdDeletionClick() }
            settingsLogoutLayout.setOnClickListener { onLogoutClick() }
        }

        setContentView(binding.root)
        // Collected with this activity as owner; OpenBrowser opens the URL externally and
        // OpenStreamPage routes to the main activity with STREAM_URI.
        viewModel.actions.launchAndCollect(this) { action ->
            when (action) {
                is SettingViewModel.Action.OpenBrowser -> openUrl(action.url)
                is SettingViewModel.Action.OpenStreamPage -> Navigation.toMainActivityWithProtocol(this, STREAM_URI)
            }
        }

        // Each of these three collectors maps a Boolean to VISIBLE or GONE for one membership row:
        // subscribe, resend receipt and subscription management, in that order.
        viewModel.isHighTierState.launchAndCollect(this) { isVisible ->
            binding.settingsMembershipLayout.root.findViewById<View>(R.id.settings_subscribe_layout).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        viewModel.isBasicPlanState.launchAndCollect(this) { isVisible ->
            binding.settingsMembershipLayout.root.findViewById<View>(R.id.settings_resend_iab_receipt_layout).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        viewModel.isSubscribedState.launchAndCollect(this) { isVisible ->
            binding.settingsMembershipLayout.root.findViewById<View>(R.id.settings_open_google_play_subscription_management_layout).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        // Every handled state either dismisses the tagged IabStatusDialogFragment or shows it with
        // a new label, reusing an existing instance; states not listed fall through to the empty
        // else.
        viewModel.resendState.launchAndCollect(this) { state ->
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

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a network check, a full refreshUI pass and the
        // open-settings analytics event happen each time, not only on first launch.
        presenter.checkNetworkConnection()
        refreshUI()
        Analytics.getInstance().trackEvent(Events.Amplitude.openSettings())
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop; the presenter listens for data only between start and stop.
        presenter.startListenData()
    }

    override fun onStop() {
        super.onStop()
        presenter.stopListenData()
        // cancel follows stopListenData, so listening stops before the presenter's outstanding
        // work is cancelled.
        presenter.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login event is posted for any result code, including a cancelled login, so
        // subscribers must check the login state themselves.
        if (requestCode == RequestCodes.loginRequestCode()) {
            EventBus.getDefault().post(ASTLoginActionEvent())
        }
        if (requestCode == REQUEST_CODE_KDR_FOLDER && resultCode == RESULT_OK) {
            // The tree URI's read grant is made persistable so it outlives this activity; scanKdr
            // is called even when the result carries no data URI.
            data?.data?.let { contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            presenter.scanKdr()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded unchanged, so the presenter decides from the request
        // code which request it is handling.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    /**
     * Setting isChecked in code still fires the OnCheckedChangeListener when the state actually
     * changes, so presenter-driven updates here and in the other checkbox setters echo back into
     * the presenter's own setter.
     */
    override fun updateAutoPlayChecked(isChecked: Boolean) {
        binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox.isChecked = isChecked
    }

    override fun enableAutoPlay(isEnabled: Boolean) {
        binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox.isEnabled = isEnabled
    }

    override fun setLocalSongRecCheckBoxStatus(isChecked: Boolean) {
        binding.settingsPlaybackInfoLayout.settingsLocalSongRecommendCheckbox.isChecked = isChecked
    }

    private fun openUrl(url: String) {
        Navigation.toExternalBrowser(this, url)
    }

    override fun updateIsOnlyWifiDownload(isChecked: Boolean) {
        binding.settingsPreferencesLayout.settingsWifiDownloadSwitchCheckbox.isChecked = isChecked
    }

    override fun startRedeem() {
        startActivity(Intent(this, RedeemActivity::class.java))
    }

    override fun setHighQualityCheckBox(isChecked: Boolean) {
        binding.settingsPlaybackLayout.settingsHighQualityCheckbox.isChecked = isChecked
    }

    override fun setEqualizer(index: Int) {
        // index must lie within equalizerArray, which is loaded in initUI; an index past its end
        // throws ArrayIndexOutOfBoundsException.
        binding.settingsPlaybackLayout.settingsEqualizerSummary.text = equalizerArray[index]
    }

    override fun setSmartPass(isDowngrade: Boolean, gracePeriodDueDate: String) {
        // This local binding shadows the activity's field; inside the method this.binding reaches
        // the whole screen, while binding means only the subscribed card.
        val binding = binding.settingsMembershipLayout.settingsMembershipSubscribedLayout
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = true
        binding.settingsMembershipSubscribedLayout.visibility = View.VISIBLE
        binding.subscribedStatusSummary.visibility = View.GONE
        // The card is enabled and filled with fixed plan and join texts, the redeem card is
        // hidden, high quality is enabled and the presenter is asked to initialize auto play.
        binding.subscribedPlanTitle.text = getString(R.string.subscribe_plan_smart_pass)
        binding.subscribedStatus.text = getString(R.string.subscribe_plan_join)
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.isTablet()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setHighQualityEnabled(true)
        presenter.initAutoPlay()
    }

    override fun setRedeemAfterUnsubscribe(isPremium: Boolean) {
        val binding = binding.settingsMembershipLayout.settingsMembershipSubscribedLayout
        binding.root.visibility = View.VISIBLE
        // Shown but disabled: the card states a reserved plan, premium or basic by isPremium, with
        // the redeem-specific summary visible.
        binding.root.isEnabled = false
        binding.subscribedPlanTitle.text =
            getString(if (isPremium) R.string.subscribe_plan_premium else R.string.subscribe_plan_basic)
        binding.subscribedStatus.text = getString(R.string.subscribe_plan_reserve)
        binding.subscribedStatusSummary.text = getString(R.string.subscribe_plan_reserve_summary_for_redeem)
        binding.subscribedStatusSummary.visibility = View.VISIBLE
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.isTablet()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setHighQualityEnabled(true)
    }

    override fun setRedeem(isPremium: Boolean, packageName: String, dueDate: String) {
        // Redeem and subscribed cards are exclusive here: the subscribed card is hidden while the
        // redeem card shows the plan title, package name and due date as given.
        binding.settingsMembershipLayout.settingsMembershipSubscribedLayout.root.visibility = View.GONE
        with(binding.settingsMembershipLayout.settingsMembershipRedeemLayout) {
            root.visibility = View.VISIBLE
            redeemPlanTitle.text =
                if (isPremium) getString(R.string.subscribe_plan_premium) else getString(R.string.subscribe_plan_basic)
            redeemBundleContent.text = packageName
            redeemValidDateContent.text = dueDate
        }
        // The music preference section is only ever made visible on non-tablets; on a tablet these
        // methods leave it as it is.
        if (!deviceManager.isTablet()) {
            binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setHighQualityEnabled(true)
    }

    override fun showRecoverMyPlaylistSuccess() {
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

    override fun startHighQualityDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.settings_high_quality_dialog_title)
            .setMessage(R.string.settings_high_quality_dialog_content)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    // On Android R and above the KDR folder is granted through the tree picker before the scan.
    override fun setKDRFolderPermission() {
        // The picked folder comes back in onActivityResult under REQUEST_CODE_KDR_FOLDER, where
        // its read permission is persisted before the scan.
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_CODE_KDR_FOLDER)
    }

    override fun showKDRDecryptToast() {
        Toast.makeText(this, R.string.kdr_decrypt_success, Toast.LENGTH_LONG).show()
    }

    // 105 is the request code SettingsPresenterImpl.onRequestPermissionsResult acts on.
    override fun showRequestDecryptKDRFilePermissionDialog() {
        // The permission request is made only when the user accepts the explanation dialog; the
        // grant result reaches the presenter through onRequestPermissionsResult.
        DialogUtil.showKDRPermissionExplanationDialog(this) { _, _ ->
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
                105,
            )
        }
    }

    override fun showNotEnoughStorageDialog() {
        DialogUtil.showOnDemandNotEnoughStorageDialog(this, null)
    }

    override fun onAccountLogin() {
        // Logged-in layout: membership, logout and account deletion rows are shown and the normal
        // account content replaces the logged-out content.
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

    override fun onAccountNotLogin() {
        // The mirror of onAccountLogin, which also asks the presenter to load the ID again for the
        // logged-out account area.
        binding.settingsMembershipLayout.root.visibility = View.GONE
        with(binding.settingsBillingLayout) {
            settingsLogoutLayout.visibility = View.GONE
            layoutAccountDelete.visibility = View.GONE
        }
        with(binding.settingsAccountLayout) {
            settingsAccountNormalContent.visibility = View.GONE
            settingsAccountLogoutContent.visibility = View.VISIBLE
        }
        presenter.loadAuId()
    }

    override fun setOffline() {
        // Offline hides both membership cards, hides the music preference section on phones and
        // disables the high quality toggle.
        binding.settingsMembershipLayout.settingsMembershipSubscribedLayout.root.visibility = View.GONE
        binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.isTablet()) {
            binding.settingsMusicPreferenceLayout.root.visibility = View.GONE
        }
        setHighQualityEnabled(false)
    }

    override fun setOfficial(
        packageType: PackageType,
        gracePeriodDueDate: String,
        isDowngrade: Boolean,
        subscriptionInfo: ReservedDowngradeData?,
    ) {
        // For example HIGH_TIER with isDowngrade true and a reserved package of MY_UTA_PLUS_PLAN
        // gives the high tier title and the myuta downgrade status formatted with
        // gracePeriodDueDate, and the summary line is shown.
        val packageName = getPremiumPackageName(packageType)
        val planStatusText = getString(R.string.subscribe_plan_join)
        val planStatus = getPlanStatusText(planStatusText, gracePeriodDueDate, isDowngrade, subscriptionInfo)
        val binding = binding.settingsMembershipLayout.settingsMembershipSubscribedLayout
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = true
        binding.subscribedPlanTitle.text = packageName
        binding.subscribedStatus.text = planStatus
        // Without a downgrade the summary line is hidden, so only the title and the join status
        // are visible.
        if (isDowngrade) {
            binding.subscribedStatusSummary.visibility = View.VISIBLE
            val summaryText =
                if (isDowngrade) getPlanStatusSummary(subscriptionInfo) else ""
            binding.subscribedStatusSummary.text = summaryText
        } else {
            binding.subscribedStatusSummary.visibility = View.GONE
        }
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.isTablet()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setHighQualityEnabled(true)
    }

    override fun showRecoverMyPlaylist() {
        binding.settingsRecoverMyPlaylistLayout.settingsRecoverMyPlaylistLayout.visibility = View.VISIBLE
    }

    override fun hideRecoverMyPlaylist() {
        binding.settingsRecoverMyPlaylistLayout.settingsRecoverMyPlaylistLayout.visibility = View.GONE
    }

    override fun showRecoverMyPlaylistInProcess() {
        // The existing dialog is shown again only if it is hidden; otherwise a new one is created
        // and kept in progressDialog.
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } else {
            progressDialog =
                ProgressDialog.show(this, null, getString(R.string.recover_my_playlist_in_process))
        }
    }

    override fun showRecoverMyPlaylistError() {
        // Closes the progress dialog before the error toast, as showRecoverMyPlaylistSuccess does
        // before its success toast.
        dismissProgressDialog()
        Toast.makeText(this, R.string.recover_my_playlist_error, Toast.LENGTH_LONG).show()
    }

    override fun setExpired(isDowngrade: Boolean, gracePeriodDueDate: String, isPaidUser: Boolean) {
        val binding = binding.settingsMembershipLayout.settingsMembershipSubscribedLayout
        // A paid user's expired card is hidden entirely, and the music preference section is shown
        // only for non-paid users on phones.
        binding.root.visibility = if (!isPaidUser) View.VISIBLE else View.GONE
        binding.root.isEnabled = false
        binding.subscribedPlanTitle.text = getString(R.string.subscribe_plan)
        binding.subscribedStatus.text = getString(R.string.subscribe_plan_quit)
        binding.subscribedStatusSummary.visibility = View.GONE
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.isTablet() && !isPaidUser) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        // Unchecks before disabling; because the listener is attached, clearing a checked box also
        // reports false to presenter.setHighQualityCheckBox.
        setHighQualityCheckBox(false)
        setHighQualityEnabled(false)
    }

    override fun setUnsubscribeReserved(packageType: PackageType, startAtSeconds: String, isDowngrade: Boolean, subscriptionInfo: ReservedDowngradeData?) {
        // Reads the current subscribed value once, at call time; a later change to the state does
        // not rewrite this summary.
        val isDispatching = viewModel.isSubscribedState.value
        val packageName = getPremiumPackageName(packageType)
        val planStatusText = getString(R.string.subscribe_plan_reserve)
        val planStatus = getPlanStatusText(planStatusText, startAtSeconds, isDowngrade, subscriptionInfo)
        val binding = binding.settingsMembershipLayout.settingsMembershipSubscribedLayout
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = false
        binding.subscribedPlanTitle.text = packageName
        binding.subscribedStatus.text = planStatus
        // The summary comes from one of three sources by priority: the downgrade summary first,
        // then the dated summary when subscribed, otherwise the generic reserve summary.
        if (isDowngrade) {
            binding.subscribedStatusSummary.text = getPlanStatusSummary(
                subscriptionInfo,
            )
        } else if (isDispatching) {
            // startAtSeconds must hold at least three slash-separated parts, since parts 0 to 2
            // fill the format, for example "a/b/c" gives a, b and c; fewer parts throw
            // IndexOutOfBoundsException.
            val date = startAtSeconds.split("/")
            binding.subscribedStatusSummary.text =
                getString(R.string.subscribe_plan_reserve_summary_for_iab)
                    .format(date[0], date[1], date[2])
        } else {
            binding.subscribedStatusSummary.text = getString(R.string.subscribe_plan_reserve_summary)
        }
        binding.subscribedStatusSummary.visibility = View.VISIBLE
        this.binding.settingsMembershipLayout.settingsMembershipRedeemLayout.root.visibility = View.GONE
        if (!deviceManager.isTablet()) {
            this.binding.settingsMusicPreferenceLayout.root.visibility = View.VISIBLE
        }
        setHighQualityEnabled(true)
    }

    override fun setAccountId(id: String) {
        binding.settingsAccountLayout.settingsIdTitle.text = getString(R.string.id)
        binding.settingsAccountLayout.settingsIdSubtitle.text = id
    }

    override fun hideLocalSongRecommendModule() {
        // The separator stays visible only in debug builds.
        binding.settingsPlaybackInfoLayout.settingsSeparateLine.visibility =
            if (AppManager.isDebug()) View.VISIBLE else View.GONE
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommendLayout.visibility = View.GONE
        // The whole section is hidden only when both auto-play views are not VISIBLE; if either is
        // visible the method returns early and the section header stays.
        if (binding.settingsPlaybackInfoLayout.settingsAutoPlayTextLayout.visibility == View.VISIBLE) {
            return
        }
        if (binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox.visibility == View.VISIBLE) {
            return
        }
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommend.visibility = View.GONE
    }

    // The offline button is shown only while the flag is false.
    override fun onNetworkStatusChanged(isHidden: Boolean) {
        // isHidden true hides the button, false shows it.
        binding.settingsOfflineButton.visibility =
            if (!isHidden) View.VISIBLE else View.GONE
    }

    override fun setHighQualityEnabled(isEnabled: Boolean) {
        with(binding.settingsPlaybackLayout) {
            settingsHighQualityCheckbox.isEnabled = isEnabled
            // Enabled rows are drawn at full opacity and disabled rows at half, so all four views
            // dim together with the checkbox.
            if (isEnabled) {
                settingsHighQualityCheckbox.alpha = 1.0f
                settingsHighQualityLayout.alpha = 1.0f
                settingsHighQualityTitle.alpha = 1.0f
                settingsHighQualitySummary.alpha = 1.0f
            } else {
                settingsHighQualityCheckbox.alpha = 0.5f
                settingsHighQualityLayout.alpha = 0.5f
                settingsHighQualityTitle.alpha = 0.5f
                settingsHighQualitySummary.alpha = 0.5f
            }
        }
    }

    override fun startLyricsFontSizePopup(currentFontSizeIndex: Int) {
        // The current index preselects the choice, and this activity is passed as the listener
        // that receives onLyricsFontSizeChecked.
        val dialog = LyricsFontSizeDialog.newInstance(currentFontSizeIndex, this)
        dialog.show(supportFragmentManager, LyricsFontSizeDialog::class.java.simpleName)
    }

    override fun setLyricsFontSize(index: Int) {
        binding.settingsPlaybackLayout.settingsLyricsFontSizeSummary.text = lyricsFontSizeArray[index]
    }

    override fun onLyricsFontSizeChecked(selectedFontSizeIndex: Int) {
        // Saves the new index, then re-initializes so the presenter calls setLyricsFontSize and
        // the summary shows the new label.
        presenter.updateLyricsFontSizeIndex(selectedFontSizeIndex)
        presenter.initLyricsFontSizeStatus()
    }

    /**
     * Public but not part of SettingsView; it opens the no-login dialog with both flags false.
     */
    fun showLoginRequired() {
        DialogUtil.showNoLoginPermissionDialog(this, false, false)
    }

    override fun showLocalSongRecommendModule() {
        binding.settingsPlaybackInfoLayout.settingsSeparateLine.visibility = View.VISIBLE
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommend.visibility = View.VISIBLE
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommendLayout.visibility = View.VISIBLE
    }

    private fun onRecoverPlaylistClick() {
        presenter.recoverMyPlaylist()
    }

    private fun onHighQualityToggleChanged(isChecked: Boolean) {
        presenter.setHighQualityCheckBox(isChecked)
    }

    private fun onEqualizerClick() {
        // Tablets post OpenSystemEqualizerEvent carrying this activity on the default EventBus for
        // another subscriber to handle; phones open EqualizerActivity directly.
        if (deviceManager.isTablet()) {
            EventBus.getDefault()
                .post(OpenSystemEqualizerEvent(this))
        } else {
            startActivity(Intent(this, EqualizerActivity::class.java))
        }
    }

    private fun onLyricsFontSizeClick() {
        presenter.startLyricsFontSizePopupIntent()
    }

    private fun onLocalSongToggleChanged(isChecked: Boolean) {
        presenter.setLocalSongRecommend(isChecked)
    }

    private fun onAutoPlayToggleChanged(isChecked: Boolean) {
        presenter.setAutoPlay(isChecked)
    }

    private fun onLoginClick() {
        presenter.userManualLogin()
    }

    private fun onRedeemClick() {
        presenter.clickRedeemLayout()
    }

    private fun onNotificationSettingsClick() {
        Analytics.getInstance()
            .trackEvent(Events.clickNotificationFromSettings())
        openNotificationSettings()
    }

    private fun onWifiDownloadToggleChanged(isChecked: Boolean) {
        presenter.setDownloadWifiOnly(isChecked)
    }

    private fun onShowPrivacyPolicyClick() {
        viewModel.dispatch(SettingViewModel.Intent2.ShowPrivacyPolicyIntent)
    }

    private fun onResendIabReceiptClick() {
        viewModel.dispatch(SettingViewModel.Intent2.ResendIabReceiptIntent)
    }

    private fun onShowSubscriptionManagementClick() {
        viewModel.dispatch(SettingViewModel.Intent2.ShowSubscriptionManagementIntent)
    }

    private fun onLogoutClick() {
        // The toast is shown before logout starts, so it appears whatever the outcome.
        Toast.makeText(this, R.string.logout_toast, Toast.LENGTH_LONG).show()
        presenter.userManualLogout()
    }

    private fun onSubscribeClick() {
        Navigation.toSellingActivity(
            this,
            null,
        )
    }

    private fun onShowAuIdDeletionClick() {
        viewModel.dispatch(SettingViewModel.Intent2.ShowIdDeletionIntent)
    }

    private fun onShowHelpClick() {
        viewModel.dispatch(SettingViewModel.Intent2.ShowHelpIntent)
    }

    private fun onMusicPreferencesClick() {
        // Leaving for artist choice goes through a confirm dialog first; cancelling it leaves the
        // screen unchanged.
        ToastUtils.showConfirmDialog(
            this,
        ) { _, _ -> onMusicPreferencesConfirmed() }
    }

    private fun onMusicPreferencesConfirmed() {
        // finish only schedules this activity's destruction, so the navigation call after it still
        // runs with this activity as its context.
        finish()
        Navigation.toOnBoardChooseArtistActivity(this, false)
    }

    private fun onRetryNetworkClick() {
        presenter.userManualLogin()
    }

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
        // SDK above N_MR1 means API 26 and later, which use the platform constants; older versions
        // use the literal action with package and uid extras.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        // If no activity handles the notification intent, the same intent is rewritten into the
        // app details screen for this package and started without a second check.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    /**
     * Only a downgrade with known info swaps the text: MY_UTA_PLUS_PLAN or BASIC_PLAN as the
     * reserved package gives the matching downgrade string formatted with dueDate, any other
     * package keeps planStatus, and a downgrade with null info gives an empty string.
     */
    private fun getPlanStatusText(planStatus: String, dueDate: String, isDowngrade: Boolean, subscriptionInfo: ReservedDowngradeData?) =
        if (isDowngrade && subscriptionInfo != null) {
            if (PackageType.MY_UTA_PLUS_PLAN.value == subscriptionInfo.reservedDowngradePackage) {
                getString(R.string.plan_status_ht_downgrade_myuta).format(dueDate)
            } else if (PackageType.BASIC_PLAN.value == subscriptionInfo.reservedDowngradePackage) {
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
     * Null info falls back to the basic downgrade summary; free-trial info picks between the myuta
     * and basic free-trial variants, otherwise between the regular myuta and basic variants.
     */
    private fun getPlanStatusSummary(subscriptionInfo: ReservedDowngradeData?): String =
        if (subscriptionInfo == null) {
            getString(R.string.plan_status_summary_ht_downgrade_basic)
        } else {
            if (subscriptionInfo.isFreeTrial) {
                if (PackageType.MY_UTA_PLUS_PLAN.value == subscriptionInfo.reservedDowngradePackage) {
                    getString(R.string.plan_status_summary_ht_downgrade_myuta_iss)
                } else {
                    getString(R.string.plan_status_summary_ht_downgrade_basic_iss)
                }
            } else if (PackageType.MY_UTA_PLUS_PLAN.value == subscriptionInfo.reservedDowngradePackage) {
                getString(R.string.plan_status_summary_ht_downgrade_myuta)
            } else {
                getString(R.string.plan_status_summary_ht_downgrade_basic)
            }
        }

    /**
     * Any PackageType other than HIGH_TIER and MY_UTA_PLUS_PLAN is titled as the basic plan.
     */
    private fun getPremiumPackageName(packageType: PackageType): String =
        when (packageType) {
            PackageType.HIGH_TIER ->
                getString(R.string.subscribe_plan_high_tier)
            PackageType.MY_UTA_PLUS_PLAN ->
                getString(R.string.subscribe_plan_premium)
            else ->
                getString(R.string.subscribe_plan_basic)
        }

    private fun dismissIabStatusDialog() {
        synchronized(iabLock) {
            val dialog =
                supportFragmentManager.findFragmentByTag("IabStatusDialogFragment") as? IabStatusDialogFragment
            dialog?.dismiss()
        }
    }

    private fun showIabStatusDialog(iabState: IabStatusDialogFragment.IabState) {
        synchronized(iabLock) {
            var dialog =
                supportFragmentManager.findFragmentByTag("IabStatusDialogFragment") as? IabStatusDialogFragment
            // A new dialog is created and shown only when none is found under the tag; either way
            // the state is applied to the dialog held here.
            if (dialog == null) {
                dialog = IabStatusDialogFragment()
                dialog.show(supportFragmentManager, "IabStatusDialogFragment")
            }
            dialog.setIabState(iabState)
        }
    }

    override fun refreshUI() {
        // Refreshes everything user-dependent on each resume: presenter-held status, ID, login
        // state, recovery row, equalizer, Wi-Fi download and high quality, then the three
        // membership-row states in the view model.
        presenter.refreshUserStatus()
        presenter.loadAuId()
        presenter.checkLoginState()
        presenter.refreshRecoverMyPlaylist()
        presenter.refreshEqualizer()
        presenter.loadDownloadWifiOnly()
        presenter.initHighQualityStatus()
        viewModel.updateHighTierState()
        viewModel.updateBasicPlanState()
        viewModel.updateSubscribedState()
    }

    /**
     * The string arrays are loaded before presenter.initLyricsFontSizeStatus() and loadInitialState(), because the
     * presenter can call back into setLyricsFontSizeText or showEqualizerPreset, and reading a
     * lateinit array before assignment throws UninitializedPropertyAccessException.
     */
    override fun initUI() {
        // The toolbar gets a back arrow titled with the settings string and status-bar inset
        // handling.
        ToolbarHelper2.setBackArrow(this, binding.settingsToolbar, R.string.settings)
        ToolbarHelper2.applyStatusBarInset(binding.settingsToolbar, true)

        // Both arrays are loaded before the presenter init calls below.
        lyricsFontSizeArray = resources.getStringArray(R.array.lyrics_font_size)
        equalizerArray = resources.getStringArray(R.array.equalizer)

        presenter.initLyricsFontSizeStatus()
        presenter.initLocalSongRecommend()

        // The server label depends only on AppManager.isTest().
        val serverTag =
            if (AppManager.isTest()) {
                getString(R.string.test)
            } else {
                getString(R.string.production)
            }
        // The version label fills the version format string with fixed literal arguments and the
        // server tag.
        val version =
            String.format(
                getString(R.string.version),
                "16.0.7",
                "d9d61e7",
                serverTag,
                "155",
            )
        binding.version.text = version

        // Equalizer row visibility depends on the model and device type; the auto-play and
        // local-song rows below are toggled by the debug flag.
        updateEqualizerVisibility()
        binding.settingsPlaybackInfoLayout.settingsAutoPlayTextLayout.toggleVisibility(
            AppManager.isDebug(),
            true,
        )
        binding.settingsPlaybackInfoLayout.settingsAutoPlayCheckbox.toggleVisibility(
            AppManager.isDebug(),
            true,
        )
        binding.settingsPlaybackInfoLayout.settingsSectionLocalSongRecommend.toggleVisibility(
            AppManager.isDebug(),
            true,
        )
    }

    private fun updateEqualizerVisibility() {
        // Without model support the whole equalizer row is hidden; on phones only its summary text
        // is hidden, so the row can still be visible.
        val shouldProvideEqualizer = ModelSpecificSettings.shouldProvideEqualizer()
        if (!shouldProvideEqualizer) {
            binding.settingsPlaybackLayout.settingsEqualizerLayout.visibility = View.GONE
        }
        if (!deviceManager.isTablet()) {
            binding.settingsPlaybackLayout.settingsEqualizerSummary.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Protocol URI handed to the main activity when the view model emits OpenStreamPage.
         */
        const val STREAM_URI = "utapass://stream"
        /**
         * Request code for the folder picker, matched in onActivityResult together with RESULT_OK.
         */
        const val REQUEST_CODE_KDR_FOLDER = 52
    }
}
