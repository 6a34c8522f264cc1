/*
 * Feeds a RecyclerView with a mixed list of artist-page items. It picks a view type from each
 * item's runtime class, inflates a matching binding and holder, and binds each holder with the
 * module name, the tier flags and the now-playing track it needs. Songs are keyed by the hash of
 * their encrypted song id, the same value getItemId gives StreamAudio rows. removeSong and the
 * update methods look up positions by that key through getItemPositionList and notify only those
 * positions. Callers should set callback, moduleName and the tier flags before rows are created or
 * bound, since holders receive them at that moment.
 */
package com.lanretix.android.UtaPass.stream.artist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.getItemOrNull
import com.lanretix.android.UtaPass.data.model.ArtistBestPlaylistItem
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.ItemArtistBestBinding
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding
import com.lanretix.android.UtaPass.databinding.ItemSimpleHeaderBinding
import com.lanretix.android.UtaPass.databinding.ItemStreamAlbumBinding
import com.lanretix.android.UtaPass.databinding.ItemStreamTitleBinding
import com.lanretix.android.UtaPass.databinding.ItemViewAllBinding
import com.lanretix.android.UtaPass.databinding.ViewRepeatAllBinding
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder
import com.lanretix.android.UtaPass.detail.viewholder.DetailPlayViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.ArtistBestViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.SearchStreamAudioViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.SimpleHeaderViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.StreamAlbumViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.StreamPlaylistLinearViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.StreamTitleViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.ViewAllViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

class StreamArtistAdapter : BaseRecyclerViewAdapter() {
    /**
     * Union of the holder callbacks the adapter hands out, so one listener object can be passed to
     * each holder that takes one.
     */
    interface Callback :
        StreamTitleViewHolder.Callback,
        StreamPlaylistCallback,
        StreamTrackItemCallback,
        ViewAllViewHolder.Callback,
        StreamAlbumViewHolder.Callback,
        DetailActionBaseViewHolder.Callback

    /**
     * View type ids from 1 to 8. getListItemViewType and onCreateListItemViewHolder must agree on
     * them, and -1 stands for an unrecognised item.
     */
    class ItemType : BaseRecyclerViewAdapter.ItemType() {
        companion object {
            const val TITLE = 1
            const val STREAM_PLAYLIST = 2
            const val VIEW_ALL = 3
            const val SIMPLE_HEADER = 4
            const val STREAM_AUDIO = 5
            const val STREAM_ALBUM = 6
            const val PLAY_STREAM_AUDIO = 7
            const val ARTIST_BEST = 8
        }
    }

    /**
     * Holds the now-playing track and is built in init with a reference to this adapter.
     */
    private val nowplayingIndicatorHelper: NowplayingIndicatorHelper

    var listItems: MutableList<Any> = mutableListOf()

    var callback: Callback? = null

    /**
     * Passed to the playlist, play-all and artist-best holders, and stays "na" unless a caller
     * sets it.
     */
    var moduleName: String = "na"

    /**
     * These tier flags are read only when binding stream audio rows.
     */
    var isHighTierUser = false

    var isPremiumUser = false

    var isSmartPassUser = false

    init {
        nowplayingIndicatorHelper = NowplayingIndicatorHelper(this)
    }

    /**
     * StreamAudio rows are keyed by the hash of their encrypted song id, which is the key
     * removeSong and the update methods search for. Other items use their own hash, and a null
     * lookup gives -1.
     */
    override fun getItemId(position: Int): Long {
        val item = listItems.getItemOrNull(position)
        return when {
            item is StreamAudio -> item.property.encryptedSongId.hashCode().toLong()
            item != null -> item.hashCode().toLong()
            else -> -1
        }
    }

    override fun getListItemCount() = listItems.size

