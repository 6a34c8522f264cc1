/*
 * Fills one playlist row from a PlaylistTrack whose track is a StreamAudio: title, artist, small
 * album cover, download-state icons, a title colour marking the playing entry, an unauthorized
 * mask and click listeners. updateContent stores the track and audio in lateinit fields that the
 * highlight, download and click code read later, so it must run before any of them. The extra
 * params are positional: index 0 is the current track, index 1 the module name, and index 8 an
 * optional DownloadStateChecker.
 */
package com.lanretix.android.UtaPass.detail.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.updateDownloadStatusIcon
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

class DetailStreamPlaylistTrackViewHolder(
    private val binding: ItemDetailStreamAudioBinding,
    private val streamTrackItemCallback: StreamTrackItemCallback,
    private val playlistId: String,
    private val callback: Callback
): BaseImageViewHolder(binding.root) {

    interface Callback {
        fun onClickStreamPlaylistTrackOverflow(playlistTrack: PlaylistTrack)
    }

    /**
     * Set on each updateContent call; the click lambdas read these fields when clicked, so a click
     * reports whatever was bound last.
     */
    private lateinit var playlistTrack: PlaylistTrack
    private lateinit var streamAudio: StreamAudio
    private lateinit var moduleName: String

    override fun initUI() {
    }

    /**
     * highlight playing track
     */
    private fun switchPlayIndicator(currentTrack: PlaylistTrack?) {
        // Highlighting needs both the current track and this row to be stream tracks; a null
        // current track always falls through to the default colour.
        if (currentTrack != null &&
            streamAudio.property.isStream &&
            currentTrack.trackProperty.isStream
        ) {
            if (streamAudio.property.encryptedSongId == currentTrack.trackProperty.encryptedSongId) {
                // Matching trackOrder as well as song id means a song listed twice highlights only
                // the entry actually playing.
                if (playlistTrack.trackOrder == currentTrack.trackOrder) {
                    binding.itemDetailStreamAudioTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimary
                        )
                    )
                    return
                }
            }
        }
        // Every path that does not return sets the default colour, so a row highlighted by an
        // earlier bind loses it.
        binding.itemDetailStreamAudioTitle.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.tundora
            )
        )
    }

    /**
     * With a null checker the song state is not refreshed, and the icons reflect whatever state
     * streamAudio already holds.
     */
    private fun updateItemForHighTier(downloadStateCheck: DownloadStateChecker?) {
        downloadStateCheck?.setDownloadSongState(streamAudio)

        binding.run {
            streamAudio.updateDownloadStatusIcon(
                waitDownloadIcon,
                downloadedIcon,
                downloadingProgress,
                itemDetailStreamAudioSubtitleDownloadLayout,
            )

            // This path always shows the overflow button and hides the gray-out mask.
            itemDetailStreamTrackActionViewMore.visibility = View.VISIBLE
            itemTrackGrayOutInfoMask.visibility = View.GONE
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any?) {
        // Data of any other type is ignored and the row keeps its previous content and listeners.
        if (data !is PlaylistTrack) return
        playlistTrack = data

        // Throws ClassCastException if the playlist entry does not wrap a StreamAudio.
        val audio = data.track as StreamAudio
        streamAudio = audio

        binding.itemDetailStreamAudioTitle.text = audio.trackName
        binding.itemDetailStreamAudioArtist.text = audio.artist.name

        val coverUrl = ImageUtil.getStreamAlbumCoverURL(
            audio.album.cover,
            ImageUtil.StreamCoverSize.SMALL
        )
        binding.itemDetailStreamAudioImage.setImage(
            itemView.context,
            coverUrl,
            null
        )

        // Requires at least two params, with a non-null String at index 1, or this cast throws.
        moduleName = params[1] as String

        // Index 8 is read only when params has nine or more entries, for example eight entries
        // gives a null checker.
        val downloadStateCheck = if (params.size >= 8 + 1) params[8 + 0] as DownloadStateChecker? else null
        updateItemForHighTier(downloadStateCheck)

        val currentTrack = params[0] as PlaylistTrack?
        switchPlayIndicator(currentTrack)

        // An authStatus of -1 shows the unauthorized mask; every other value hides it.
        if (streamAudio.authStatus == -1) {
            binding.itemUnauthorizedMask.visibility = View.VISIBLE
        } else {
            binding.itemUnauthorizedMask.visibility = View.GONE
        }

        // layoutPosition is evaluated at click time, not at bind time, and the two empty strings
        // are passed as-is.
        binding.itemDetailStreamAudioLayout.setOnClickListener {
            streamTrackItemCallback.onClickStreamTrackItem(
                streamAudio,
                streamAudio.isMyUtaRegistered,
                streamAudio.previewUrl,
                layoutPosition,
                playlistId,
                moduleName,
                "",
                "",
                playlistTrack.trackOrder
            )
        }

        binding.itemDetailStreamTrackActionViewMore.setOnClickListener {
            callback.onClickStreamPlaylistTrackOverflow(playlistTrack)
        }

        binding.itemTrackGrayOutInfoMask.setOnClickListener {
            streamTrackItemCallback.onClickStreamTrackItemInvalid(
                streamAudio.authStatus,
                false,
                streamAudio.property
            )
        }

        binding.itemUnauthorizedMask.setOnClickListener {
            streamTrackItemCallback.onClickStreamTrackItemUnauthorized(streamAudio.property)
        }
    }
}
