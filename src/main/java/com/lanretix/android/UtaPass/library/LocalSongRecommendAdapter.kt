/*
 * Shows a fixed list of Channel playlists as cards, one LocalSongRecommendHolder per row. Playing
 * state comes from a NowplayingIndicatorHelper that is bound to this adapter.
 * updateNowplayingPlaylistIndicator writes that state into the helper. Each bind then reads the
 * helper's playing playlist id, playback status and buffer status, and passes them with the module
 * name to the holder.
 */
package com.lanretix.android.UtaPass.library

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBgBlurBinding
import com.lanretix.android.UtaPass.library.viewholder.LocalSongRecommendHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper

class LocalSongRecommendAdapter(private val playlists: List<Channel>, private val callback: LocalSongRecommendHolder.Callback) :
        BaseRecyclerViewAdapter(), AmplitudeModuleUIData {
    /**
     * Stays "na" until setAmplitudeModuleData is called, and every bound row receives whatever
     * value it holds at bind time.
     */
    private var moduleName = "na"
    private val nowplayingIndicatorHelper = NowplayingIndicatorHelper(this)

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val data = playlists[position]
        if (holder is LocalSongRecommendHolder) {
            val playingPlaylistId = nowplayingIndicatorHelper.updateId
            val playbackStatus = nowplayingIndicatorHelper.playbackStatus
            val bufferStatus = nowplayingIndicatorHelper.bufferStatus
            // The mode argument is always 0. Rows read the helper's state at bind time, so they
            // only pick up a new indicator state when they are bound again.
            holder.updateContent(data, 0, playingPlaylistId, playbackStatus, bufferStatus,moduleName)
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is ignored, so every row gets the same card layout. A null parent throws
        // here because of the !! operator.
        val binding: ItemPlaylistCardBgBlurBinding = ItemPlaylistCardBgBlurBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return LocalSongRecommendHolder(binding,callback)
    }

    override fun getListItemCount(): Int {
        return playlists.size
    }

    override fun getListItemViewType(position: Int): Int {
        // The channel's hashCode serves as the view type, so distinct channels can report distinct
        // types even though they share one layout.
        return playlists[position].hashCode()
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    fun updateNowplayingPlaylistIndicator(playlistId: String?, playbackStatus: Int, bufferStatus: Int) {
        // A null playlist id is dropped, and the helper keeps its previous indicator state.
        if (playlistId != null) {
            nowplayingIndicatorHelper.updatePlaylistIndicator(playlistId, playbackStatus, bufferStatus)
        }
    }
}
