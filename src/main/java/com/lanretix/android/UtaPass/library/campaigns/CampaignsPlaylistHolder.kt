/*
 * Renders one StreamAudio row: title, artist, small album cover, a like button and an unauthorized
 * mask. The title is colored differently when the row is the playing track. The init block hides
 * action views and download indicators once per holder. updateContent refills the row and
 * re-attaches click listeners on each bind, keeping the track, playing property and module name in
 * fields. Row taps and like taps are forwarded to the adapter's Callback.
 */
package com.lanretix.android.UtaPass.library.campaigns

import android.view.View

import androidx.core.content.ContextCompat

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding

class CampaignsPlaylistHolder(private val binding: ItemDetailStreamAudioBinding, val callback: CampaignsPlaylistAdapter.Callback) :
    BaseImageViewHolder(binding.root) {

    /**
     * Kept across binds: a bind with no params reuses the previous value, and a null first param
     * clears it.
     */
    var playingTrackProperty: TrackProperty? = null
    /**
     * Assigned at the start of each StreamAudio bind. switchPlayIndicator and both click handlers
     * read it, so they need at least one bind first.
     */
    lateinit var streamAudio: StreamAudio
    /**
     * Used only until a bind supplies a non-null second param. The adapter always passes its own
     * moduleName, at least "na", so rows from that adapter never keep this default.
     */
    var moduleName: String = AmplitudeModuleType.SPP_CAMPAIGN.value

    init {
        with(binding.itemDetailStreamTrackActionViewWrapper) {
            viewStreamTrackActionMoreLayout.setGone()
            viewStreamTrackActionMyutaRegister.setGone()
            viewStreamTrackActionMyutaPlayLayout.setGone()
            viewFavoriteStreamTrackActionLikedLayout.setVisible()
        }
        binding.itemTrackGrayOutInfoMask.setGone()
        binding.downloadedIcon.setGone()
        binding.downloadingProgress.setGone()
    }

    private fun switchPlayIndicator(playingProperty: TrackProperty?): Boolean {
        // A row counts as playing only when both sides are streams and the encrypted ids match.
        // For example, a non-stream playing property with the same id leaves the title uncolored.
        val isPlaying = (playingProperty != null
                && streamAudio.property.isStream
                && playingProperty.isStream
                && streamAudio.property.encryptedSongId == playingProperty.encryptedSongId)

        with(binding) {
            if (isPlaying) {
                itemDetailStreamAudioTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                itemDetailStreamAudioTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.tundora
                    )
                )
            }
        }
        return isPlaying
    }

    /**
     * Anything other than a StreamAudio leaves the row untouched. The mode argument is not read.
     */
    override fun updateContent(
        obj: Any?,
        mode: Int,
        vararg params: Any?
    ) {
        with(binding) {
            if (obj is StreamAudio) {
                streamAudio = obj
                // params: playing track property, then module name
                if (params.isNotEmpty()) {
                    // A non-null first param that is not a TrackProperty throws ClassCastException
                    // here.
                    playingTrackProperty = params[0] as TrackProperty?
                    if (params.size > 1 && params[1] != null) {
                        // A non-null second param that is not a String throws ClassCastException.
                        moduleName = params[1] as String
                    }
                }

                itemDetailStreamAudioTitle.text = streamAudio.trackName
                itemDetailStreamAudioArtist.text = streamAudio.artist.name

                val streamAlbumCoverURL: String =
                    ImageUtil.getStreamAlbumCoverURL(obj.album.cover, ImageUtil.StreamCoverSize.SMALL)
                ImageUtil.setImage(itemView.context, streamAlbumCoverURL, null)
                    .into(itemDetailStreamAudioImage)
                // The returned playing flag is not used; only the title color changes.
                switchPlayIndicator(playingTrackProperty)
                // Only authStatus -1 shows the mask, and any other value hides it, so recycled
                // rows don't keep a stale mask.
                if (streamAudio.authStatus == -1) {
                    itemUnauthorizedMask.visibility = View.VISIBLE
                } else {
                    itemUnauthorizedMask.visibility = View.GONE
                }

                // Each bind replaces the listener. moduleName and position are read when the tap
                // happens, not when the row is bound.
                this.itemDetailStreamAudioLayout.setOnClickListener {
                    if (callback != null && obj != null) {
                        callback.onClickStreamTrackItem(
                            obj, streamAudio.isMyUtaRegistered, streamAudio.previewUrl,
                            position, "na", moduleName, "na", "na",
                            streamAudio.trackNumber
                        )
                    }
                }

                with(itemDetailStreamTrackActionViewWrapper) {
                    // The icon reflects isLike at bind time and only changes when the row is bound
                    // again.
                    viewFavoriteStreamTrackActionLikedButton.setImageDrawable(
                        itemView.resources.getDrawable(if (streamAudio.isLike) R.drawable.btn_favorited_player else R.drawable.btn_favorite_player)
                    )
                    // Whatever the current like state, a tap sends the bound track to
                    // onClickStreamTrackLike.
                    viewFavoriteStreamTrackActionLikedButton.setOnClickListener { onClickDislikeFavoriteStreamSong() }
                }
            }
        }
    }

    private fun onClickDislikeFavoriteStreamSong() {
        callback.onClickStreamTrackLike(streamAudio)
    }

    override fun initUI() {
    }
}
