/*
 * Binds one row of the compact now-playing playlist. It loads the SMALL album cover for every
 * track, whether podcast or not, then dims the cover and drives the animator bar from the current
 * playing track. It sets no text, click or download state.
 */
package com.lanretix.android.UtaPass.nowplaying.playlist

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.databinding.ItemNowPlayingPlaylistTrackBinding

class NowPlayingTrackViewHolder(private val binding: ItemNowPlayingPlaylistTrackBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every bind; the cover load passes bg_player_default to setImage.
     */
    fun update(playlistTrack: PlaylistTrack, nowPlayingTrack: PlaylistTrack?, playbackStatus: Int, bufferStatus: Int) {
        binding.viewTrackImage.setImage(
            itemView.context,
            ImageUtil.getStreamAlbumCoverURL(playlistTrack.track.album.cover, ImageUtil.StreamCoverSize.SMALL),
            R.drawable.bg_player_default
        )

        switchNowPlayingAnimatorBar(playlistTrack, nowPlayingTrack, playbackStatus, bufferStatus)
    }

    /**
     * Follows the same rules as the detail holder's version, but only the cover is tinted. A row
     * whose id matches a playing track with the same content authority is dimmed with
     * black_alpha_fifty. Every other row has its filter cleared, which removes dimming left on a
     * recycled view.
     */
    private fun switchNowPlayingAnimatorBar(track: PlaylistTrack, nowPlayingTrack: PlaylistTrack?, playbackStatus: Int, bufferStatus: Int) {
        val sameContentAuthority = nowPlayingTrack?.trackProperty?.let {
            track.trackProperty.contentAuthority == it.contentAuthority
        } ?: false

        if (sameContentAuthority) {
            // The !! relies on sameContentAuthority being true only when nowPlayingTrack is
            // non-null.
            val anotherTrack = track.id != nowPlayingTrack!!.id
            if (anotherTrack) {
                binding.viewTrackImage.clearColorFilter()
            } else {
                binding.viewTrackImage.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.black_alpha_fifty))
            }
            binding.viewNowPlayingAnimatorBar.setPlaybackState(playbackStatus, anotherTrack, bufferStatus)
        } else {
            binding.viewTrackImage.clearColorFilter()
            // Rows outside the playing authority get STOPPED and are flagged as another track.
            binding.viewNowPlayingAnimatorBar.setPlaybackState(MediaManager.PlaybackStatus.STOPPED, true, bufferStatus)
        }
    }
}
