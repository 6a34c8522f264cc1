/*
 * Binds one row of the detailed now-playing playlist. update fills the title, subtitle, cover,
 * play icon, unauthorized mask and download area from the track, then sets the dim overlay and
 * animator bar from the current playing track. Each helper branches the same three ways: podcast,
 * StreamAudio, or any other TrackInfo. Each visibility helper sets its view in every branch, so a
 * recycled row never keeps the visibility it had for an earlier track.
 */
package com.lanretix.android.UtaPass.nowplaying.playlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.extension.updateDownloadStatusIcon
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.databinding.ItemDetailNowPlayingPlaylistTrackBinding
import com.lanretix.android.UtaPass.domain.extensions.isNeedShowPlayIcon

/**
 * Holds the binding and an optional click callback; a null callback makes row clicks do nothing.
 */
class NowPlayingDetailTrackViewHolder(private val binding: ItemDetailNowPlayingPlaylistTrackBinding,
                                      private val callback: Callback?)
    : RecyclerView.ViewHolder(binding.root) {

    interface Callback {
        fun onClickItem(playlistTrack: PlaylistTrack)
    }

    /**
     * Must run on every bind because it overwrites every view it touches; nowPlayingTrack,
     * playbackStatus and bufferStatus pass unchanged to switchNowPlayingAnimatorBar.
     */
    fun update(packageType: PackageType,
               playlistTrack: PlaylistTrack,
               nowPlayingTrack: PlaylistTrack?,
               playbackStatus: Int,
               bufferStatus: Int,
               downloadStateChecker: DownloadStateChecker?) {

        // The listener is replaced on every bind so that a recycled holder reports the track it
        // now shows, not an earlier one.
        binding.layoutNowPlayingPlaylistTrack.setOnClickListener {
            callback?.onClickItem(playlistTrack)
        }

        setTitle(binding.labelTrackTitle, playlistTrack.track)
        setSubtitle(binding.labelSubtitle, playlistTrack.track)
        setImage(binding.viewTrackImage, playlistTrack)
        setOnDemandPlay(binding.viewOnDemandPlay, playlistTrack.track, packageType)
        setUnauthorized(binding.viewUnauthorizedMask, playlistTrack.track)

        setDownloadStatus(playlistTrack.track, downloadStateChecker)

        switchNowPlayingAnimatorBar(playlistTrack, nowPlayingTrack, playbackStatus, bufferStatus)
    }

    private fun setTitle(labelView: TextView, info: TrackInfo) {
        // Podcasts and non-stream tracks always show trackName. A StreamAudio shows it only when
        // authStatus is 1; any other value, such as 0, shows the unauthorized_content string
        // instead.
        labelView.text = if (info.property.isPodcast()) {
            info.trackName
        } else if(info is StreamAudio){
            if(info.authStatus == 1) {
                info.trackName
            }
            else
            {
                itemView.resources.getString(R.string.unauthorized_content)
            }
        } else {
            info.trackName
        }

    }

    /**
     * Follows the same rule as setTitle: the artist name is gone only for a StreamAudio whose
     * authStatus is not 1, the case where the title shows the placeholder text.
     */
    private fun setSubtitle(labelView: TextView, info: TrackInfo) {
        if (info.property.isPodcast()) {
            labelView.text = info.artist.name
            labelView.setVisible()
        } else if (info is StreamAudio){
            if(info.authStatus == 1) {
                labelView.text = info.artist.name
                labelView.setVisible()
            }else{
                labelView.setGone()
            }
        }else
        {
            labelView.text = info.artist.name
            labelView.setVisible()
        }
    }

    private fun setImage(imageView: ImageView, playlistTrack: PlaylistTrack) {
        // Reads podcast state from playlistTrack.trackProperty, while the other helpers read
        // track.property. Podcasts get a fixed voice icon; every other track loads the SMALL album
        // cover URL and passes bg_player_default to setImage.
        val trackProperty = playlistTrack.trackProperty
        when {
            trackProperty.isPodcast() -> imageView.setImageResource(R.drawable.ic_podcast_voice)
            else -> imageView.setImage(
                itemView.context,
                ImageUtil.getStreamAlbumCoverURL(playlistTrack.track.album.cover, ImageUtil.StreamCoverSize.SMALL),
                R.drawable.bg_player_default
            )
        }
    }

    /**
     * The on-demand play icon can appear only for a StreamAudio, and only if isNeedShowPlayIcon
     * accepts it for the current packageType. Podcasts and other tracks always hide it.
     */
    private fun setOnDemandPlay(iconView: ImageView, info: TrackInfo, packageType: PackageType) {
        if (info.property.isPodcast()) {
            iconView.setGone()
        } else if(info is StreamAudio) {
            iconView.visibility = if (isNeedShowPlayIcon(
                    info,
                    packageType
                )
            ) View.VISIBLE else View.GONE
        }else {
            iconView.setGone()
        }
    }

    private fun setUnauthorized(iconView: View, info: TrackInfo) {
        if(info.property.isPodcast()) {
            iconView.setGone()
        }else if(info is StreamAudio) {
            // The mask shows for a StreamAudio whose authStatus is anything but 1. This is the
            // same test that swaps the title and hides the subtitle.
            iconView.visibility = if (info.authStatus == 1) View.GONE else View.VISIBLE
        }else{
            iconView.setGone()
        }
    }

    /**
     * The download area needs both a StreamAudio and a non-null checker. A null checker, for
     * example before the adapter's updateDownloadState is called, hides the area.
     */
    private fun setDownloadStatus(info: TrackInfo, downloadStateChecker: DownloadStateChecker?) {
        if (info.property.isPodcast()) {
            binding.layoutSubtitleDownload.setGone()
        } else if(info is StreamAudio && downloadStateChecker != null) {
            // The checker receives the track before the icon update runs on that same object.
            downloadStateChecker.setDownloadSongState(info)
            info.updateDownloadStatusIcon(
                binding.viewWaitDownload,
                binding.viewDownloaded,
                binding.progressBarDownloading,
                binding.layoutSubtitleDownload
            )
            // Runs after updateDownloadStatusIcon, so the area ends up visible no matter what that
            // extension did to it.
            binding.layoutSubtitleDownload.setVisible()
        }else {
            binding.layoutSubtitleDownload.setGone()
        }
    }

    private fun switchNowPlayingAnimatorBar(track: PlaylistTrack, nowPlayingTrack: PlaylistTrack?, playbackStatus: Int, bufferStatus: Int) {
        // Is false when nowPlayingTrack or its trackProperty is null, or when the two content
        // authorities differ.
        val sameContentAuthority = nowPlayingTrack?.trackProperty?.let {
            track.trackProperty.contentAuthority == it.contentAuthority
        } ?: false

        if (sameContentAuthority) {
            // The !! relies on the check above, because sameContentAuthority is true only when
            // nowPlayingTrack is non-null. Example: if id 42 is playing, row 42 gets anotherTrack
            // false and is dimmed, while row 7 gets true.
            val anotherTrack = track.id != nowPlayingTrack!!.id
            if (anotherTrack) {
                // Clearing is needed because a recycled view may still carry the dim filter from
                // when it showed the playing track.
                binding.viewOnDemandPlay.clearColorFilter()
                binding.viewTrackImage.clearColorFilter()
            } else {
                val context = binding.root.context
                // The same black_alpha_fifty tint dims both the play icon and the cover of the
                // playing row.
                val color = ContextCompat.getColor(context, R.color.black_alpha_fifty)
                binding.viewOnDemandPlay.setColorFilter(color)
                binding.viewTrackImage.setColorFilter(color)
            }
            // Only rows that share the playing authority pass the real playbackStatus on.
            binding.viewNowPlayingAnimatorBar.setPlaybackState(playbackStatus, anotherTrack, bufferStatus)
        } else {
            binding.viewOnDemandPlay.clearColorFilter()
            binding.viewTrackImage.clearColorFilter()
            // Rows outside the playing authority get STOPPED and are flagged as another track.
            binding.viewNowPlayingAnimatorBar.setPlaybackState(MediaManager.PlaybackStatus.STOPPED, true, bufferStatus)
        }
    }

}
