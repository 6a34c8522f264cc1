/*
 * Builds an Android dialog from the DialogObjectBase description held by the fragment. setContent
 * stores the object, and onCreateDialog turns it into either a themed AlertDialog or a plain
 * full-screen Dialog that carries the object's custom view. Button, list and cancel callbacks pass
 * the current context to the object's listeners, then call onDialogFinishedByUser, which asks
 * dialogManager to cancel by the object's id. setContent must run before the framework calls
 * onCreateDialog. dialogManager is lateinit, so it must be assigned before any user action ends
 * the dialog.
 */
package com.lanretix.android.UtaPass.ui.library.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanretix.android.UtaPass.R

open class KKDialogFragment<T : DialogObjectBase<DialogObject.Builder>> : DialogFragment() {

    companion object {

        /**
         * A null object still gives a fragment: its dialog uses theme 0 and its id reads as -1.
         */
        fun newInstance(dialogBase: DialogObjectBase<DialogObject.Builder>?): KKDialogFragment<DialogObjectBase<DialogObject.Builder>> {
            return KKDialogFragment<DialogObjectBase<DialogObject.Builder>>().apply {
                setContent(dialogBase)
            }
        }
    }

    lateinit var dialogManager: DialogManager<DialogObjectBase<*>>

    private var dialogObject: T? = null

    /**
     * Resolved once on first use and then kept, unlike the context reads in the click handlers,
     * which happen on every click and skip the listener when the fragment is detached.
     */
    private val mContext: Context? by lazy { context }

    /**
     * With no object, -1 is passed to cancelDialog as it is.
     */
    private val dialogId: Int
        get() = dialogObject?.id ?: -1

    open val dialogView: View?
        get() = dialogObject?.customizeView


    private fun createAlertDialog(dialogBase: DialogObjectBase<DialogObject.Builder>?): Dialog {
        // A theme of 0 picks the AppCompat DayNight alert style; any other theme, or a null
        // object, wraps the context in that theme id instead.
        val builder: AlertDialog.Builder = if (dialogBase != null && dialogBase.theme == 0) {
            AlertDialog.Builder(mContext!!, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
        } else {
            AlertDialog.Builder(ContextThemeWrapper(mContext, dialogBase?.theme ?: 0))
        }
        builder.setTitle(dialogBase?.title)
            .setMessage(dialogBase?.message)
            .setPositiveButton(dialogBase?.positiveButtonText) { dialog, which ->
                val ctx = context
                if (ctx != null) {
                    dialogBase?.positiveClickListener?.onClick(ctx, dialog, which)
                }

                onDialogFinishedByUser()
            }
            .setNegativeButton(dialogBase?.negativeButtonText) { dialog, which ->
                val ctx = context
                if (ctx != null) {
                    dialogBase?.negativeClickListener?.onClick(ctx, dialog, which)
                }

                onDialogFinishedByUser()
            }
            .setNeutralButton(dialogBase?.neutralButtonText) { dialog, which ->
                val ctx = context
                if (ctx != null) {
                    dialogBase?.neutralClickListener?.onClick(ctx, dialog, which)
                }

                onDialogFinishedByUser()
            }
            .setCancelable(dialogBase?.cancelable == true)

        // The list gets null when entries are null or empty, so no list is shown; a null
        // selectedIndex checks item 0, so three entries show the first one checked.
        val entries = dialogBase?.entries
        val equalEntries = entries ?: emptyArray()
        builder.setSingleChoiceItems(
            if (equalEntries.isNotEmpty()) entries else null,
            (dialogBase?.selectedIndex ?: 0)
        ) { dialog, which: Int ->
            val ctx = context
            if (ctx != null) {
                dialogBase?.selectClickListener?.onClick(ctx, dialog, which)
            }
            // A choice runs selectClickListener, closes the dialog and then reports the finish, in
            // that order.
            dismiss()

            onDialogFinishedByUser()
        }

        // Android rejects a view that already has a parent, so the custom view is first removed
        // from any earlier dialog that used it.
        val customView = detachViewFromParent(dialogView)
        if (customView != null) {
            builder.setView(customView)
        }

        return builder.create().apply {
            if (dialogBase?.background != null) {
                window?.setBackgroundDrawable(dialogBase.background)
            }
            setCanceledOnTouchOutside(dialogBase?.canceledOnTouchOutside == true)
            // The positive button exists only once the dialog is shown, so its enabled state is
            // set here; a null object or a false flag disables it.
            setOnShowListener {
                getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled =
                    (dialogBase?.positiveButtonEnabled == true)
            }
        }

    }

    private fun createDialog(dialogBase: DialogObjectBase<DialogObject.Builder>?): Dialog {
        val dialog = if (dialogBase != null && dialogBase.fullScreen) {
            createFullScreenDialog(dialogBase)
        } else {
            createAlertDialog(dialogBase)
        }

        // Applied after either dialog type is built, so both paths share the animation setting.
        dialogBase?.windowAnimationsRes?.toInt()?.let {
            dialog.window?.attributes?.windowAnimations = it
        }

        return dialog
    }

    private fun createFullScreenDialog(dialogBase: DialogObjectBase<DialogObject.Builder>?): Dialog {
        val selectedTheme = when {
            // A null object or a theme of 0 falls back to the platform black full-screen style.
            dialogBase?.theme == null || dialogBase.theme == 0 -> {
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
            }
            else -> {
                dialogBase.theme
            }
        }
        return Dialog(requireContext(), selectedTheme).apply {
            val customView = detachViewFromParent(this@KKDialogFragment.dialogView)
            if (customView != null) {
                setContentView(customView)
            }

            if (dialogBase?.background != null) {
                window?.setBackgroundDrawable(dialogBase.background)
            }

            // This path sets cancelable on the fragment, while the alert path sets it on the
            // builder.
            this@KKDialogFragment.setCancelable(dialogBase?.cancelable == true)
        }
    }

    private fun detachViewFromParent(view: View?): View? {
        if (view != null && view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        return view
    }

    /**
     * Back press or an outside touch ends up here: cancelListener runs, then the manager is told,
     * the same as a button press.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val ctx = context
        if (ctx != null) {
            dialogObject?.cancelListener?.onCancel(ctx, dialog)
        }

        onDialogFinishedByUser()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // full screen dialog needs to re-attach dialog view on screen orientation changes
        if (dialogObject?.fullScreen == true) {
            detachViewFromParent(dialogView)?.also {
                dialog?.setContentView(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(dialogObject)
    }

    open fun onDialogFinishedByUser() {
        dialogManager.cancelDialog(dialogId)
    }

    /**
     * This runs on every dismissal, including after buttons and cancels, so dismissListener can
     * run as well as a click or cancel listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val ctx = context
        if (ctx != null) {
            dialogObject?.dismissListener?.onDismiss(ctx, dialog)
        }
    }

    override fun onResume() {
        super.onResume()
        dialogObject?.also {
            // Done in onResume because the dialog window exists by then; the two values go
            // straight to setLayout.
            dialog?.window?.setLayout(it.widthDimenRes, it.heightDimenRes)
        }
    }

    open fun setContent(dialogObject: T?) {
        this.dialogObject = dialogObject
    }
}
