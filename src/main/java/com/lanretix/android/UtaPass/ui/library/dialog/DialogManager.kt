package com.lanretix.android.UtaPass.ui.library.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DialogManager<T : DialogObjectBase<*>> {

    private val dialogList = arrayListOf<T>()

    private var listener: Listener? = null

    /**
     * This variable is checked when a dialog is requested. If isShowable is false, the dialog is ignored.
     */
    var isShowable: Boolean = true

    var isShown: Boolean = false

    private fun changeDialogList(list: List<T>) {
        dialogList.clear()
        dialogList.addAll(list)
    }

    private fun notificationShowDialog(dialogObject: T) {
        // With no listener, isShown stays false and the dialog waits until setListener calls
        // showDialog.
        listener?.let {
            isShown = true
            it.onNotification(dialogObject)
        }
    }

    /**
     * Sorts the pending dialogs by priority and shows the highest one.
     * If a dialog is already showing and is outranked, it is cancelled first.
     */
    private fun showDialogForAdd() {
        if (dialogList.isEmpty()) {
            listener?.onAllNotificationEnded()
        } else {
            // sortedByDescending is stable, so dialogs of equal level keep arrival order and a
            // newly added one never displaces an equal-level dialog at the head.
            val changedList = dialogList.sortedByDescending { it.priority.level }
            // Taken from the unsorted list: while a dialog is showing, the head is that dialog.
            val currentDialog = dialogList.firstOrNull()
            val reorderedDialog = changedList.firstOrNull()
            when {
                currentDialog == null || reorderedDialog == null -> {
                    // Nothing to show.
                }
                isShown.not() -> {
                    changeDialogList(changedList)
                    notificationShowDialog(reorderedDialog)
                }
                // Example: level 1 is showing and level 3 is added, so the heads differ and the
                // showing dialog is cancelled first. An equal or lower level changes nothing.
                currentDialog.id != reorderedDialog.id -> {
                    listener?.onCancelNotification()
                    changeDialogList(changedList.filter { it.id != currentDialog.id })
                    notificationShowDialog(reorderedDialog)
                }

            }
        }
    }

    /**
     * Notifies that all dialogs have ended when nothing is pending,
     * otherwise shows the first pending dialog if none is showing.
     */
    private fun showDialog() {
        if (dialogList.isEmpty()) {
            listener?.onAllNotificationEnded()
        } else {
            if (isShown.not()) {
                dialogList.firstOrNull()?.let {
                    notificationShowDialog(it)
                }
            }
        }
    }

    /**
     * Adds a dialog to the pending list unless one with the same id is already there.
     * @param dialogObject dialog to show. See [DialogObjectBase] for details.
     */
    @Synchronized
    fun showDialog(dialogObject: T) {
        // Requests made while isShowable is false are dropped, not queued for later.
        if (isShowable.not()) return
        val alreadyDialog = dialogList.any {
            it.id == dialogObject.id
        }

        if (alreadyDialog) return
        dialogList.add(dialogObject)
        showDialogForAdd()
    }

    /**
     * 지정한 id에 해당하는 다이얼로그를 취소한다.
     *
     * @param dialogId id of the dialog to cancel.
     */
    @Synchronized
    fun cancelDialog(dialogId: Int) {
        // Index 0 is the visible dialog only while isShown is true. Otherwise only the pending
        // entry is dropped.
        if (isShown && dialogList.isNotEmpty() && dialogList[0].id == dialogId) {
            //첫번째 다이얼로그 취소
            listener?.onCancelNotification()
            dismissCurrentDialog(dialogId)
        } else {
            dialogList.forEach {
                // Returning right after the removal stops forEach from iterating a modified list.
                if (it.id == dialogId) {
                    dialogList.remove(it)
                    return
                }
            }
        }
    }

    @Synchronized
    fun clearAllPendingDialogs() {
        dialogList.clear()
    }

    /**
     * Removes the current dialog only if its id matches, then shows the next pending dialog.
     */
    @Synchronized
    fun dismissCurrentDialog(dialogId: Int) {
        // The id check keeps a late dismiss for an earlier dialog from removing the one now at the
        // head.
        if (dialogList.isNotEmpty() && dialogList[0].id == dialogId) {
            isShown = false
            dialogList.removeAt(0)
        }

        if (dialogList.isEmpty()) {
            listener?.onAllNotificationEnded()
        } else {
            showDialog()
        }
    }

    fun getCurrentDialog(): AlertDialog? {
        return listener?.getCurrentDialog()
    }

    fun isCurrentDialog(dialogId: Int): Boolean {
        return isShown && dialogList.isNotEmpty() && dialogList[0].id == dialogId
    }

    fun setListener(listener: DialogManager.Listener?) {
        this.listener = listener
        showDialog()
    }

    /**
     * The pending list is kept, so a later setListener shows its head again.
     */
    fun removeListener() {
        if (isShown) {
            listener?.onCancelNotification()
            isShown = false
        }
        listener = null
    }

    interface Listener {
        /**
         * Called when the given dialog should be shown.
         */
        fun onNotification(base: DialogObjectBase<*>)

        /**
         * Called when the current dialog is cancelled.
         */
        fun onCancelNotification()

        fun onAllNotificationEnded()

        /**
         * @return the dialog currently shown, or null.
         */
        fun getCurrentDialog(): AlertDialog?
    }

    abstract class OnDismissListener : DialogInterface.OnDismissListener {
        abstract fun onDismiss(context: Context, dialog: DialogInterface?)

        /**
         * Final and empty: the platform callback does nothing. Subclasses supply the Context
         * overload instead.
         */
        final override fun onDismiss(dialog: DialogInterface?) {}
    }

    abstract class OnCancelListener : DialogInterface.OnCancelListener {
        abstract fun onCancel(context: Context, dialog: DialogInterface?)

        final override fun onCancel(dialog: DialogInterface?) {}
    }

    abstract class OnClickListener : DialogInterface.OnClickListener {
        abstract fun onClick(context: Context, dialog: DialogInterface?, which: Int)

        final override fun onClick(dialog: DialogInterface?, which: Int) {}
    }
}
