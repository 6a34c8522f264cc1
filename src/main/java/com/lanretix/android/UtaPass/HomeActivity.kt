/*
 * Acts as a launch screen that reacts to state emitted by an injected HomeViewModel and then
 * finishes itself after opening the main screen, the login guiding screen or a delayed next
 * screen. onCreate first finishes duplicate launches when the activity is not the task root, then
 * subscribes to five view model flows, each driving one UI step: layout, navigation, a
 * force-update dialog, data migration progress or the user agreement dialog. Hiding the migration
 * progress starts the force-update check, so migration comes before that check. Navigation carries
 * the incoming intent's data URI forward and falls back to the URI held in IntentDataStore.
 */
package com.lanretix.android.UtaPass

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity
import com.lanretix.android.UtaPass.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.di.app.AppScopeUtil
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.home.HomeContract
import com.lanretix.android.UtaPass.home.HomePresenter
import com.lanretix.android.UtaPass.home.HomeViewModel
import com.lanretix.android.UtaPass.stream.dialog.KarutaUserAgreementDialog
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.data.api.entity.UserAgreementInfo
import com.lanretix.android.musicstore.api.settings.Settings
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

class HomeActivity : BaseActivity(), HomeContract.View, MvpCallback {

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var homePresenter: HomePresenter

    @Inject
    lateinit var appScopeUtil: AppScopeUtil

    @Inject
    lateinit var activityScopeUtil: ActivityScopeUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access inside onCreate, after super.onCreate, and the factory lambda
     * reads the lateinit field at that point, so injection must have happened by then.
     */
    private val viewModel by viewModels<HomeViewModel> { viewModelFactory }

    /**
     * Keeps the last force-update dialog so that a repeated ShowForceUpdateDialog action is
     * ignored while it is still showing.
     */
    private var forceUpdateDialog: AlertDialog? = null
    /**
     * Set before the isFinishing check, so a call made while the activity is finishing also blocks
     * every later attempt on this instance.
     */
    private var userAgreementDialogShown = false

    override fun getPresenter(): BasePresenter<*> {
        return homePresenter
    }

    override fun isHostActivity(): Boolean {
        return true
    }

    override fun initUI() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Another task already hosts the app: leave when launched from the launcher or during billing.
        if (!isTaskRoot) {
            // Both the launcher category and ACTION_MAIN must match; any other intent falls
            // through to the billing check.
            if (intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true && Intent.ACTION_MAIN == intent?.action) {
                KKDebug.i(TAG, "Not root task. Finish HomeActivity cause of launcher intent.")
                finish()
                return
            }

            if (appManager.isBillingIab()) {
                KKDebug.i(TAG, "Not root task. Finish HomeActivity cause of billing IAB.")
                finish()
                return
            }

            KKDebug.i(TAG, "Not root task. Continue HomeActivity.")
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        viewModel.apply {
            // Inside apply, this is the view model, which is registered as an observer of this
            // activity's lifecycle.
            lifecycle.addObserver(this)

            // No content view exists until showContent emits true; false emissions do nothing.
            showContent.launchAndCollect(this@HomeActivity) { loading ->
                if (loading) {
                    applyFullscreenMode()
                }
            }
            // States other than the three navigation states are ignored.
            viewState.launchAndCollect(this@HomeActivity) { state ->
                when (state) {
                    is HomeViewModel.HomeViewState.StartMainActivity -> startActivityAndFinish(MainActivity::class.java)
                    is HomeViewModel.HomeViewState.StartLoginGuidingActivity -> startActivityAndFinish(LoginGuidingActivity::class.java)
                    is HomeViewModel.HomeViewState.StartNextActivityDelay -> openNextActivityDelay(state.nextActivity)
                    else -> {}
                }
            }
            actionState.launchAndCollect(this@HomeActivity) { action ->
                when (action) {
                    is HomeViewModel.HomeActionState.UserAgreeIntro -> saveUserAgreed()
                    is HomeViewModel.HomeActionState.ShowForceUpdateDialog -> showForceUpdateDialog(action.forceUpdateContent)
                    is HomeViewModel.HomeActionState.StartMarketApp -> openMarketPage(action.uri)
                }
            }
            // True shows the progress dialog; false dismisses it and also starts the force-update
            // check.
            showDataMigration.launchAndCollect(this@HomeActivity) { showProgress ->
                if (showProgress) {
                    showDataMigrationProgress()
                } else {
                    hideDataMigrationProgress()
                }
            }
            // Empty lists are skipped, so the dialog opens only when there is at least one
            // agreement.
            showUserAgreement.launchAndCollect(this@HomeActivity) { data ->
                if (data.isNotEmpty()) {
                    showUserAgreementDialog(data)
                }
            }
        }
    }

