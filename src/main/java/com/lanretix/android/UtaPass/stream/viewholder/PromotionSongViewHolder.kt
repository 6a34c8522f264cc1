/*
 * Binds one promoted stream track to a list row and keeps the row in step with two sources of
 * playback state: the playing track passed into updateContent, and the trial-listen player behind
 * SimplePlayerDelegate. initUI must bind the views before updateContent runs. updateContent then
 * stores the StreamAudio, position and module name that every click handler later forwards to
 * StreamTrackItemCallback. The player listener overrides act only when the reported song id equals
 * this row's encryptedSongId, so one delegate can notify every visible row.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistType
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

/**
 * Constructor values are fixed for the holder's lifetime, so isInGracePeriod and playlistId apply
 * to every item it is rebound to.
 */
class PromotionSongViewHolder(
    itemView: View?,
    val callback: StreamTrackItemCallback?,
    val simplePlayerDelegate: SimplePlayerDelegate?,
    val playlistId: String,
    val isInGracePeriod: Boolean,
    val playlistTitle: String,
) : BaseImageViewHolder(itemView), SimplePlayerDelegateListener {

    @BindView(R.id.promotion_song_image)
    lateinit var trackImage: ImageView

    @BindView(R.id.promotion_song_artist)
    lateinit var trackArtist: TextView

    @BindView(R.id.promotion_song_title)
    lateinit var trackTitle: TextView

    @BindView(R.id.promotion_song_myuta_register)
    lateinit var myUtaRegisterButton: View

    @BindView(R.id.promotion_song_trial_progress)
    lateinit var trialListenProgress: SeekBar

    @BindView(R.id.promotion_song_progress_view)
    lateinit var trialListenProgressView: View

    @BindView(R.id.promotion_song_myuta_play)
    lateinit var playButton: View

    @BindView(R.id.promotion_song_gray_out_info_mask)
    lateinit var grayOutInfoMask: View

    /**
     * Replaced on each updateContent call, and read by every handler and listener below.
     */
    private lateinit var streamAudio: StreamAudio
    /**
     * Stays -1 until the first bind; onClickLayout forwards it in two argument slots.
     */
    private var itemPosition = -1

    /**
     * Taken from params[1] in updateContent, so each bind must supply at least two params.
     */
    private lateinit var moduleName: String

    /**
     * Colours the title only when both tracks are the same kind and the same track: MyUta tracks
     * compare by id, stream tracks by encryptedSongId. A null playing property always gives false,
     * and so does a MyUta row against a playing stream-only track, even if the ids are equal.
     */
    private fun switchPlayIndicator(playingTrackProperty: TrackProperty?) {
        val result = if (streamAudio.property.isMyUta && playingTrackProperty != null && playingTrackProperty.isMyUta) {
            streamAudio.property.id == playingTrackProperty.id
        } else if (streamAudio.property.isStream && playingTrackProperty != null && playingTrackProperty.isStream) {
            streamAudio.property.encryptedSongId == playingTrackProperty.encryptedSongId
        } else {
            false
        }

        if (result) {
            trackTitle.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPrimary
                )
            )
        } else {
            trackTitle.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.tundora
                )
            )
        }
    }

    /**
     * Always disables the bar so it only shows progress and cannot be dragged to seek.
     */
    private fun updateTrialListenState() {
        trialListenProgress.isEnabled = false
        // Restores progress when a row is rebound while the delegate is already playing this song.
        // Otherwise it hides the bar and zeroes it, so a recycled row never shows another song's
        // progress.
        if (simplePlayerDelegate?.isPlaying == true &&
            streamAudio.property.encryptedSongId == simplePlayerDelegate.songId
        ) {
            trialListenProgress.max = simplePlayerDelegate.duration
            trialListenProgress.progress = simplePlayerDelegate.currentPosition
            trialListenProgressView.visibility = View.VISIBLE
        } else {
            trialListenProgressView.visibility = View.INVISIBLE
            trialListenProgress.progress = 0
        }
    }

    @OnClick(R.id.promotion_song_onclick_layout)
    fun onClickLayout() {
        // Fields this row has no value for are sent as the literal "na".
        callback?.onClickStreamTrackItem(
            streamAudio,
            streamAudio.isMyUtaRegistered,
            streamAudio.previewUrl,
            itemPosition,
            "na",
            moduleName,
            "na",
            "na",
            itemPosition
        )
    }

    @Optional
    @OnClick(R.id.promotion_song_myuta_play)
    fun onClickMyUtaPlay() {
        callback?.onClickMyUtaPlay(
            streamAudio.property,
            playlistId,
            moduleName,
            "na",
            "na",
            "na",
            0
        )
    }

    override fun onDurationChanged(songId: String, duration: Int) {
        // The null check on simplePlayerDelegate means a holder built without a delegate ignores
        // these updates.
        if (streamAudio.property.encryptedSongId == songId) {
            simplePlayerDelegate?.let {
                trialListenProgress.max = duration
            }
        }
    }

    override fun onPlayStateChanged(
        trackInfo: TrackInfo,
        songId: String,
        playing: Boolean,
        playlistId: String,
        playlistTitle: String,
        playlistType: String,
        position: Int,
        source: String,
        categoryTitle: String,
        amplitudeInfoCollection: AmplitudeInfoCollection
    ) {
        // Stopping also resets progress to 0, the same as the not-playing branch of
        // updateTrialListenState.
        if (streamAudio.property.encryptedSongId == songId) {
            simplePlayerDelegate?.let {
                if (playing) {
                    trialListenProgressView.visibility = View.VISIBLE
                } else {
                    trialListenProgressView.visibility = View.INVISIBLE
                    trialListenProgress.progress = 0
                }
            }
        }
    }

    override fun onPositionChanged(songId: String, position: Int) {
        if (streamAudio.property.encryptedSongId == songId) {
            simplePlayerDelegate?.let {
                trialListenProgress.progress = position
            }
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any?) {
        if (data is StreamAudio) {
            streamAudio = data
            itemPosition = position
            // params[0] carries the currently playing TrackProperty. Any other value, or no params
            // at all, means nothing is playing.
            val myUtaPlayingTrackProperty = if (params.isNotEmpty() && params[0] is TrackProperty) {
               params[0] as TrackProperty?
            } else {
                null
            }

            trackTitle.text = streamAudio.trackName
            trackArtist.text = streamAudio.artist.name

            trackImage.setRoundedCornersImage(
                itemView.context,
                ImageUtil.getStreamAlbumCoverURL(
                    streamAudio.album.cover,
                    ImageUtil.StreamCoverSize.SMALL
                ),
                COVER_CORNER_RADIUS
            )

            // Registered tracks show play instead of register. The grey mask covers them only
            // during the grace period, and it routes taps to onClickGrayMask. Unregistered rows
            // never get the mask.
            if (streamAudio.isMyUtaRegistered) {
                if(isInGracePeriod) {
                    grayOutInfoMask.visibility = View.VISIBLE
                } else{
                    grayOutInfoMask.visibility = View.GONE
                }
                myUtaRegisterButton.visibility = View.GONE
                playButton.visibility = View.VISIBLE
            } else {
                myUtaRegisterButton.visibility = View.VISIBLE
                playButton.visibility = View.GONE
                grayOutInfoMask.visibility = View.GONE
            }

            // Throws if params has fewer than two entries or if params[1] is not a String.
            moduleName = params[1] as String

            // These calls run last because both read the streamAudio assigned above.
            switchPlayIndicator(myUtaPlayingTrackProperty)
            updateTrialListenState()
        }
    }

    override fun initUI() {
        // Fills every @BindView field and wires the @OnClick methods; updateContent depends on
        // this having run.
        ButterKnife.bind(this, itemView)
    }

    @OnClick(R.id.promotion_song_gray_out_info_mask)
    fun onClickGrayMask() {
        // Only reachable while the mask is visible, which means a registered track in the grace
        // period.
        callback?.onClickStreamTrackItemInvalid(streamAudio.authStatus, isInGracePeriod, streamAudio.property)
    }

    @OnClick(R.id.promotion_song_myuta_register)
    fun onClickMyUtaRegister() {
        // Reports the registration with the AUTOGEN playlist type.
        callback?.onClickMyUtaRegister(
            streamAudio,
            AmplitudePlaylistType.AUTOGEN.value,
            ""
        )
    }
}
