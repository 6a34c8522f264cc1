/*
 * Shows a streamed album as a RecyclerView list of mixed rows, held in listItems: an album
 * description, a play-all action and one row per StreamAudio track. The item's class picks both
 * its view type and its stable id. onCreateListItemViewHolder turns the view type into a matching
 * holder, which onBindListItemViewHolder then fills. Tracks are found again by the hash of their
 * encrypted song id, so single rows can be removed or refreshed in place.
 */
package com.lanretix.android.UtaPass.stream.album

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumDescriptionInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.ItemDetailAlbumIntroBinding
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.StreamAlbumDescriptionViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.StreamAlbumTrackViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

class StreamAlbumAdapter : BaseRecyclerViewAdapter() {
    /**
     * Passed to the track and play-all holders on bind; it stays "na" unless the caller sets it.
     */
    var moduleName: String
    /**
     * Its trackProperty is read on each bind to mark the playing track.
     */
    private val nowplayingIndicatorHelper: NowplayingIndicatorHelper = NowplayingIndicatorHelper(this)
    var listItems: MutableList<Any> = mutableListOf()

    init {
        moduleName = "na"
    }

    /**
     * With [description, play, track, track], position 3 gives track index 3 - 2 = 1; this matches
     * the track's ordinal only when both header items come before the tracks.
     */
    private val nonStreamAudioItemSize: Int
        get() = listItems.count { it is StreamAlbumDescriptionInfo || it is DetailPlayInfo }

    override fun getListItemCount(): Int
        = listItems.size

    /**
     * Must be set before any track or play-all row is created, or reading it throws.
     */
    lateinit var callback: Callback

    /**
     * Track ids use the hash of the encrypted song id, which is the same key the update and remove
     * methods look up.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = listItems[position]) {
            is StreamAudio -> item.property.encryptedSongId.hashCode().toLong()
            is StreamAlbumDescriptionInfo -> 1L
            is DetailPlayInfo -> 50L
            else -> item.hashCode().toLong()
        }
    }

    /**
     * Unlisted types give -1, for which onCreateListItemViewHolder creates no holder.
     */
    override fun getListItemViewType(position: Int): Int {
        return when (val item = listItems[position]) {
            is StreamAlbumDescriptionInfo -> ItemType.ALBUM_DESCRIPTION
            is DetailPlayInfo -> ItemType.ALBUM_PLAY
            is StreamAudio -> ItemType.STREAM_AUDIO
            else -> -1
        }
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        val nowplayingTrackInfo = nowplayingIndicatorHelper.trackProperty
        val index = position - nonStreamAudioItemSize
        // The holder's class, not the item's type, picks the branch.
        when (holder) {
            is StreamAlbumDescriptionViewHolder -> {
                holder.updateContent(item, position)
            }
            is StreamAlbumTrackViewHolder -> {
                holder.updateContent(item, position, moduleName, index, nowplayingTrackInfo, true)
            }
            is DetailActionViewHolder -> {
                holder.updateContentFlat(item, "", moduleName)
            }
        }
    }

    override fun onCreateListItemViewHolder(viewGroup: ViewGroup?, itemType: Int): RecyclerView.ViewHolder? {
        val inflater = viewGroup?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (itemType) {
            ItemType.ALBUM_DESCRIPTION -> {
                val binder = ItemDetailAlbumIntroBinding.inflate(inflater, viewGroup, false)
                StreamAlbumDescriptionViewHolder(binder)
            }
            ItemType.STREAM_AUDIO -> {
                val binder = ItemDetailStreamAudioBinding.inflate(inflater, viewGroup, false)
                StreamAlbumTrackViewHolder(binder, callback)
            }
            ItemType.ALBUM_PLAY -> {
                val binder = ItemDetailPlayAllActionBinding.inflate(inflater, viewGroup, false)
                DetailActionViewHolder(binder, callback)
            }
            else -> {
                null
            }
        }

    }

    /**
     * Hashes the id the same way getItemId does, and a null id hashes to 0; a position of -1 is
     * treated as not found and nothing changes.
     */
    fun removeSong(songId: String?) {
        val index = getItemPosition(songId.hashCode().toLong())
        if (index != -1) {
            listItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Copies only the download status onto the row's own StreamAudio, then rebinds that one row.
     */
    fun updateDownloadStatus(streamAudio: StreamAudio) {
        val index = getItemPosition(streamAudio.property.encryptedSongId.hashCode().toLong())
        if (index != -1) {
            (listItems[index] as? StreamAudio)?.downloadStatus = streamAudio.downloadStatus
            notifyItemChanged(index)
        }
    }

    fun updateNowplayingTrackIndicator(trackProperty: TrackProperty?) {
        nowplayingIndicatorHelper.updateNowplayingTrackIndicator(trackProperty)
    }

    /**
     * Only a StreamAudio at the found position is changed and rebound.
     */
    fun updateUnAuthorizeStatus(songId: String) {
        val index = getItemPosition(songId.hashCode().toLong())
        if (index != -1) {
            val item = listItems[index]
            if (item is StreamAudio) {
                // -1 marks the track as unauthorized
                item.authStatus = -1
                notifyItemChanged(index)
            }
        }
    }

    /**
     * One object serves both the play-all holder and the track holders.
     */
    interface Callback : DetailActionBaseViewHolder.Callback, StreamTrackItemCallback {}

    class ItemType : BaseRecyclerViewAdapter.ItemType() {
        companion object {
            const val ALBUM_DESCRIPTION = 1
            const val STREAM_AUDIO = 3
            const val ALBUM_PLAY = 50
        }
    }
}
