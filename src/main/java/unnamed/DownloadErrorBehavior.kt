/*
 * Turns song download results into alert dialogs on the attached activity, and dismisses or
 * confirms those dialogs when connectivity changes. attach stores the activity and passes the
 * owner to setLifecycleOwner, which sets up the connectivity observers. onCreate adds this object
 * as a download listener, onStop removes it, and onDestroy clears most references. Each show
 * method creates its dialog once through ToastUtils, reuses it on later calls and does nothing
 * while it is showing. Dialog button clicks go to the optional DownloadErrorListener.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadListener
import com.lanretix.android.UtaPass.library.myutamanagement.download.DownloadResult
import com.lanretix.android.UtaPass.library.myutamanagement.download.SongDownloadService
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.Unit

class DownloadErrorBehavior @Inject constructor(
    val networkDetector: NetworkDetector,
    val loginRepository: LoginRepository,
    val systemPreference: AppPreferences,
) : ActivityLifecycleObserver, DownloadListener {

    /**
     * Set by attach and cleared in onDestroy; the retry and network check paths return early while
     * it is null or finishing.
     */
    private var activity: Activity? = null

    /**
     * Kept until the next setLifecycleOwner call, which uses this value, not the incoming one, for
     * its registrations.
     */
    private var lifecycleOwner: Du1? = null

    private var errorDialog: AlertDialog? = null
    private var networkIssueDialog: AlertDialog? = null
    private var messageDialog: AlertDialog? = null
    private var networkCheckDialog: AlertDialog? = null
    private var unusedDialog: AlertDialog? = null
    private var onDemandDialog: AlertDialog? = null

    var listener: DownloadErrorListener? = null
    /**
     * Starts false, so a first online emission counts as a change and runs the dismiss logic.
     */
    private var lastOnlineState = false

    companion object {
        // Shared by all instances; once set, the message dialog is not shown again.
        var networkDialogShown = false
    }

    interface DownloadErrorListener {
        fun onRetry()
        fun onCancel()
        fun onNetworkIssueConfirm()
        fun onMessageConfirm()
        fun runWithNetworkIssueFallback(action: () -> Unit)
    }

    /**
     * Sets the host activity that every show method passes to ToastUtils, then swaps in the new
     * owner.
     */
    fun attach(activity: Activity?, lifecycleOwner: Du1) {
        this.activity = activity
        setLifecycleOwner(lifecycleOwner)
    }

    override fun onCreate(owner: Du1) {
        SongDownloadService.addDownloadListener(this)
    }

    override fun onResume(owner: Du1) {
        super.onResume(owner)
    }

    override fun onPause(owner: Du1) {
        super.onPause(owner)
    }

    /**
     * networkCheckDialog and onDemandDialog keep their references. setLifecycleOwner(null) still
     * runs its setup against the current owner before dropping it.
     */
    override fun onDestroy(owner: Du1) {
        activity = null
        setLifecycleOwner(null)
        listener = null
        errorDialog = null
        networkIssueDialog = null
        messageDialog = null
    }

    override fun onStart(owner: Du1) {
        super.onStart(owner)
    }

    /**
     * Removal happens here rather than in onDestroy, pairing with the addition in onCreate.
     */
    override fun onStop(owner: Du1) {
        SongDownloadService.removeDownloadListener(this)
    }

    override fun updateProgress(encryptedSongId: String, progress: Float) {}

    /**
     * Completed shows the network issue dialog, Stopped or Canceled shows the retry/cancel dialog,
     * Failed shows its error message and Skipped shows the network check. The remaining results
     * and null do nothing.
     */
    override fun onDownloadFinished(songId: String?, result: DownloadResult?) {
        when (result) {
            DownloadResult.Completed -> {
                showNetworkIssueDialog()
            }

            DownloadResult.Stopped,
            DownloadResult.Canceled -> {
                showOnDemandDownloadNetworkIssueDialog()
            }

            is DownloadResult.Failed -> {
                showMessageDialog(result.errorMessage)
            }

            DownloadResult.Skipped -> {
                showNetworkCheckDialog()
            }

            is DownloadResult.Downloading -> {
                // Only on-demand tracks react, and both branches end up with onDemandDialog, since
                // the two show methods build it the same way.
                when {
                    result.trackProperty.isOnDemand() -> {
                        if (loginRepository.hasSubscription()) {
                            showOnDemandDownloadDialog()
                        } else {
                            showOnDemandDialog()
                        }
                    }
                }
            }

            DownloadResult.Removed,
            DownloadResult.Idle,
            DownloadResult.Paused,
            DownloadResult.Queued -> {
            }

            null -> {
            }
        }
    }

    private fun showMessageDialog(message: String?) {
        // The flag is set before the dialog is first created or re-shown, so a second Failed
        // result returns here even after the first dialog was dismissed.
        if (networkDialogShown) return
        if (messageDialog == null) {
            networkDialogShown = true
            // Confirming forwards to onMessageConfirm; no second handler is passed.
            messageDialog = ToastUtils.showErrorMessageDialog(activity, message, { dialog, _ ->
                listener?.onMessageConfirm()
            }, null)
        } else if (messageDialog?.isShowing == true) {
            return
        } else {
            networkDialogShown = true
            messageDialog?.show()
        }
    }

    private fun showOnDemandDownloadNetworkIssueDialog() {
        // Dropping the cached dialog here makes the next call rebuild it against whatever activity
        // is attached then.
        if (activity == null || activity!!.isFinishing) {
            errorDialog = null
            return
        }
        if (errorDialog == null) {
            // The positive click retries and the negative click cancels, both through the optional
            // listener.
            errorDialog = ToastUtils.showOnDemandDownloadNetworkIssueDialog(activity, { dialog, _ ->
                listener?.onRetry()
            }, { dialog, _ ->
                listener?.onCancel()
            })
        } else if (errorDialog?.isShowing == true) {
            return
        } else {
            errorDialog?.show()
        }
    }

    private fun showNetworkIssueDialog() {
        if (networkIssueDialog == null) {
            // No click handler is passed, so this dialog reports nothing to the listener.
            networkIssueDialog = ToastUtils.showDownloadNetworkIssueDialog(activity, null)
        } else if (networkIssueDialog?.isShowing == true) {
            return
        } else {
            networkIssueDialog?.show()
        }
    }

    private fun showOnDemandDialog() {
        if (onDemandDialog == null) {
            onDemandDialog = ToastUtils.showOnDemandDownloadDialog(activity)
        } else if (onDemandDialog?.isShowing == true) {
            return
        } else {
            onDemandDialog?.show()
        }
    }

    private fun showOnDemandDownloadDialog() {
        if (onDemandDialog == null) {
            onDemandDialog = ToastUtils.showOnDemandDownloadDialog(activity)
        } else if (onDemandDialog?.isShowing == true) {
            return
        } else {
            onDemandDialog?.show()
        }
    }

    private fun showNetworkCheckDialog() {
        if (activity == null || activity!!.isFinishing) {
            networkCheckDialog = null
            return
        }
        // When the detector reports no connection, a Skipped result shows nothing.
        if (!networkDetector.isConnected()) return
        if (networkCheckDialog == null) {
            networkCheckDialog = ToastUtils.showNetworkCheckDialog(activity, { dialog, _ ->
                listener?.onNetworkIssueConfirm()
            }, null)
        } else if (networkCheckDialog?.isShowing == false) {
            networkCheckDialog?.show()
        }
    }

    private fun requestOnDemandDownloadNetworkIssueDialog() {
        // The listener decides whether and when the retry dialog runs; with no listener set,
        // nothing happens.
        listener?.runWithNetworkIssueFallback(::showOnDemandDownloadNetworkIssueDialog)
    }

    /**
     * A null owner is ignored; otherwise q is called on the connected source, and g is called on
     * owner.t() with this.
     */
    fun detachLifecycleOwner(owner: Du1?) {
        if (owner != null) {
            networkDetector.getConnected().q(owner)
            owner.t().g(this)
        }
    }

    /**
     * All setup targets the previous owner, if any. This object is passed to its t().c, and two
     * connectivity sources are observed with it.
     */
    private fun setLifecycleOwner(newLifecycleOwner: Du1?) {
        lifecycleOwner?.let { previous ->
            previous.t().c(this)
            // When disconnected, or connected and logged in, the retry and network issue dialogs
            // are dismissed. When connected but logged out, the listener is asked to show the
            // retry dialog instead.
            networkDetector.getConnected().k(previous) { connected ->
                if (connected) {
                    if (loginRepository.isLoggedIn()) {
                        val dialog = errorDialog
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                        val dialog2 = networkIssueDialog
                        if (dialog2 != null) {
                            dialog2.dismiss()
                        }
                    } else {
                        requestOnDemandDownloadNetworkIssueDialog()
                    }
                } else {
                    val dialog3 = errorDialog
                    if (dialog3 != null) {
                        dialog3.dismiss()
                    }
                    val dialog4 = networkIssueDialog
                    if (dialog4 != null) {
                        dialog4.dismiss()
                    }
                }
            }
            networkDetector.getDefaultConnected()
                .k(previous) { isOnline ->
                    if (lastOnlineState != isOnline) {
                        lastOnlineState = isOnline
                        val dialog = errorDialog
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                        if (isOnline && systemPreference.isDownloadWifiOnly()) {
                            val dialog2 = errorDialog
                            if (dialog2 != null) {
                                dialog2.dismiss()
                            }
                            val moaTwoLineToastDialog = ToastUtils.getCurrentDialog()
                            if (moaTwoLineToastDialog != null && moaTwoLineToastDialog.isShowing) {
                                // Confirm the dialog that is still open, then store the setting after a short delay.
                                moaTwoLineToastDialog.getButton(-1).performClick()
                                ToastUtils.clearCurrentDialog()
                                // The write waits a blocking one-second sleep on GlobalScope, so
                                // it happens at least a second after the click and is not tied to
                                // any lifecycle.
                                GlobalScope.launch {
                                    Thread.sleep(1000L)
                                    systemPreference.setDownloadWifiOnly(true)
                                }
                            }
                        }
                    }
                }
        }
        // Assigned last, so the setup above always uses the owner being replaced, never
        // newLifecycleOwner.
        lifecycleOwner = newLifecycleOwner
    }
}
