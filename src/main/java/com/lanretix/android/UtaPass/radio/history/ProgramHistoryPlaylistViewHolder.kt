/*
 * A playlist button row. Binding stores the ProgramPlaylistInfo and a folder id, and a click sends
 * both to Callback.onPlaylistClick.
 */
package com.lanretix.android.UtaPass.radio.history

import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.radio.ProgramPlaylistInfo

class ProgramHistoryPlaylistViewHolder(itemView: View, val callback: Callback?) : BaseViewHolder(itemView) {
    @BindView(R.id.playlistButton)
    lateinit var playlistButton: View
    private var programPlaylistInfo: ProgramPlaylistInfo? = null
    private var folderId: Int = 0

    override fun initUI() {
        ButterKnife.bind(this, itemView)
        playlistButton.setOnClickListener {
            // A click does nothing until info with a non-null playlistId has been bound, or when
            // no callback is set.
            programPlaylistInfo?.playlistId?.let { playlistId -> callback?.onPlaylistClick(playlistId, folderId) }
        }
    }

    override fun updateContent(obj: Any?, position: Int, vararg params: Any?) {
        if (obj !is ProgramPlaylistInfo) {
            return
        }
        programPlaylistInfo = obj
        // params[0] must be an Int, and the adapter passes 0. A missing parameter or another type
        // throws an exception.
        folderId = params[0] as Int
        // The button is hidden when the row is at position 0.
        playlistButton.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    interface Callback {
        fun onPlaylistClick(playlistId: String, folder: Int)
    }
}
