/*
 * Shows the end user licence agreement as an AlertDialog with a custom title and a body built from
 * HTML string resources. Construction goes through newInstance, which stores the listener that
 * reports the outcome. Pressing the confirm button reports true, and cancelling the dialog reports
 * false. Either way the dialog is dismissed before the listener is told. The show override skips
 * showing when the fragment manager can no longer commit.
 */
package com.lanretix.android.UtaPass.stream.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.databinding.DialogEulaBinding

/**
 * EULA
 */
class EulaDialog : AppCompatDialogFragment() {
    private var _binding: DialogEulaBinding? = null
    private var onDismissListener: EulaDialogOnClickInterface? = null

    /**
     * Set On Dialog DismissListener
     */
    interface EulaDialogOnClickInterface {
        fun onDismiss(isAgree: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes, so the listener set in
        // newInstance is not lost when the dialog is recreated.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val titleView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_eula_title, null)
        return AlertDialog.Builder(requireContext())
            .setCustomTitle(titleView)
            .setView(customView)
            .create()
    }

    /**
     * Each read inflates a new binding and wires its clicks, so onCreateDialog gets a freshly
     * built view every time the dialog is created.
     */
    private val customView: View
        get() = DialogEulaBinding.inflate(layoutInflater).apply {
            eulaMsg1.text = Html.fromHtml(getString(R.string.eula_msg_1))
            eulaMsg2.text = Html.fromHtml(getString(R.string.eula_msg_2))
            eulaMsg2.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, HelpUri))
            }
            eulaMsg3.text = Html.fromHtml(getString(R.string.eula_msg_3))
            // Without LinkMovementMethod, links in the third message's HTML would render but could
            // not be tapped.
            eulaMsg3.movementMethod = LinkMovementMethod.getInstance()
            eulaMsg5.text = getString(R.string.eula_msg_5)
            eulaBtnConfirm.setOnClickListener {
                dismiss()
                this@EulaDialog.onDismissListener?.onDismiss(true)
            }
        }.root

    /**
     * Runs when the user backs out or taps outside the dialog, which is possible because
     * newInstance sets isCancelable.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
        onDismissListener?.onDismiss(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Calling super.show after state is saved or on a destroyed manager would throw, so in
        // those cases the call is silently dropped.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    companion object {
        private val HelpUri = Uri.parse("https://service.example/terms-of-service")

        /**
         * newInstance
         * @param onDismissListener return isAgree when onDismiss
         */
        fun newInstance(onDismissListener: EulaDialogOnClickInterface): EulaDialog {
            return EulaDialog().apply {
                this.onDismissListener = onDismissListener
                isCancelable = true
            }
        }
    }
}
