/*
 * Headless fragment that serves as the view side of the play behavior. It starts or removes the
 * now-playing screen and shows a dialog when a stream playlist has been deleted. It keeps a
 * reference to the shown dialog so that hideCurrentDialog and onDestroy can dismiss it. The
 * injected presenter receives the dialog's confirmation.
 */
package com.lanretix.android.UtaPass.common.behavior.play

import android.app.Dialog
import com.lanretix.android.UtaPass.base.BaseHeadlessFragment
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.util.DialogUtil
import javax.inject.Inject

class PlayBehavior : BaseHeadlessFragment(), PlayBehaviorContract.View, Injectable {
    companion object {

        const val TAG = "PlayBehavior"

        @JvmStatic
        fun newInstance(): PlayBehavior {
            return PlayBehavior()
        }
    }

    @Inject
    override lateinit var presenter: PlayBehaviorContract.Presenter

    private var currentDialog: Dialog? = null

    override fun hideCurrentDialog() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog and drops the reference so the destroyed fragment stops holding it.
        currentDialog?.dismiss()
        currentDialog = null
    }

    override fun removeNowPlaying() {
        removeNowPlayingFragment()
    }

    override fun showMyStreamPlaylistHasBeenDeletedDialog(playlistId: String) {
        // The click listener hands the playlist id to the presenter, which removes that playlist
        // from the library.
        currentDialog = DialogUtil.showMyStreamPlaylistHasBeenDeletedDialog(
            context
        ) { _, _ -> presenter.removeMyPlaylistFromLibrary(playlistId) }
    }

    override fun startNowPlaying() {
        startNowPlayingFragment(false)
    }
}
