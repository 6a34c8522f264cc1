/*
 * Shows the dialogs and toast used for on-demand track downloads and passes the user's choices
 * back to presenterUnit. The confirmation dialog and its pending priority are kept as shared
 * state, so repeat calls reuse the same dialog.
 */
package com.lanretix.android.UtaPass.common.unit

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.util.DialogUtil
import javax.inject.Inject

class OnDemandViewUnit @Inject constructor() : BaseViewUnit<OnDemandPresenterUnit>() {
    private var downloadConfirmationDialog: AlertDialog? = null
    private var pendingDownloadPriority: Int = 0


    /**
     * On confirm, wifi-only is turned off first. Then a non-null property downloads that one
     * track, while null re-downloads all MyUta songs with the given priority.
     */
    fun showWifiWarningDialog(property: TrackProperty?, downloadPriority : Int) {
        DialogUtil.showWifiCheckerDialog(activity, { dialog, which ->
            presenterUnit.turnOffWifiOnly()
            if(property!= null)
                presenterUnit.downloadSong(property)
            else
                presenterUnit.checkReDownloadAllMyUtaSong(downloadPriority)
        }, null)
    }

    fun showNoNetWorkDialog() {
        DialogUtil.showNoNetworkDialog(activity)
    }

    fun showDownloadConfirmation(size: Int, downloadPriority: Int) {
        // The dialog is built once and reused. Its confirm action uses the downloadPriority from
        // the latest call, and later calls only change the size in the message.
        if (downloadConfirmationDialog?.isShowing != true) pendingDownloadPriority = downloadPriority
        if (downloadConfirmationDialog != null) {
            if (!downloadConfirmationDialog!!.isShowing) {
                // The size is inserted into the string resource's format placeholder.
                val msg = String.format(
                    activity.getString(R.string.dialog_download_confirmation_title),
                    size
                )
                downloadConfirmationDialog!!.setMessage(msg)
                downloadConfirmationDialog!!.show()
            }
        } else {
            // The listener reads pendingDownloadPriority when it is clicked, not when it is
            // created, so later updates reach it.
            downloadConfirmationDialog = DialogUtil.showDownloadConfirmationDialog(
                activity,
                size
            ) { _, _ -> presenterUnit.reDownloadAllMyUtaSongWifiCheck(pendingDownloadPriority) }
        }
    }

    fun hideDownloadConfirmDialog() {
        downloadConfirmationDialog?.dismiss()
    }


    fun onClickInvalidItem(id: Int, trackProperty: TrackProperty) {
        // Only an id of -1 is handled, and any other id does nothing. A MyUta track gets an
        // informational dialog; any other track gets a dialog whose confirm deletes it.
        if (id == -1) {
            if (trackProperty.isMyUta) {
                DialogUtil.showUnauthorizedSongDownloadDialog(activity)
            } else {
                DialogUtil.showUnauthorizedSongRemoveDialog(activity, {
                    presenterUnit.deleteUnauthorizedSong(trackProperty)
                })
            }
        }
    }

    fun onDownloadSong(property: TrackProperty?) {
        presenterUnit.downloadSong(property)
    }

    fun onReDownloadAllMyUtaSong(downloadPriority: Int) {
        presenterUnit.checkReDownloadAllMyUtaSong(downloadPriority)
    }

    fun showIsDownloadingToast() {
        Toast.makeText(activity, activity.getString(R.string.is_downloading), Toast.LENGTH_SHORT).show()
    }
}
