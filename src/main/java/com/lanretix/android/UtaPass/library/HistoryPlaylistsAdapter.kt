/*
 * Shows a fixed list of RecentlyPlayInfo entries as playlist cards in the lazy-loading list that
 * LazyListAdapter provides. Every position uses one view type, so each row is bound in
 * onItemLoaded through RecentlyPlayInfoCardViewHolder. The now-playing playlist id and status are
 * stored in a NowplayingIndicatorHelper by updateNowPlayingPlaylistIndicator and read back at each
 * bind. The module name set through setAmplitudeModuleData is passed to every card. Stable ids
 * combine the content id with the position.
 */
package com.lanretix.android.UtaPass.library

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.databinding.ItemRecentlyPlayInfoCardBinding
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.stream.viewholder.RecentlyPlayInfoCardViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.LocalPlaylistCallback
import com.lanretix.android.UtaPass.view.callback.MyStreamPlaylistCallback

class HistoryPlaylistsAdapter(
    private val listItems: List<RecentlyPlayInfo>,
    callback: Callback
) : LazyListAdapter(), AmplitudeModuleUIData {

    private val callback: Callback = callback

    private val nowPlayingIndicatorHelper = NowplayingIndicatorHelper(this)

    /**
     * Stays "na" until setAmplitudeModuleData replaces it, and is passed to each card at bind
     * time.
     */
    private var moduleName: String = "na"

    fun updateNowPlayingPlaylistIndicator(
        playlistId: String?,
        playbackStatus: Int,
        bufferStatus: Int
    ) {
        // A null playlist id is passed to the helper as an empty string, because orEmpty never
        // returns null.
        nowPlayingIndicatorHelper.updatePlaylistIndicator(
            playlistId.orEmpty(),
            playbackStatus, bufferStatus
        )
    }


    override fun getListItemCount(): Int = listItems.size

    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RecentlyPlayInfoCardViewHolder(
            ItemRecentlyPlayInfoCardBinding.inflate(LayoutInflater.from(parent.context),parent,false),
            callback
        )
    }

    /**
     * There is only one view type, so onCreateListItemViewHolder always builds a
     * RecentlyPlayInfoCardViewHolder.
     */
    override fun getListItemViewType(position: Int): Int = 0

    override fun onItemLoaded(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]

        // Any other holder type is left unbound.
        if (holder is RecentlyPlayInfoCardViewHolder) {
            val nowPlayingPlaylistId = nowPlayingIndicatorHelper.updateId
            val playbackStatus = nowPlayingIndicatorHelper.playbackStatus
            val bufferStatus = nowPlayingIndicatorHelper.bufferStatus
            // The second argument is always 0, not the row position.
            holder.updateContent(
                item, 0, nowPlayingPlaylistId, playbackStatus,
                bufferStatus, moduleName
            )
        }
    }

    override fun onItemLoading(holder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun onItemLoadError(position: Int) {

    }

    override fun getItem(position: Int): RecentlyPlayInfo {
        return listItems[position]
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }


    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // The position is part of the key, so the same content shown at two rows still gets two
        // ids; for example, contentId "x" at position 3 hashes the string "x_3".
        return "${item.contentId}_$position".hashCode().toLong()
    }

    init {
        // getItemId must stay consistent for a position while the list is unchanged, because
        // RecyclerView relies on it once stable ids are on.
        setHasStableIds(true)
    }

    /**
     * One object implements the card holder's callback and both playlist callbacks, so the same
     * instance can be handed to every holder.
     */
    interface Callback : RecentlyPlayInfoCardViewHolder.Callback, MyStreamPlaylistCallback,
        LocalPlaylistCallback
}
