/*
 * Binds one CandidateTrackInfo into an edit-download row with cover art, title, artist, a gray-out
 * mask and a delete checkbox. When stream audio is present, it takes priority over the playlist
 * lazy track for both the track data and its property. A click on the checkbox writes the new
 * state back into the CandidateTrackInfo and reports it through the adapter's callback.
 */
package com.lanretix.android.UtaPass.library.download.edit.adapter

import android.widget.CheckBox

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseTrackTypeIconViewHolder
import com.lanretix.android.UtaPass.common.extension.toggleVisibility
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.databinding.ItemEditDownloadSongBinding
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil

class EditDownloadSongViewHolder(
    private val binding: ItemEditDownloadSongBinding,
    private var callback: EditDownloadSongAdapter.Callback?
) : BaseTrackTypeIconViewHolder(binding.root) {
    override fun initUI() {
        // no data to process
    }

    override fun updateContent(
        obj: Any,
        position: Int,
        vararg params: Any
    ) {
        // An obj of any other type leaves the row as it was.
        if (obj is CandidateTrackInfo) {
            decorateCandidateTrackInfo(obj)
        }
    }

    private fun decorateCandidateTrackInfo(info: CandidateTrackInfo) {
        // When streamAudio is null, the track and the property both come from playlistLazyTrack;
        // otherwise both come from streamAudio.
        val trackInfo = info.streamAudio ?: info.playlistLazyTrack.track
        val property =
            if (info.streamAudio == null) info.playlistLazyTrack.trackProperty else (info
                .streamAudio!!.property)
        // If either is missing, the method returns before it changes any view or sets the click
        // listener.
        if (property == null || trackInfo == null) return
        if (info.streamAudio == null) {
            // A local track loads its art from the album object, while a streamed track first
            // builds a small-size cover URL from the album's cover field.
            startImageWithCrossFade(
                binding.itemCreatePlaylistAlbumIcon,
                trackInfo.album,
                R.drawable.bg_player_default
            )
        } else {
            val urlCover =
                ImageUtil.getStreamAlbumCoverURL(
                    trackInfo.album.cover, ImageUtil.StreamCoverSize.SMALL
                )
            startImageWithCrossFade(
                binding.itemCreatePlaylistAlbumIcon,
                urlCover,
                R.drawable.bg_player_default
            )
        }
        // The mask's visibility follows isAuthStatusInvalid() for the chosen track.
        binding.itemTrackGrayOutInfoMask.toggleVisibility(trackInfo.isAuthStatusInvalid())
        val trackName = trackInfo.trackName
        binding.itemCreatePlaylistTitle.text = trackName
        val artistName = UITextUtil.getDisplayableArtistName(itemView.context, trackInfo.artist)
        binding.itemCreatePlaylistSubtitle.text = artistName
        binding.itemCreatePlaylistCheckbox.isChecked = info.isCheckedDelete
        // The click reads the toggled isChecked, mirrors it into isSelected and writes it into
        // isCheckedDelete before notifying the callback. The callback is skipped when none was given.
        binding.itemCreatePlaylistCheckbox.setOnClickListener {
            val checked: Boolean = binding.itemCreatePlaylistCheckbox.isChecked
            binding.itemCreatePlaylistCheckbox.isSelected = checked
            info.isCheckedDelete = checked
            if (callback != null) {
                callback!!.onClickAddMusic(info)
            }
        }
    }

    /**
     * Exposed so the adapter can overwrite the checked state after updateContent has run.
     */
    val itemCreatePlaylistCheckbox: CheckBox
        get() = this.binding.itemCreatePlaylistCheckbox
}
