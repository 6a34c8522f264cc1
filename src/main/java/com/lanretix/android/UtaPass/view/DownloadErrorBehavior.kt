/*
 * Watches download results and network changes for one screen and shows one reusable alert dialog
 * per kind of download error, passing the user's button choices to a HandlerListener.
 * setObservable stores the activity, registers this object as a lifecycle observer, and subscribes
 * to the detector's net and wifi LiveData. After that, onResume and onStop add and remove this
 * object as a listener of the download service, and onDestroy drops every held reference. Each
 * dialog is built once and cached in its field: it is shown again if hidden and left alone while
 * already showing. When the network returns without a login by another user, the handler's
 * validity check runs again, and that check may show the network-issue dialog.
 */
package com.lanretix.android.UtaPass.view

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadStatusListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService
import com.lanretix.android.UtaPass.util.DialogUtil
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadErrorBehavior @Inject constructor(
    val networkDetector: NetworkDetector,
    val loginRepository: LoginRepository,
    val systemPreference: SystemPreference
) : DefaultLifecycleObserver, DownloadStatusListener {

    private var activity: Activity? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Last wifi state seen, so the wifi observer reacts only to changes; because it starts false,
     * a first false emission is ignored and a first true one is handled.
     */
    private var wifiStateDistinctUntilChanged: Boolean = false

    private var downloadNotEnoughStorageDialog: AlertDialog? = null
    private var downloadNetworkIssueDialog: AlertDialog? = null
    private var downloadTimeoutDialog: AlertDialog? = null
    private var downloadMultiLoginDialog: AlertDialog? = null
    private var downloadWifiOnlyWarningDialog: AlertDialog? = null
    private var unAuthorizedSongDialog: AlertDialog? = null

    /**
     * Dialog buttons and the validity check reach the screen through this; every call uses ?., so
     * after onDestroy clears it those calls do nothing.
     */
    var handler : HandlerListener? = null

    /**
     * A non-null owner gets this lifecycle observer plus two LiveData observers tied to it; a null
     * owner only clears the stored field.
     */
    private fun setLifecycleOwner(owner: LifecycleOwner?) {
        owner?.let {
            lifecycleOwner -> lifecycleOwner.lifecycle.addObserver(this)
            networkDetector.netStatus.observe(lifecycleOwner) {
                // The network-issue and storage dialogs are dismissed but kept in their fields, so
                // a later error can show them again.
                if (it && !loginRepository.loginByAnotherUser) {
                    checkValidationBeforeExecute()
                } else {
                    // 網絡斷開或被其他用戶登入時，關閉 dialog
                    downloadNetworkIssueDialog?.dismiss()
                    downloadNotEnoughStorageDialog?.dismiss()
                }
            }
            networkDetector.wifiStatus.observe(lifecycleOwner) { isWifi ->
                if (isWifi != wifiStateDistinctUntilChanged) {
                    wifiStateDistinctUntilChanged = isWifi
                    downloadNetworkIssueDialog?.dismiss()
                    if (isWifi && systemPreference.isDownloadWifiOnly()) {
                        // 切換到 WiFi 時，關閉 wifiChecker dialog
                        downloadNetworkIssueDialog?.dismiss()
                        val tempWifiCheckerDialog = DialogUtil.getWifiCheckerDialog()
                        // If DialogUtil's shared wifi-checker dialog is open, its positive button
                        // is clicked in code and DialogUtil's reference is then cleared.
                        if (tempWifiCheckerDialog?.isShowing == true) {
                            (tempWifiCheckerDialog.getButton(AlertDialog.BUTTON_POSITIVE)).performClick()
                            DialogUtil.cleanWifiCheckerDialog()
                            // Runs on a background coroutine that blocks its worker thread for one
                            // second before saving the wifi-only status as true.
                            GlobalScope.launch {
                                // 延遲一秒後再更新下載狀態
                                Thread.sleep(1000)
                                systemPreference.setDownloadWifiOnlyStatus(true)
                            }
                        }
                    }
                }
            }
        }
        this.lifecycleOwner = owner
    }

    private fun showDownloadMultiLoginDialog(msg: String?) {
        // This companion flag is shared by all instances and this class only ever sets it to true,
        // so after the first multi-login dialog, later multi-login results show nothing.
        if(!hasShownDownloadMultiLoginDialog){
            // 如果已顯示過彈窗，就不顯示
            if (downloadMultiLoginDialog == null) {
                hasShownDownloadMultiLoginDialog = true
                downloadMultiLoginDialog = DialogUtil
                        .showMultiLoginDialog(
                                activity,
                                msg,
                                {dialog, which -> handler?.confirmMultiLoginDialog()},
                                null)
            } else if (downloadMultiLoginDialog!!.isShowing) {
                return
            } else {
                hasShownDownloadMultiLoginDialog = true
                downloadMultiLoginDialog?.show()
            }
        }
    }

    internal fun showOnDemandDownloadNetworkIssueDialog() {
        // With no activity, or one that is finishing, the cached dialog is dropped instead of
        // shown. Its positive button continues the remaining songs and the negative button cleans
        // them.
        if (activity == null || activity!!.isFinishing) {
            downloadNetworkIssueDialog = null
        } else {
            if (downloadNetworkIssueDialog == null) {
                downloadNetworkIssueDialog = DialogUtil
                        .showOnDemandDownloadTimeoutDialog(activity,
                                {dialog, which -> handler?.continueRemainSongs()},
                                {dialogInteface, which -> handler?.cleanRemainSongs()})
            } else if(downloadNetworkIssueDialog!!.isShowing) {
                return
            } else {
                downloadNetworkIssueDialog?.show()
            }
        }

    }

    /**
     * Has no button callback, so the dialog only informs the user.
     */
    private fun showOnDemandNotEnoughStorageDialog() {
        if (downloadNotEnoughStorageDialog == null) {
            downloadNotEnoughStorageDialog = DialogUtil
                    .showOnDemandNotEnoughStorageDialog(activity, null)
        } else if(downloadNotEnoughStorageDialog!!.isShowing) {
            return
        } else {
            downloadNotEnoughStorageDialog?.show()
        }
    }

    /**
     * Builds the same dialog and shares the same field as the refund variant, so whichever variant
     * runs first creates the instance that both later reshow.
     */
    private fun showUnauthorizedSongDeleteDialog() {
        if (unAuthorizedSongDialog == null) {
            unAuthorizedSongDialog = DialogUtil.showUnauthorizedSongDownloadDialog(activity)
        } else if(unAuthorizedSongDialog!!.isShowing) {
            return
        } else {
            unAuthorizedSongDialog?.show()
        }
    }

    private fun showUnauthorizedSongRefundDialog() {
        if (unAuthorizedSongDialog == null) {
            unAuthorizedSongDialog = DialogUtil.showUnauthorizedSongDownloadDialog(activity)
        } else if(unAuthorizedSongDialog!!.isShowing) {
            return
        } else {
            unAuthorizedSongDialog?.show()
        }
    }

    /**
     * Shows nothing while disconnected. The positive button asks the handler to continue the
     * download and turn off wifi-only.
     */
    fun showWifiOnlyDialog() {
        if (activity == null || activity!!.isFinishing) {
            downloadWifiOnlyWarningDialog = null
        } else if(networkDetector.isConnected()) {
            if (downloadWifiOnlyWarningDialog == null) {
                downloadWifiOnlyWarningDialog = DialogUtil
                        .showWifiCheckerDialog(activity,
                                { dialog, which -> handler?.continueDownloadAndTurnOffWifi() },
                                null)
            } else if(!downloadWifiOnlyWarningDialog!!.isShowing) {
                downloadWifiOnlyWarningDialog?.show()
            }
        }
    }

    /**
     * The handler decides whether to call the callback, which shows the network-issue dialog.
     */
    fun checkValidationBeforeExecute(){
        handler?.checkValid({showOnDemandDownloadNetworkIssueDialog()})
    }

    /**
     * Dialogs are only dereferenced here, not dismissed; the LiveData observers end with the
     * destroyed owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        activity = null
        setLifecycleOwner(null)
        handler = null
        downloadNetworkIssueDialog = null
        downloadNotEnoughStorageDialog = null
        downloadMultiLoginDialog = null
        downloadWifiOnlyWarningDialog = null
        unAuthorizedSongDialog = null
    }

    override fun onResume(owner: LifecycleOwner) {
        // Download results are received only between onResume and onStop; results arriving while
        // stopped never reach this object.
        UtaPassDownloadService.registerListener(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        UtaPassDownloadService.unregisterListener(this)
    }

    /**
     * Maps each finished download to at most one dialog; a null result is accepted and ignored.
     */
    override fun onDownloadFinished(encryptedSongId: String?, downloadResult: DownloadResult?) {

        when (downloadResult) {
            DownloadResult.NoSpaceLeftError -> showOnDemandNotEnoughStorageDialog()
            DownloadResult.TimeOut, DownloadResult.NetworkError -> showOnDemandDownloadNetworkIssueDialog()
            is DownloadResult.MultiLogin -> showDownloadMultiLoginDialog(downloadResult.message)
            DownloadResult.WifiOnly -> showWifiOnlyDialog()
            is DownloadResult.UnauthorizedSong -> if (downloadResult.trackProperty.isMyUta) {
                when (loginRepository.isHighTierGPUser()) {
                    true -> showUnauthorizedSongRefundDialog()
                    else -> showUnauthorizedSongDeleteDialog()
                }
            }
            // These results need no dialog.
            DownloadResult.UserCancel,
            DownloadResult.UnknownError,
            DownloadResult.SourceNotFound,
            DownloadResult.Success,
            null -> {}
        }
    }

    /**
     * Progress updates are not used here.
     */
    override fun onProgressChanged(encryptedSongId: String, progress: Float) {
    }

    /**
     * A null owner is a no-op; otherwise the netStatus observers and this lifecycle observer are
     * detached from it.
     */
    fun releaseObservable(owner: LifecycleOwner?){
        if (owner == null) return
        networkDetector.netStatus.removeObservers(owner)
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Must be called before any dialog can appear, since each dialog is built on the activity
     * stored here.
     */
    fun setObservable(activity: Activity?, lifecycleOwner: LifecycleOwner){
        this.activity = activity
        setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        var hasShownDownloadMultiLoginDialog = false
    }

    /**
     * Implemented by the screen, which receives the user's dialog choices and runs the validity
     * check.
     */
    interface HandlerListener {
        fun checkValid(callback: () -> Unit)
        fun continueRemainSongs()
        fun cleanRemainSongs()
        fun confirmMultiLoginDialog()
        fun continueDownloadAndTurnOffWifi()
    }
}
