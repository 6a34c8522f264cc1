/*
 * Drives a lazily loaded RecyclerView list where the user picks tracks, artists, albums or
 * playlists for a new playlist. The adapter wraps a mutable list of candidate records, and each
 * element's class picks both its view type and the holder built for it; all four holders inflate
 * the same row binding. The display flags and the selected playlist track are stored on the
 * adapter and handed to holders only when onItemLoaded binds a row, so the setters take effect on
 * the next bind. A row whose load fails is removed from the backing list in place.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectAlbumViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectArtistViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectAudioViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectPlaylistViewHolder

class SelectMusicAdapter(
    private val listItems: MutableList<*>?,
    private val callback: Callback
) : LazyListAdapter() {

    /**
     * View type codes; getListItemViewType and onCreateListItemViewHolder must map each code to
     * the same candidate class.
     */
    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val AUDIO = 0x01
        const val ARTIST = 0x02
        const val ALBUM = 0x03
        const val PLAYLIST = 0x04
    }

    /**
     * One callback object serves every holder type, so the host must implement all four holder
     * callbacks.
     */
    interface Callback : SelectAudioViewHolder.Callback, SelectArtistViewHolder.Callback,
        SelectAlbumViewHolder.Callback, SelectPlaylistViewHolder.Callback

    private var inflater: LayoutInflater? = null
    /**
     * Playlist track passed to each audio holder when it binds; set by
     * syncSamePlaylistAudioItemSelectState.
     */
    private var selectedCandidateTrackInfoInPlaylist: CandidateTrackInfo? = null
    private var isHighTierUser = false
    private var isInGracePeriod = false
    private var isShowMyUtaIcon = false
    private var isShowFlacIcon = false

    init {
        setHasStableIds(true)
    }

    override fun getItem(position: Int): Any? {
        // Unwraps the candidate to its inner model, with a track preferring lazyTrackInfo and
        // falling back to playlistLazyTrack; unknown types or a null list give null.
        return when (val data = listItems?.get(position)) {
            is CandidateTrackInfo -> data.lazyTrackInfo ?: data.playlistLazyTrack
            is CandidateAlbumInfo -> data.album
            is CandidateArtistInfo -> data.artist
            is CandidatePlaylistInfo -> data.playlist
            else -> null
        }
    }

    override fun getListItemCount(): Int {
        return listItems?.size ?: 0
    }

    override fun getListItemViewType(position: Int): Int {
        // The element's class decides the row type, and a null element or any other class throws
        // instead of getting a default type.
        return when (val data = listItems?.get(position)) {
            is CandidateTrackInfo -> ItemType.AUDIO
            is CandidateAlbumInfo -> ItemType.ALBUM
            is CandidateArtistInfo -> ItemType.ARTIST
            is CandidatePlaylistInfo -> ItemType.PLAYLIST
            else -> throw RuntimeException("unsupported data type: ${data?.javaClass}")
        }
    }

    override fun onCreateListItemViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // The inflater is fetched once from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        val binding = ItemSelectLocalAudioBinding.inflate(inflater!!, viewGroup, false)

        return when (viewType) {
            ItemType.AUDIO -> {
                SelectAudioViewHolder(binding, callback)
            }
            ItemType.ARTIST -> {
                SelectArtistViewHolder(binding, callback)
            }
            ItemType.ALBUM -> {
                SelectAlbumViewHolder(binding, callback)
            }
            ItemType.PLAYLIST -> {
                SelectPlaylistViewHolder(binding, callback)
            }
            else -> {
                // Unrecognised view types produce no holder.
                null
            }
        }
    }

    override fun onItemLoadError(position: Int) {
        // A holder no longer bound to a row reports NO_POSITION, and removeAt(-1) would throw, so
        // the call is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        listItems?.removeAt(position)
        notifyItemRemoved(position)
        // Holders bind with their position, so the rows after the removed one are rebound:
        // removing index 2 of 5 shifts old rows 3 and 4 to 2 and 3.
        notifyItemRangeChanged(position, itemCount)
    }

    override fun onItemLoading(holder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun onItemLoaded(holder: RecyclerView.ViewHolder?, position: Int) {
        // For audio rows a failed cast gives null, while the other holders receive the raw
        // element.
        val item = listItems?.get(position)
        when (holder) {
            is SelectAudioViewHolder -> {
                holder.updateContent(
                    item as? CandidateTrackInfo, position, isInGracePeriod, isShowMyUtaIcon,
                    isShowFlacIcon, selectedCandidateTrackInfoInPlaylist, isHighTierUser
                )
            }
            is SelectArtistViewHolder -> {
                holder.updateContent(item, position, isHighTierUser)
            }
            is SelectAlbumViewHolder -> {
                holder.updateContent(item, position)
            }
            is SelectPlaylistViewHolder -> {
                holder.updateContent(item, position)
            }
        }
    }

    fun setInGracePeriod(inGracePeriod: Boolean) {
        isInGracePeriod = inGracePeriod
    }

    fun setShowMyUtaIcon(showMyUtaIcon: Boolean) {
        this.isShowMyUtaIcon = showMyUtaIcon
    }

    fun setShowFlacIcon(showFlacIcon: Boolean) {
        this.isShowFlacIcon = showFlacIcon
    }

    fun setHighTierUser(highTierUser: Boolean) {
        this.isHighTierUser = highTierUser
    }

    /**
     * A candidate without a playlist track clears the selection without refreshing any rows; one
     * with a playlist track is stored, and every row is rebound so it shows.
     */
    fun syncSamePlaylistAudioItemSelectState(candidateTrackInfo: CandidateTrackInfo) {
        if (candidateTrackInfo.playlistLazyTrack == null) {
            selectedCandidateTrackInfoInPlaylist = null
        } else {
            selectedCandidateTrackInfoInPlaylist = candidateTrackInfo
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        // Row ids are the positions themselves, so row 7 has id 7.
        return position.toLong()
    }
}
