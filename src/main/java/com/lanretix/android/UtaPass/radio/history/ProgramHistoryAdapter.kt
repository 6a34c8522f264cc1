/*
 * Shows a program's history as a mixed list with three row kinds: a description header, program
 * songs and playlist buttons. The row kind depends only on the runtime type of each list element.
 * The host sets grace-period, tier, module name and now-playing state through public fields and
 * setters, and those values are read only when a row binds, so rows bound earlier keep the old
 * values until they are notified. Download-status and now-playing updates find rows by song id and
 * notify only those positions.
 */
package com.lanretix.android.UtaPass.radio.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.common.extension.getItemOrNull
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.radio.ProgramDescriptionInfo
import com.lanretix.android.UtaPass.data.model.radio.ProgramInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

/**
 * The list is held by reference, and updateDownloadStatus changes track objects inside it in
 * place.
 */
class ProgramHistoryAdapter(private var categoryRadioInfoList: List<Any>) :
    BaseRecyclerViewAdapter(), AmplitudeModuleUIData {
    private lateinit var inflater: LayoutInflater
    /**
     * The helper is given this adapter, and its playlistTrack is passed to every song row at bind
     * time.
     */
    var nowplayingIndicatorHelper = NowplayingIndicatorHelper(this)
    var isInGracePeriod: Boolean = false
    var isHighTierUser: Boolean = false
    /**
     * This stays "na" until setAmplitudeModuleData is called, and song rows receive it on bind.
     */
    var moduleName = "na"
    var callback: Callback? = null

    /**
     * One listener serves both song rows and playlist rows, because onCreateListItemViewHolder
     * passes the same callback to both holder types.
     */
    interface Callback : ProgramHistoryPlaylistViewHolder.Callback, StreamTrackItemCallback

    init {
        // getItemId supplies the ids that keep row views matched to their items across notify
        // calls.
        setHasStableIds(true)
    }

    /**
     * A ProgramInfo whose song has id 42 gets id 42. A ProgramInfo without a song, or any other
     * element, gets its hashCode widened to Long.
     */
    override fun getItemId(position: Int): Long {
        val itemId: Long
        if (categoryRadioInfoList[position] is ProgramInfo) {
            val song = (categoryRadioInfoList[position] as ProgramInfo).song
            if (song != null) {
                itemId = song.id
            } else {
                itemId = categoryRadioInfoList[position].hashCode().toLong()
            }

        } else {
            itemId = categoryRadioInfoList[position].hashCode().toLong()
        }
        return itemId
    }

    override fun getListItemCount(): Int {
        return categoryRadioInfoList.size
    }

    /**
     * Any element that is neither a description nor a program, including playlist entries, uses
     * the playlist row type.
     */
    override fun getListItemViewType(position: Int): Int {
        return when (categoryRadioInfoList[position]) {
            is ProgramDescriptionInfo -> VIEW_TYPE_DESCRIPTION
            is ProgramInfo -> VIEW_TYPE_PROGRAM
            else -> VIEW_TYPE_PLAYLIST
        }
    }

    override fun onBindListItemViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // The description and playlist holders return early when the item is not their own model
        // type.
        val item = categoryRadioInfoList.getItemOrNull(position)
        if (viewHolder is ProgramHistoryDescriptionViewHolder) {
            viewHolder.updateContent(item, position, null)
        } else if (viewHolder is ProgramHistorySongViewHolder) {
            // The current track and the tier and grace flags are read at this moment, so a later
            // change needs a notify to reach this row.
            viewHolder.updateContent(item, position, nowplayingIndicatorHelper.playlistTrack, isInGracePeriod, moduleName, isHighTierUser)
        } else if (viewHolder is ProgramHistoryPlaylistViewHolder) {
            // Every playlist row gets folder 0 as its first parameter, and its button forwards
            // that value on click.
            viewHolder.updateContent(item, position, 0)
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        inflater = LayoutInflater.from(parent?.context)
        return when (viewType) {
            VIEW_TYPE_DESCRIPTION -> {
                val view = inflater.inflate(R.layout.item_history_description, parent, false)
                ProgramHistoryDescriptionViewHolder(view)
            }

            VIEW_TYPE_PROGRAM -> {
                val view = inflater.inflate(R.layout.item_history_program, parent, false)
                ProgramHistorySongViewHolder(view, callback)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_history_playlist, parent, false)
                ProgramHistoryPlaylistViewHolder(view, callback)
            }
        }
    }

    /**
     * Scans the whole list and returns the song ids of every program whose track has this
     * encrypted id. The result is empty when nothing matches, and it holds several ids when the
     * same song appears in several programs.
     */
    private fun getPlaylistTrackIdsFromEncryptedSongId(encryptedSongId: String): List<Long> {
        val matchedList = ArrayList<Long>()
        categoryRadioInfoList.forEach {
            if (it is ProgramInfo && encryptedSongId == it.song?.trackProperty?.encryptedSongId) {
                // song is non-null here, because a null song gives null, which never equals the
                // non-null encryptedSongId.
                matchedList.add(it.song!!.id)
            }
        }
        return matchedList
    }

    /**
     * For each matching song id this finds its row, copies the new status into the track when that
     * track is a StreamAudio, and then redraws only that row.
     */
    fun updateDownloadStatus(newStreamAudio: StreamAudio) {
        getPlaylistTrackIdsFromEncryptedSongId(newStreamAudio.property.encryptedSongId).forEach {
            val position = getItemPosition(it)
            // A position of -1 means the id was not found, so that id is skipped.
            if (position != -1) {
                ((categoryRadioInfoList[position] as? ProgramInfo)?.song?.track as? StreamAudio)?.downloadStatus =
                    newStreamAudio.downloadStatus
                notifyItemChanged(position)
            }
        }
    }

    fun updateNowplayingPlaylistTrackIndicator(playlistTrack: PlaylistTrack?) {
        nowplayingIndicatorHelper.updateNowplayingPlaylistTrackIndicatorWithItemChanged(playlistTrack, object: NowplayingIndicatorHelper.PlaylistTrackItemPositionCallback
        {
            override fun getTrackItemPosition(playlistTrack: PlaylistTrack): Int? {
                // The position comes from the id of the track the helper holds, looked up through
                // getItemPosition, and is null when the helper holds no track.
                return nowplayingIndicatorHelper.playlistTrack?.id?.let { id -> getItemPosition(id) }
            }

        })
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    companion object {
        /**
         * These values must match the types returned by getListItemViewType and handled in
         * onCreateListItemViewHolder.
         */
        const val VIEW_TYPE_DESCRIPTION = 1
        const val VIEW_TYPE_PROGRAM = 2
        const val VIEW_TYPE_PLAYLIST = 3
    }
}
