/*
 * Shows an alert about multiple logins that cannot be dismissed except through its buttons. Login
 * posts a manual-login LoginEvent on the default EventBus, while cancel only closes the dialog.
 */
package com.lanretix.android.UtaPass.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.event.LoginEvent

import de.greenrobot.event.EventBus

class MultiLoginDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): MultiLoginDialogFragment {
            return MultiLoginDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mContext = context
        if (mContext != null) {
            // The cancel label sits in the positive slot and login in the negative slot. Only the
            // login button posts an event.
            val mContent = AlertDialog.Builder(mContext)
                    .setTitle(R.string.dialog_multi_login_title)
                    .setMessage(R.string.multi_login_message)
                    .setPositiveButton(R.string.cancel, null)
                    .setNegativeButton(R.string.login, { _, _ ->
                        EventBus.getDefault().post(LoginEvent("AST_MANUAL_LOGIN"))
                    })
                    .create()
            // Back press is blocked here, and outside taps on the next line, so a button is the
            // only exit.
            isCancelable = false
            mContent.setCanceledOnTouchOutside(false)
            return mContent
        }

        // Without a context the base dialog is returned, without this title, message or buttons.
        return super.onCreateDialog(savedInstanceState)
    }
}
