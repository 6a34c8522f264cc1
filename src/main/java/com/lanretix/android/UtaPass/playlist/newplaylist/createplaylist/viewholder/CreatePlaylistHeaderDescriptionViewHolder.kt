/*
 * Binds the header of the create or edit playlist screen and forwards taps on the add-music area
 * to the callback. updateContent sets the add-music label from the action type passed in
 * params[0], and then shows a summary of the track count and total length. When the playlist has
 * no songs, that summary is hidden.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.viewholder

import android.view.View
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.CreatePlaylistHeaderDescriptionInfo
import com.lanretix.android.UtaPass.data.model.PlaylistActionType
import com.lanretix.android.UtaPass.databinding.ItemCreatePlaylistHeaderDescriptionBinding

class CreatePlaylistHeaderDescriptionViewHolder(
    private val binding: ItemCreatePlaylistHeaderDescriptionBinding,
    private val callback: Callback?
) :
    BaseViewHolder(binding.root) {

    init {
        initClickListener()
    }

    private fun initClickListener() {
        binding.createPlaylistAddMusicLayout.setOnClickListener {
            callback?.onClickAddMusic()
        }
    }

    override fun initUI() {

    }

    override fun updateContent(descriptionInfo: Any, dataPos: Int, vararg params: Any) {
        // Data of another type returns at once and leaves the views as the previous bind left
        // them.
        if (descriptionInfo !is CreatePlaylistHeaderDescriptionInfo) {
            return
        }

        // The label is set before the zero-song return below, so it is updated even for an empty
        // playlist; params must hold a PlaylistActionType first, or the cast throws.
        val playlistActionType = params[0] as PlaylistActionType
        binding.apply {
            when (playlistActionType) {
                // Only the two local action types get the local label; every other type falls to
                // the stream label.
                PlaylistActionType.CREATE_LOCAL_PLAYLIST,
                PlaylistActionType.EDIT_LOCAL_PLAYLIST -> {
                    createPlaylistAddMusicTitle.setText(R.string.add_local_music)
                }

                else -> createPlaylistAddMusicTitle.setText(R.string.add_stream_music)
            }
        }

        val hrs = descriptionInfo.totalHourLength
        val mins = descriptionInfo.totalMinuteLength
        val secs = descriptionInfo.totalSecondLength

        if (descriptionInfo.songCount == 0) {
            binding.itemCreatePlaylistDescription.visibility = View.GONE
            return
        }

        binding.itemCreatePlaylistDescription.visibility = View.VISIBLE
        // songCount is passed twice: once to choose the plural form and once as the number shown.
        val trackCount = itemView.resources.getQuantityString(
            R.plurals.track_count,
            descriptionInfo.songCount,
            descriptionInfo.songCount
        )
        // Hours are left out when zero: 0h 5m 30s uses the minute string with 5 and 30, while 1h
        // 2m 3s uses the hour string with 1, 2 and 3.
        val totalLength = if (hrs == 0L) itemView.resources.getString(
            R.string.user_intro_description_minute,
            mins,
            secs
        ) else itemView.resources.getString(
            R.string.user_intro_description_hour,
            hrs,
            mins,
            secs
        )
        binding.itemCreatePlaylistDescription.text =itemView.resources.getString(R.string.sub_title_with_comma, trackCount, totalLength)
    }

    interface Callback {
        fun onClickAddMusic()
    }
}
