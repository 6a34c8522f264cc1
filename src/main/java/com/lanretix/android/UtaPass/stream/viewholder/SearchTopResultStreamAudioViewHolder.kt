/*
 * Shows a stream track that was found as a top search result: its title, artist, cover, play-state
 * colour, download icons, on-demand play icon, unauthorized mask and favourite icon. Binding goes
 * through updateContentFlat; the overridden updateContent does nothing. The position and user-tier
 * flags stored there are read later by isOnDemandTrack and the click handlers. Taps on the row,
 * the overflow button, the mask and the favourite button each go to the optional
 * StreamTrackItemCallback, and nothing happens when it is null.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.updateDownloadStatusIcon
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.stream.SearchTopResultInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.ItemDetailTopResultStreamAudioBinding
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

class SearchTopResultStreamAudioViewHolder(private val binding: ItemDetailTopResultStreamAudioBinding,
                                           private val callback: StreamTrackItemCallback?)
        : BaseImageViewHolder(binding.root) {

    private var position = 0
    private var isHighTierUser = false
    private var isPremiumUser = false
    private var isSmartPassUser = false
    private var amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent? = null
    /**
     * Module name from AmplitudeModuleType.SEARCH_RESULT, sent with every row click.
     */
    private val MODULE_NAME = AmplitudeModuleType.SEARCH_RESULT.value

    override fun initUI() {
    }

    override fun updateContent(data: Any, position: Int, vararg params: Any) {
    }

    /**
     * A track counts as on demand if either route allows it. For example, a registered track for a
     * premium user gives true. A track with isSppOnDemand set gives false when the user is not a
     * SmartPass user and the track is not registered.
     */
    private fun isOnDemandTrack(streamAudio: StreamAudio): Boolean {
        return (streamAudio.isMyUtaRegistered && isPremiumUser) || (streamAudio.isSppOnDemand && isSmartPassUser)
    }

    private fun onClickFavorite(streamAudio: StreamAudio) {
        callback?.onClickStreamTrackLike(streamAudio)
    }

    /**
     * Reports the tap with the position stored by the last updateContentFlat call, the track's
     * registration flag and preview URL, and MODULE_NAME, plus fixed string and -1 arguments.
     */
    private fun onClickLayout(streamAudio: StreamAudio) {
        callback?.onClickStreamTrackItem(streamAudio, streamAudio.isMyUtaRegistered, streamAudio.previewUrl, position, "", MODULE_NAME, "na", "na", -1)
    }

    private fun onClickMore(streamAudio: StreamAudio) {
        callback?.onClickStreamTrackOverFlow(streamAudio, "", "")
    }

    private fun onClickUnauthorizedMask(streamAudio: StreamAudio) {
        callback?.onClickStreamTrackItemUnauthorized(streamAudio.property)
    }

    /**
     * trackProperty is the currently playing track supplied by the caller, and streamAudio is the
     * row's own track.
     */
    private fun switchPlayIndicator(trackProperty: TrackProperty?, streamAudio: StreamAudio) {
            val trackPropertyModule = streamAudio.property

            // The row is highlighted only when both properties are streams with the same encrypted
            // song id. With no current track, the title shows the non-playing colour.
            val isPlaying = trackProperty != null
                && trackPropertyModule.isStream()
                && trackProperty.isStream()
                && (trackPropertyModule.encryptedSongId == trackProperty.encryptedSongId)

            if (isPlaying) {
                binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            } else {
                binding.itemDetailStreamAudioTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.tundora))
            }
    }

    private fun updateDownloadStatus(streamAudio: StreamAudio) {
        streamAudio.updateDownloadStatusIcon(binding.waitDownloadIcon, binding.downloadedIcon, binding.downloadingProgress, binding.itemDetailStreamAudioSubtitleDownloadLayout)
    }


    /**
     * The only method here that fills the row. It must run before any click, since the click
     * handlers read the position and flags it stores.
     */
    fun updateContentFlat(data: Any,
                          position: Int,
                          isHighTierUser: Boolean,
                          isPremiumUser: Boolean,
                          isSmartPassUser: Boolean,
                          currentTrackProperty: TrackProperty?,
                          amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?)
    {
        // The divider is hidden for every call, even when data is not a SearchTopResultInfo.
        binding.itemDetailStreamAudioDivider.visibility = View.GONE
        if (data is SearchTopResultInfo) {
            // A result without stream audio returns here, so the views and listeners from the
            // previous bind stay in place.
            val streamAudio = data.streamAudio ?: return
            this.position = position
            this.isHighTierUser = isHighTierUser
            this.isPremiumUser = isPremiumUser
            this.isSmartPassUser = isSmartPassUser
            binding.itemDetailStreamAudioTitle.text = streamAudio.trackName
            binding.itemDetailStreamAudioArtist.text = streamAudio.artist.name

            val imageUrl = ImageUtil.getStreamAlbumCoverURL(streamAudio.album.cover, ImageUtil.StreamCoverSize.SMALL)
            startImageWithCrossFade(
                binding.itemDetailStreamAudioImage,
                imageUrl,
                R.drawable.bg_player_default
            )

            switchPlayIndicator(currentTrackProperty, streamAudio)

            // The download icons are updated only for high-tier users; otherwise they are left as
            // they were.
            if (isHighTierUser) {
                updateDownloadStatus(streamAudio)
            }

            binding.itemDetailStreamAudioPlayImage.visibility = if (isOnDemandTrack(streamAudio)) View.VISIBLE else View.GONE
            // The unauthorized mask is shown only when authStatus is exactly -1. Any other value
            // hides it, and tapping the mask reports the track's property.
            if (streamAudio.authStatus == -1)
                binding.itemUnauthorizedMask.visibility = View.VISIBLE
            else
                binding.itemUnauthorizedMask.visibility = View.GONE

            this.amplitudeSearchCategoryContent = amplitudeSearchCategoryContent
            binding.itemDetailStreamAudioLayout.setOnClickListener { onClickLayout(streamAudio) }
            binding.itemDetailStreamTrackActionViewMore.setOnClickListener { onClickMore(streamAudio) }
            binding.itemUnauthorizedMask.setOnClickListener{ onClickUnauthorizedMask(streamAudio)}
            if (streamAudio.isLike)
                binding.itemDetailStreamTrackActionViewFavorite.setImageResource(R.drawable.ic_favorite_selected_24)
            else
                binding.itemDetailStreamTrackActionViewFavorite.setImageResource(R.drawable.ic_favorite_24)
            binding.itemDetailStreamTrackActionViewFavorite.setOnClickListener { onClickFavorite(streamAudio) }
        }
    }
}
