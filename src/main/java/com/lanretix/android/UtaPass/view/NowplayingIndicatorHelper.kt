/*
 * Holds the current now-playing selection (a playlist track, a track property, a numeric id or an
 * update id) together with playback and buffer status, and tells the given adapter which rows to
 * redraw when it changes. The methods that take a position callback look up the old selection's
 * rows before overwriting the field, then notify only the old and new rows. The other update
 * methods just store their values and rebind the whole list with notifyDataSetChanged.
 */
package com.lanretix.android.UtaPass.view

import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.library.TrackProperty

class NowplayingIndicatorHelper(var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    /**
     * Starts at 0 and is stored as given; only the methods that take a status argument change it.
     */
    var bufferStatus = 0

    /**
     * Empty until updatePlaylistIndicator stores a value.
     */
    var updateId: String = ""

    /**
     * Starts at -1L and is written only by the Long overload of updateNowplayingTrackIndicator.
     */
    var trackIdOrHashedEncryptedSongId = -1L
    var internalUpdateTrackId = -1L

    var playbackStatus = 0

    /**
     * Null means nothing is selected; the item-changed methods read the old value here to find the
     * row to clear.
     */
    var playlistTrack: PlaylistTrack? = null
    var trackProperty: TrackProperty? = null

    /**
     * Returns every position, for a track that appears in more than one row.
     */
    interface TrackItemPositionsCallback {
        fun getTrackItemPositions(trackProperty: TrackProperty): List<Int>
    }

    /**
     * A null result means the track is not in the list and is turned into -1.
     */
    interface TrackItemPositionCallback {
        fun getTrackItemPosition(trackProperty: TrackProperty): Int?
    }

    interface PlaylistTrackItemPositionCallback {
        fun getTrackItemPosition(playlistTrack: PlaylistTrack): Int?
    }

    // -1 means the track has no position in the list
    private fun notifyItemChanged(previousIndex: Int, currentIndex: Int) {
        if (previousIndex != -1) adapter.notifyItemChanged(previousIndex)
        if (currentIndex != -1) adapter.notifyItemChanged(currentIndex)
    }

    /**
     * Either list may be empty, and an index found in both lists is notified twice.
     */
    private fun notifyItemsChanged(previousIndices: List<Int>, currentIndices: List<Int>) {
        previousIndices.forEach { adapter.notifyItemChanged(it) }
        currentIndices.forEach { adapter.notifyItemChanged(it) }
    }

    /**
     * The old position must be looked up before the field is overwritten; for example, old at 3
     * and new at 7 rebinds rows 3 and 7 only.
     */
    fun updateNowplayingPlaylistTrackIndicatorWithItemChanged(
        playlistTrack: PlaylistTrack?,
        callback: PlaylistTrackItemPositionCallback
    ) {
        // If the old track is gone from the list, the callback can return null, giving -1, and no
        // old row is notified.
        val previousIndex = this.playlistTrack?.let { callback.getTrackItemPosition(it) } ?: -1
        val currentIndex = playlistTrack?.let { callback.getTrackItemPosition(it) } ?: -1

        this.playlistTrack = playlistTrack

        notifyItemChanged(previousIndex, currentIndex)
    }

    /**
     * Same lookup and order as above, but the status values are stored before notifying so the
     * rebound rows see them.
     */
    fun updateNowPlayingPlaylistTrackIndicatorWithItemChanged(
        playlistTrack: PlaylistTrack?,
        playbackStatus: Int,
        bufferStatus: Int,
        callback: PlaylistTrackItemPositionCallback
    ) {
        val previousIndex = this.playlistTrack?.let { callback.getTrackItemPosition(it) } ?: -1
        val currentIndex = playlistTrack?.let { callback.getTrackItemPosition(it) } ?: -1

        this.playlistTrack = playlistTrack
        this.playbackStatus = playbackStatus
        this.bufferStatus = bufferStatus

        notifyItemChanged(previousIndex, currentIndex)
    }

    /**
     * Needs no callback because every row is rebound.
     */
    fun updateNowplayingTrackIndicator(trackProperty: TrackProperty? ) {
        this.trackProperty = trackProperty
        adapter.notifyDataSetChanged()
    }

    fun updateNowplayingTrackIndicatorWithItemChanged(
        trackProperty: TrackProperty?,
        callback: TrackItemPositionCallback
    ) {
        val previousIndex = this.trackProperty?.let { callback.getTrackItemPosition(it) } ?: -1
        val currentIndex = trackProperty?.let { callback.getTrackItemPosition(it) } ?: -1

        this.trackProperty = trackProperty

        notifyItemChanged(previousIndex, currentIndex)
    }

    /**
     * For example, old rows [1, 4] and new rows [4] produce notifications for 1, 4 and 4.
     */
    fun updateNowplayingTrackIndicatorWithItemsChanged(
        trackProperty: TrackProperty?,
        callback: TrackItemPositionsCallback
    ) {
        val previousIndices = this.trackProperty?.let { callback.getTrackItemPositions(it) } ?: emptyList()
        val currentIndices = trackProperty?.let { callback.getTrackItemPositions(it) } ?: emptyList()

        this.trackProperty = trackProperty

        notifyItemsChanged(previousIndices, currentIndices)
    }

    /**
     * Stores the id and both statuses, then rebinds every row.
     */
    fun updatePlaylistIndicator(updateId: String, playbackStatus: Int, bufferStatus: Int) {
        this.updateId = updateId
        this.playbackStatus = playbackStatus
        this.bufferStatus = bufferStatus
        adapter.notifyDataSetChanged()
    }


    /**
     * The Long id is stored as given, with no position lookup, so every row is rebound.
     */
    fun updateNowplayingTrackIndicator(
        trackIdOrHashedEncryptedSongId: Long,
        playbackStatus: Int,
        bufferStatus: Int
    ) {
        this.trackIdOrHashedEncryptedSongId = trackIdOrHashedEncryptedSongId
        this.playbackStatus = playbackStatus
        this.bufferStatus = bufferStatus
        adapter.notifyDataSetChanged()
    }
}
