/*
 * Plays an HLS stream through ExoPlayer with video capped at SD size, and passes buffering,
 * playback, completion and error changes to the base player's update methods.
 * setPlayTrackWithAutoPlay builds a new player for each track; until then, every player call is a
 * null-safe no-op. Each downstream format change rebuilds qualityList, and setVideoQualityIndex
 * reads positions in that same list. stop and close both release the player and reset the track,
 * the quality index and the list. setExoPlayerView must be called before a track is set, because
 * the view is bound only while the player is built.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo

class UtaPassLivePlayer(
    context: Context,
    audioManager: AudioManager,
    deviceManager: DeviceManager
) : UtaPassPlayer(context, audioManager, deviceManager) {
    companion object {
        private val TAG = UtaPassLivePlayer::class.java.simpleName
    }

    /**
     * Null until setPlayTrackWithAutoPlay runs, and set back to null by release.
     */
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    private val userAgent = Util.getUserAgent(context, "UTAPASS")
    private var trackInfo: TrackInfo? = null
    /**
     * 0 means automatic selection. A value n above 0 picks track n-1 of the first video track
     * group, which matches position n in qualityList.
     */
    private var videoTrackIndex: Int = 0
    private val qualityList = mutableListOf<String>()

    /**
     * STATE_IDLE is not handled. Completion is reported with finished set to true before the
     * status goes to STOPPED.
     */
    private val playbackListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            KKDebug.i(TAG, "playbackState: $playbackState")
            when (playbackState) {
                Player.STATE_ENDED -> {
                    updateBufferStatus(MediaManager.BufferStatus.IDLE)
                    updatePlayerStatusComplete(trackInfo, player?.duration ?: 0L, true)
                    updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED)
                }
                Player.STATE_READY -> updateBufferStatus(MediaManager.BufferStatus.LOADED)
                Player.STATE_BUFFERING -> updateBufferStatus(MediaManager.BufferStatus.BUFFERING)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            KKDebug.e(TAG, "ExoPlaybackException ${error.message}")
            // The position is read before stop() releases the player, so it is the real error
            // position and not 0. stop() then reports a second, unfinished completion and releases
            // everything.
            updatePlayerStatusError((error as ExoPlaybackException).type, trackInfo, currentPosition.toLong())
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED)
            stop()
        }
    }

    private val mediaSourceEventListener = object : MediaSourceEventListener {
        override fun onDownstreamFormatChanged(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            mediaLoadData: MediaLoadData
        ) {
            KKDebug.i(
                TAG,
                " onDownstreamFormatChanged: ${mediaLoadData.trackFormat?.height}(${if (videoTrackIndex == 0) "Auto" else videoTrackIndex})"
            )
            // Any exit here leaves qualityList unchanged from its previous contents.
            val trackSelector = player?.trackSelector as? DefaultTrackSelector
            val mappedTrackInfo = trackSelector?.currentMappedTrackInfo ?: return
            var rendererIndex = 0
            var rendererExists = false
            // Takes the first renderer whose type is video.
            for (i in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                    rendererIndex = i
                    rendererExists = true
                    break
                }
            }
            if (!rendererExists) {
                return
            }
            if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
                return
            }
            val videoTrackInfos = mappedTrackInfo.getTrackGroups(rendererIndex)[0]
            qualityList.clear()
            // Position 0 holds "-1" as the Auto entry. For example, tracks 240, 360 and 480 give
            // ["-1","240","360","480"], so list positions line up with videoTrackIndex.
            qualityList.add(0, "-1")
            for (i in 0 until videoTrackInfos.length) {
                val trackHeight = videoTrackInfos.getFormat(i).height
                qualityList.add("$trackHeight")
            }
        }
    }

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // This is the display width after the pixel aspect ratio is applied. For 1280x720 with
            // ratio 1.0, the value passed on is 1280/720 ≈ 1.78 with type 2 (landscape).
            val trackRatio = width * pixelWidthHeightRatio
            KKDebug.i(
                TAG,
                "onVideoSizeChanged: $width/$height/$pixelWidthHeightRatio/$trackRatio"
            )
            // 1: portrait, 2: landscape
            val trackType =
                if (width < height) 1
                else 2
            notifyVideoSizeChanged(trackType, trackRatio / height)
        }
    }

    private fun initializePlayer(trackInfo: TrackInfo) {
        val trackSelector = DefaultTrackSelector(context)
        // Limits automatic selection to SD-sized video tracks.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        val builder = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector)
        player = builder.build()

        val uri = Uri.parse(trackInfo.property.filePath.absoluteFilePath)
        val mediaSource: MediaSource = HlsMediaSource
            .Factory(DefaultDataSourceFactory(context, userAgent))
            .createMediaSource(
                MediaItem.fromUri(uri)
            )
        // Handler() binds to the calling thread's Looper, so this method must run on a thread that
        // has one.
        mediaSource.addEventListener(
            Handler(),
            mediaSourceEventListener
        )

        player?.setMediaSource(mediaSource)
        player?.addListener(videoListener)
        player?.addListener(playbackListener)

        // Binds only if setExoPlayerView was called earlier; a view set later is not attached to
        // this player.
        playerView?.player = player
        playerView?.player = player
        playerView?.useController = false
    }

    /**
     * Resets every per-track field, so a later quality or position query sees the defaults.
     */
    private fun release() {
        player?.release()
        player = null
        playerView?.player = null
        this.trackInfo = null
        videoTrackIndex = 0
        qualityList.clear()
    }

    /**
     * Volume changes are ignored for live playback.
     */
    override fun setVolume(volume: Float) {}

    override fun pause() {
        KKDebug.i(TAG, "pause: ${isMediaPlaying()}")
        // Skips the PAUSED update when playback is already off, so the status is not reported
        // twice.
        if (isMediaPlaying()) {
            player?.playWhenReady = false
            updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED)
        }
    }

    override fun play() {
        player?.playWhenReady = true
        updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
    }

    override fun resume() {
        KKDebug.i(TAG, "resume: ${isMediaPlaying()}")
        if (!isMediaPlaying()) {
            play()
        }
    }

    override fun stop() {
        KKDebug.i(TAG, "stop")
        // Completion is reported with the position read before the player is stopped and released.
        updatePlayerStatusComplete(trackInfo, currentPosition.toLong(), false)
        player?.stop()
        updatePlayerStatusIdle()
        release()
    }

    private fun isMediaPlaying(): Boolean {
        // playWhenReady reflects the requested state, so a player that is still buffering counts
        // as playing here.
        return player?.playWhenReady ?: false
    }

    override fun close() {
        release()
    }

    override fun setPlayTrackWithAutoPlay(
        startPosition: Long,
        trackInfo: TrackInfo?,
        isAutoPlay: Boolean
    ) {
        KKDebug.i(TAG, " isAuto: $isAutoPlay")
        // Throws IllegalArgumentException when trackInfo is null, before any state is changed.
        requireNotNull(trackInfo) {
            RuntimeException("$TAG TrackInfo is null!")
        }
        this.trackInfo = trackInfo
        initializePlayer(trackInfo)
        updatePlayerStatusStart(trackInfo)
        // The status goes to PLAYING and the buffer to LOADING before prepare, and the player
        // listener then moves the buffer to BUFFERING or LOADED.
        updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
        updateBufferStatus(MediaManager.BufferStatus.LOADING)
        // The seek is queued before prepare, so loading starts at startPosition.
        player?.seekTo(startPosition)
        player?.prepare()
        play()
        // Without auto play, the status goes from PLAYING to PAUSED straight away, and
        // playWhenReady ends false.
        if (!isAutoPlay) {
            pause()
        }
    }

    /**
     * The index is stored even if no player or track info exists yet, so getQualityTagIndex
     * reflects it at once.
     */
    fun setVideoQualityIndex(index: Int) {
        this.videoTrackIndex = index
        val trackSelector = player?.trackSelector as? DefaultTrackSelector ?: return
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        var rendererIndex = 0
        // Unlike the format listener, this loop keeps the last video renderer that has tracks, and
        // falls back to 0.
        for (i in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                val trackType = player?.getRendererType(i)
                if (trackType == C.TRACK_TYPE_VIDEO) {
                    rendererIndex = i
                }
            }
        }
        val tracks = mappedTrackInfo.getTrackGroups(rendererIndex)
        val builder = DefaultTrackSelector.ParametersBuilder(context)
        // For example, index 2 overrides group 0 with track 1, the track whose height is
        // qualityList[2].
        if (index > 0) {
            builder.setSelectionOverride(
                rendererIndex,
                tracks,
                DefaultTrackSelector.SelectionOverride(0, index - 1)
            )
        } else {
            builder.clearSelectionOverride(0, tracks)
        }
        // A new ParametersBuilder starts from defaults rather than from the player's current
        // parameters.
        trackSelector.setParameters(builder)
    }

    fun getQualityList(): List<String> {
        // Returns the live list, not a copy, so later format changes and release alter what the
        // caller holds.
        return qualityList
    }

    fun getQualityTagIndex(): Int {
        return videoTrackIndex
    }

    fun setExoPlayerView(playerView: PlayerView) {
        KKDebug.i(TAG, "setExoPlayerView")
        this.playerView = playerView
    }

    override fun getAudioSessionId(): Int {
        // No audio session is exposed for live playback.
        return C.AUDIO_SESSION_ID_UNSET
    }

    override fun seekTo(msec: Long) {
        player?.seekTo(msec)
    }

    override fun getCurrentPosition(): Int {
        // Returns 0 when no player exists.
        return player?.currentPosition?.toInt() ?: 0
    }

    override fun getDuration(): Int {
        return player?.duration?.toInt() ?: 0
    }

    override fun isPlayingPrefetch(): Boolean {
        // Live playback does not prefetch
        return false
    }
}
