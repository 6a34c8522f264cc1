/*
 * Shows subscription status in a full-screen, transparent, non-cancelable dialog driven by a state
 * flow. Callers push states with setIabState. Once the view exists, each state first closes any
 * open retry alert and then shows or hides the icon and the status text. The failure-and-retry
 * state opens an AlertDialog whose buttons run the callbacks it carries. The one retry alert is
 * kept in a field guarded by a lock, and it is closed again when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Unit

class IabStatusDialogFragment : BaseDialogFragment() {

    private var binding: DialogIabStatusBinding? = null
    /**
     * Throws if read before onCreateView has set binding.
     */
    private val requireBinding: DialogIabStatusBinding get() = binding!!
    /**
     * At most one retry alert is tracked; showRetryDialog replaces it and dismissDialog clears it,
     * both while holding lock.
     */
    private var retryDialog: AlertDialog? = null
    private val lock = Any()

    /**
     * Keeps the latest state even before the view exists, so a state set early is shown once
     * collection starts; setting a value equal to the current one emits nothing.
     */
    private val iabState: MutableStateFlow<IabState> = MutableStateFlow(IabState.Idle)

    fun setIabState(iabState: IabState) {
        // Safe to call at any point in the lifecycle; only the latest value reaches the collector.
        this.iabState.value = iabState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With CANCELABLE false, back presses and taps outside do not close the dialog.
        @Suppress("RedundantCompanionReference")
        setCancelable(Companion.CANCELABLE)
    }

    override fun getTheme(): Int {
        return R.style.TransparentDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogIabStatusBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to full width and height so the transparent theme covers the
        // whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        iabState.launchAndCollect(viewLifecycleOwner) {
            // Closing any earlier retry alert first ensures that only the newest state's alert can
            // be on screen.
            dismissDialog()
            when (it) {
                is IabState.Idle -> {
                    requireBinding.imageIabStatusIcon.setGone()
                    requireBinding.labelIabStatusText.setGone()
                }
                is IabState.Updating -> {
                    requireBinding.imageIabStatusIcon.setGone()
                    with(requireBinding.labelIabStatusText) {
                        text = getString(R.string.iab_subscribe_status_updating)
                        setVisible()
                    }
                }
                is IabState.Updated -> {
                    requireBinding.imageIabStatusIcon.setVisible()
                    with(requireBinding.labelIabStatusText) {
                        text = getString(R.string.iab_subscribe_status_updated)
                        setVisible()
                    }
                }
                is IabState.UpdateFailed -> {
                    requireBinding.imageIabStatusIcon.setGone()
                    with(requireBinding.labelIabStatusText) {
                        text = getString(R.string.iab_subscribe_status_update_failed)
                        setVisible()
                    }
                }
                is IabState.FailureAndRetry -> {
                    requireBinding.imageIabStatusIcon.setGone()
                    requireBinding.labelIabStatusText.setGone()
                    // Both status views are hidden, so the alert is the only thing showing the
                    // failure.
                    showRetryDialog(it.retry, it.cancel)
                }
            }
        }
    }

    override fun onDestroyView() {
        dismissDialog()
        super.onDestroyView()
    }

    private fun showRetryDialog(
        retryAction: () -> Unit, cancelAction: () -> Unit
    ): AlertDialog = synchronized(lock) {
        // JVM monitors are reentrant, so calling dismissDialog while already holding lock does not
        // block; the previous alert closes before the new one is built.
        dismissDialog()
        AlertDialog.Builder(requireContext())
            .setCancelable(CANCELABLE)
            .setTitle(getString(R.string.iab_subscribe_status_retry_title))
            .setMessage(getString(R.string.iab_subscribe_status_retry_description))
            .setPositiveButton(getString(R.string.iab_subscribe_status_retry_retry)) { _, _ ->
                iabState.value = IabState.Updating
                // The state is set to Updating before retryAction runs, so the status text shows
                // progress while the retry runs.
                retryAction()
                dismissDialog()
            }.setNegativeButton(getString(R.string.iab_subscribe_status_retry_cancel)) { _, _ ->
                dismiss()
                // dismiss() closes this fragment first, and only then does cancelAction run and
                // the alert get cleared.
                cancelAction()
                dismissDialog()
            }.create().also { dialog ->
                dialog.setOnShowListener {
                    // Removes the dimming once shown, so the status layout behind the alert stays
                    // undimmed.
                    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                dialog.show()
                // Stored after show() so that a later state change or onDestroyView can close it.
                retryDialog = dialog
            }
    }

    private fun dismissDialog() = synchronized(lock) {
        retryDialog?.dismiss()
        retryDialog = null
    }

    /**
     * Each state selects one branch in the collector; FailureAndRetry carries the callbacks run by
     * the alert buttons.
     */
    sealed class IabState {
        object Idle : IabState()

        object Updating : IabState()

        object Updated : IabState()

        object UpdateFailed : IabState()

        data class FailureAndRetry(val retry: () -> Unit, val cancel: () -> Unit) : IabState()
    }

    companion object {
        const val TAG = "IabStatusDialogFragment"
        private const val CANCELABLE = false
    }
}