    /**
     * An item whose class matches none of these yields -1, and onCreateListItemViewHolder returns
     * null for it.
     */
    override fun getListItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is TitleItemInfo -> ItemType.TITLE
            is StreamPlaylist -> ItemType.STREAM_PLAYLIST
            is ViewAllInfo -> ItemType.VIEW_ALL
            is SimpleHeaderInfo -> ItemType.SIMPLE_HEADER
            is StreamAudio -> ItemType.STREAM_AUDIO
            is StreamArtistAlbumInfo -> ItemType.STREAM_ALBUM
            is DetailPlayInfo -> ItemType.PLAY_STREAM_AUDIO
            is ArtistBestPlaylistItem -> ItemType.ARTIST_BEST
            else -> -1
        }
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        // Read from the helper on each bind rather than cached, so audio rows get whatever track
        // the helper holds at that moment.
        val nowplayingTrackProperty = nowplayingIndicatorHelper.trackProperty

        // Branches are tried top to bottom, so a holder that matches a specific type never reaches
        // the generic fallback.
        when(holder) {
            is StreamPlaylistLinearViewHolder -> {
                holder.updateContent(item, position, moduleName)
            }
            is SearchStreamAudioViewHolder -> {
                holder.updateContentFlat(
                    item,
                    position,
                    isHighTierUser,
                    isPremiumUser,
                    isSmartPassUser,
                    nowplayingTrackProperty,
                    null,
                    true,
                    false
                )
            }
            is StreamAlbumViewHolder -> holder.updateContent(
                item,
                position
            )
            is DetailPlayViewHolder -> holder.updateContentFlat(
                item,
                position,
                "",
                moduleName
            )
            is ArtistBestViewHolder<*> -> holder.updateContentFlat(
                item,
                moduleName
            )
            else -> {
                // Holders not matched above, such as title, view-all and header rows, get the
                // generic update only if they extend BaseViewHolder; otherwise nothing is bound.
                if (holder is BaseViewHolder) {
                    holder.updateContent(item, position)
                }
            }
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        // The inflater comes from the parent context's system service, and every binding below
        // inflates into parent without attaching, as RecyclerView requires.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            ItemType.TITLE -> {
                val binding = ItemStreamTitleBinding.inflate(layoutInflater, parent, false)
                // Holders receive callback as it is at creation time, so assigning it later does
                // not reach holders already created.
                StreamTitleViewHolder(binding, callback)
            }
            ItemType.STREAM_PLAYLIST -> {
                val binding = ItemPlaylistLinearBinding.inflate(layoutInflater, parent, false)
                StreamPlaylistLinearViewHolder(binding, callback)
            }
            ItemType.VIEW_ALL -> {
                val binding = ItemViewAllBinding.inflate(layoutInflater, parent, false)
                ViewAllViewHolder(binding, callback)
            }
            ItemType.SIMPLE_HEADER -> {
                val binding = ItemSimpleHeaderBinding.inflate(layoutInflater, parent, false)
                SimpleHeaderViewHolder(binding)
            }
            ItemType.STREAM_AUDIO -> {
                val binding =
                    ItemDetailStreamAudioBinding.inflate(layoutInflater, parent, false)
                SearchStreamAudioViewHolder(binding, callback)
            }
            ItemType.STREAM_ALBUM -> {
                val binding = ItemStreamAlbumBinding.inflate(layoutInflater, parent, false)
                StreamAlbumViewHolder(binding, callback)
            }
            ItemType.PLAY_STREAM_AUDIO -> {
                val binding = ViewRepeatAllBinding.inflate(layoutInflater, parent, false)
                DetailPlayViewHolder(binding, callback)
            }
            ItemType.ARTIST_BEST -> {
                val binding = ItemArtistBestBinding.inflate(layoutInflater, parent, false)
                // This is the only holder given a non-null callback, so callback must be set
                // before an artist-best row is created.
                ArtistBestViewHolder(binding, callback!!)
            }
            else -> null
        }
    }

    fun removeSong(id: String?) {
        // A null id hashes to 0 under Kotlin's nullable hashCode, so the search uses key 0. For
        // example, matches at positions 2 and 5 are removed as 5, then 2.
        val positions = getItemPositionList(id.hashCode().toLong())
        // Walk positions from last to first so earlier removals don't shift later ones
        positions.reversed().forEach { itemPosition ->
            if (itemPosition != -1) {
                listItems.removeAt(itemPosition)
                notifyItemRemoved(itemPosition)
            }
        }
    }

    fun updateDownloadStatus(newStreamAudio: StreamAudio) {
        // Copies only downloadStatus onto the row already in the list and keeps that row's other
        // fields. Each matched position is redrawn, even one that is not StreamAudio.
        val positions = getItemPositionList(newStreamAudio.property.encryptedSongId.hashCode().toLong())
        positions.forEach { itemPosition ->
            if (itemPosition != -1) {
                (listItems[itemPosition] as? StreamAudio)?.downloadStatus =
                    newStreamAudio.downloadStatus
                notifyItemChanged(itemPosition)
            }
        }
    }

    fun updateMyUtaRegisterStatus(trackProperty: TrackProperty) {
        val positions = getItemPositionList(trackProperty.encryptedSongId.hashCode().toLong())
        positions.forEach { itemPosition ->
            if (itemPosition != -1) {
                (listItems[itemPosition] as? StreamAudio)?.isMyUtaRegistered = true
                notifyItemChanged(itemPosition)
            }
        }
    }

    fun updateNowplayingTrackIndicator(nowplayingTrackProperty: TrackProperty?) {
        // Forwards to the helper, which was given this adapter in init.
        nowplayingIndicatorHelper.updateNowplayingTrackIndicator(nowplayingTrackProperty)
    }

    fun updateUnAuthorizeStatus(encryptedSongId: String) {
        val positions = getItemPositionList(encryptedSongId.hashCode().toLong())
        positions.forEach { itemPosition ->
            if (itemPosition != -1) {
                val item = listItems[itemPosition]
                // Matched rows that are not StreamAudio are left unchanged and not redrawn.
                if (item is StreamAudio) {
                    item.authStatus = -1
                    notifyItemChanged(itemPosition)
                }
            }
        }
    }

}