    private fun showUserAgreementDialog(agreements: List<UserAgreementInfo>) {
        if (userAgreementDialogShown) return

        userAgreementDialogShown = true
        val dialog = KarutaUserAgreementDialog.newInstance(agreements)
        if (!isFinishing) {
            dialog.attachListener(object : KarutaUserAgreementDialog.Listener {
                // Passes the agreed list, possibly null, back to the view model.
                override fun onClickAgree(songs: List<UserAgreementInfo>?) {
                    viewModel.setUserAgreementShowed(songs)
                }
            })
            dialog.show(supportFragmentManager, KarutaUserAgreementDialog::class.java.simpleName)
        }
    }

    private fun openMarketPage(marketUri: String) {
        Navigation.toMarketPage(this, marketUri)
    }

    private fun saveUserAgreed() {
        // Records agreement by storing the value 1.
        Settings.setUserAgreed(applicationContext, 1)
    }

    override fun onResume() {
        super.onResume()

        // Logs the scope utilities on every resume, but only when AppManager.isDebug() returns
        // true.
        if (AppManager.isDebug()) {
            appScopeUtil.log()
            activityScopeUtil.log()
        }
    }

    private var progressDialog: ProgressDialog? = null

    private fun showForceUpdateDialog(alertMsg: String?) {
        val dialog =
            forceUpdateDialog
        if (dialog != null && dialog.isShowing) return
        // The positive button gets a null listener here; its real click handler is attached after
        // show, which stops the button from dismissing the dialog, and setCancelable(false) blocks
        // back-press dismissal.
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.force_update_dialog_title)
            .setMessage(alertMsg)
            .setPositiveButton(R.string.force_update_dialog_button, null)
            .setCancelable(false)
            .create()
        // getButton only works once the dialog is shown, which is why the listener is wired in
        // onShowListener.
        alertDialog.setOnShowListener { dialogInterface: DialogInterface -> onForceUpdateDialogShown(dialogInterface) }
        alertDialog.show()
        forceUpdateDialog = alertDialog
    }

    private fun hideDataMigrationProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        progressDialog = null

        // Runs even when no progress dialog was ever shown.
        viewModel.checkIfNeedForceUpdate()
    }

    private fun showDataMigrationProgress() {
        progressDialog = ProgressDialog.show(
            this,
            null,
            getString(R.string.dialog_data_migration)
        )
    }

    private fun startActivityAndFinish(target: Class<*>) {
        val previousUri = IntentDataStore.getUri()
        // MainActivity reuses the original intent with its action and extras; other targets get a
        // fresh intent that carries only the data URI.
        val nextIntent = if (target == MainActivity::class.java) {
            intent
        } else {
            Intent(this, target).apply {
                data = intent.data
            }
        }
        // The store is overwritten before the fallback. For example, if the launch carried no URI
        // and the store held X, the store becomes null while the next intent is sent with X.
        IntentDataStore.setUri(nextIntent.data)
        if (nextIntent.data == null) {
            nextIntent.data = previousUri
        }
        // Needed because a reused intent still targets HomeActivity.
        nextIntent.setClass(this, target)
        startActivity(nextIntent)
        finish()
    }

    private fun openNextActivityDelay(nextActivity: Class<out Activity>) {
        lifecycleScope.launch {
            // Waits 1500 ms; lifecycleScope cancels the wait if the activity is destroyed first.
            delay(1500L)
            startActivityAndFinish(nextActivity)
        }
    }

    private fun onForceUpdateDialogShown(dialogInterface: DialogInterface) {
        // The cast holds because this listener is only registered on the AlertDialog built in
        // showForceUpdateDialog.
        val button =
            (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener { v: View -> this.onForceUpdateButtonClick(v) }
    }

    private fun onForceUpdateButtonClick(v: View) {
        viewModel.toMarket()
    }

    private fun applyFullscreenMode() {
        // This is where the layout is first set, so views exist only after showContent emits true.
        setContentView(R.layout.activity_home)
        // On Android R and above the system bars are hidden through the insets controller, which
        // may be null; older versions use the fullscreen window flag.
        if (BuildVersionKt.isAndroidVersionAboveR()) {
            val controller = window.insetsController
            controller?.hide(WindowInsets.Type.systemBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    companion object {
        const val TAG: String = "HomeActivity"
    }
}
