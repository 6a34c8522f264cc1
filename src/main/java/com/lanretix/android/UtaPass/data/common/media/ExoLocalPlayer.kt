/*
 * Plays one local audio or video track with ExoPlayer on top of LocalPlayer, and turns the
 * player's callbacks into the base class's buffer, playback and player statuses.
 * setPlayTrackWithAutoPlay resets state, stores the track and calls play, which publishes start
 * and buffering statuses and then calls preparePlay. preparePlay picks the URI, probes the file
 * for its format, releases any old player, builds a new one through createPlayer and seeks to the
 * start position. A listener built for each player reports readiness, completion and errors, and
 * on a parsing or decoding error it rebuilds the player once with extension renderers preferred.
 * Position fields keep the farthest point reached, so completion and error reports carry the most
 * played position.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.SurfaceHolder

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.MathExtension
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.data.model.TrackInfo

import java.io.File

import javax.crypto.Cipher

import kotlin.math.max

/**
 * Builds a fresh ExoPlayer for every prepare, so state tied to one playback lives in the fields
 * below and is reset by initStatus, not by the player.
 */
class ExoLocalPlayer(
    context: Context,
    private val audioManager: AudioManager,
    deviceManager: DeviceManager
) : LocalPlayer(context, audioManager, deviceManager) {

    companion object {
        /**
         * Also used as the prefix of the exception message built in
         * internalUpdatePlayerStatusError.
         */
        const val TAG = "ExoLocalPlayer"

        private const val MIMETYPE_AUDIO = "audio/"
        private const val MIMETYPE_VIDEO = "video/"

        /**
         * Audio above this sample rate is played with the FFmpeg renderer first.
         */
        private const val MAX_SUPPORTED_SAMPLE_RATE = 48000
    }

    /**
     * Monitor held while creating and releasing the player, so the player and playerListener
     * fields are swapped together under one lock.
     */
    private val playerLocker = Object()

    /**
     * -1 means no audio session has been generated yet; initAudioSessionId fills it in and close
     * resets it.
     */
    @Volatile
    private var sessionId = -1
    /**
     * Duration in milliseconds reported by the player; stays negative until the first READY state
     * gives a usable value, and getDuration falls back to the track's stored duration meanwhile.
     */
    @Volatile
    private var realDuration = -1L
    /**
     * Position in milliseconds handed to preparePlay; the error retry reuses the value captured by
     * the listener, not the current position.
     */
    @Volatile
    private var startPosition = 0L
    /**
     * Farthest position seen at pause or seek, so a backward seek does not lower the played time
     * reported later.
     */
    @Volatile
    private var mostSeekedPosition = 0L
    @Volatile
    private var isAutoPlay: Boolean = false

    /**
     * Set on the first READY state of a track so the start status from the listener is sent once;
     * initStatus clears it.
     */
    @Volatile
    private var isPlayerStarted: Boolean = false

    @Volatile
    private var trackInfo: TrackInfo? = null

    private var player: ExoPlayer? = null
    private var playerListener: Player.Listener? = null
    private var surfaceHolder: SurfaceHolder? = null

    /**
     * Provides the license key of the current track info.
     */
    private val drmLicenseKeyProvider = object : AutoSwitchDataSourceFactory.DRMLicenseKeyProvider {
        // Ignores url and reads the key from whatever trackInfo is set at the moment of the call,
        // so it follows track changes without being rebuilt.
        override fun getLicenseKey(url: String): String = trackInfo?.licenseKey ?: ""
    }

    /**
     * Only logs decoder, format and size events; none of these callbacks change player state.
     */
    private val playerAnalyticsListener = object : AnalyticsListener {
        override fun onAudioAttributesChanged(
            eventTime: AnalyticsListener.EventTime,
            audioAttributes: AudioAttributes
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioAttributesChanged: audioAttributes=$audioAttributes")
        }

        override fun onAudioCodecError(
            eventTime: AnalyticsListener.EventTime,
            audioCodecError: Exception
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioCodecError: audioCodecError=$audioCodecError")
        }

        override fun onAudioDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioDecoderInitialized: decoderName=$decoderName, " +
                    "initializationDurationMs=$initializationDurationMs")
        }

        override fun onAudioDecoderReleased(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioDecoderReleased: decoderName=$decoderName")
        }

        override fun onAudioDisabled(
            eventTime: AnalyticsListener.EventTime,
            decoderCounters: DecoderCounters
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioDisabled: decoderCounters=$decoderCounters")
        }

        override fun onAudioEnabled(
            eventTime: AnalyticsListener.EventTime,
            decoderCounters: DecoderCounters
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioEnabled: decoderCounters=$decoderCounters")
        }

        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioInputFormatChanged: format=$format, " +
                    "decoderReuseEvaluation=$decoderReuseEvaluation")
        }

        override fun onAudioSinkError(
            eventTime: AnalyticsListener.EventTime,
            audioSinkError: Exception
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onAudioSinkError: audioSinkError=$audioSinkError")
        }

        override fun onVideoCodecError(
            eventTime: AnalyticsListener.EventTime,
            videoCodecError: Exception
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onVideoCodecError: videoCodecError=$videoCodecError")
        }

        override fun onVideoDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onVideoDecoderInitialized: decoderName=$decoderName, " +
                    "initializationDurationMs=$initializationDurationMs")
        }

        override fun onVideoDecoderReleased(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onVideoDecoderReleased: decoderName=$decoderName")
        }

        override fun onVideoDisabled(
            eventTime: AnalyticsListener.EventTime,
            decoderCounters: DecoderCounters
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onVideoDisabled: decoderCounters=$decoderCounters")
        }

        override fun onVideoEnabled(
            eventTime: AnalyticsListener.EventTime,
            decoderCounters: DecoderCounters
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onVideoEnabled: decoderCounters=$decoderCounters")
        }

        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?
        ) {
            KKDebug.i(TAG, "[ExoPlayer] onVideoInputFormatChanged: format=$format, " +
                    "decoderReuseEvaluation=$decoderReuseEvaluation")
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            KKDebug.i(TAG, "[ExoPlayer] onVideoSizeChanged: ${videoSize.width}x${videoSize.height}, " +
                    videoSize.pixelWidthHeightRatio)
        }

    }

    /**
     * Runs under playerLocker and overwrites player and playerListener, so preparePlay calls
     * releasePlayer first to avoid leaking the previous instance.
     */
    private fun createPlayer(
        audioInfo: TrackInfo,
        forceUseSoftwareRenderer: Boolean,
        startPosition: Long,
        mediaInfo: MediaInfo
    ): ExoPlayer {
        synchronized(playerLocker) {
            // For example, a FLAC file or a 96000 Hz audio track returns true here, which switches
            // the renderer mode below just as a forced retry does.
            val useFFmpegRendererFirst = needUseFFmpegRendererFirst(mediaInfo)
            val useSoftwareRenderer = useFFmpegRendererFirst || forceUseSoftwareRenderer
            KKDebug.i(TAG, "createPlayer: mediaInfo=$mediaInfo, " +
                    "useFFmpegRendererFirst=$useFFmpegRendererFirst, " +
                    "forceUseSoftwareRenderer=$forceUseSoftwareRenderer")
            val renderersFactory = DefaultRenderersFactory(context)
                .apply {
                    // PREFER puts extension renderers ahead of the platform MediaCodec ones; ON
                    // keeps them as a fallback after the platform decoders.
                    if (useSoftwareRenderer) {
                        setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                    } else {
                        setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                    }
                }
                .setMediaCodecSelector(ExoPreferredMediaCodecSelector())
                .setEnableDecoderFallback(true)

            // Keeps 5000 ms of back buffer, retained from the previous keyframe, so short backward
            // seeks can be served without reloading.
            val loadControl = DefaultLoadControl.Builder()
                .setBackBuffer(
                    5000,
                    true
                )
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()

            val dataSourceFactory = AutoSwitchDataSourceFactory(context, drmLicenseKeyProvider)

            // WAKE_MODE_NETWORK holds wake and Wi-Fi locks during playback, and noisy-audio
            // handling is off so the player does not pause itself when the output route changes.
            val newPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .setRenderersFactory(renderersFactory)
                .setWakeMode(C.WAKE_MODE_NETWORK)
                .setHandleAudioBecomingNoisy(false)
                .setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                .setLoadControl(loadControl)
                .build()
            newPlayer.addAnalyticsListener(playerAnalyticsListener)

            // The listener captures audioInfo, the renderer choice and the start position, and the
            // error retry relies on these captured values.
            val listener = createPlayerListener(audioInfo, useSoftwareRenderer, startPosition)
            playerListener = listener
            newPlayer.addListener(listener)
            newPlayer.setSpeed(PlaybackSpeed.NORMAL)
            // play calls initAudioSessionId before reaching here; a retry from onPlayerError
            // reuses the same sessionId.
            newPlayer.audioSessionId = sessionId
            // Starts paused; preparePlay sets playWhenReady from playbackStatus once the media
            // item is added.
            newPlayer.playWhenReady = false
            newPlayer.volume = volume
            // Reattaches any surface set earlier through setVideoDisplay, because each rebuilt
            // player starts without one.
            newPlayer.setVideoSurfaceHolder(surfaceHolder)
            player = newPlayer
            return newPlayer
        }
    }

    private fun createPlayerListener(
        audioInfo: TrackInfo,
        useSoftwareRenderer: Boolean,
        startPosition: Long,
    ) = object : Player.Listener {
        override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
            KKDebug.d(TAG, "[ExoPlayer] onPlaybackStateChanged: $playbackState")
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    internalUpdateBufferStatus(MediaManager.BufferStatus.BUFFERING)
                }
                Player.STATE_READY -> {
                    // Checks on every READY, so if the player reports an unknown (negative)
                    // duration the read repeats on the next READY state.
                    if (realDuration <= 0) {
                        // Take the real duration once the player knows it.
                        realDuration = player?.duration ?: audioInfo.duration.toLong()
                    }

                    internalUpdateBufferStatus(MediaManager.BufferStatus.LOADED)

                    // play already sent a start status; this sends it a second time on the first
                    // READY only.
                    if (!isPlayerStarted) {
                        internalUpdatePlayerStatusStart(audioInfo)
                        isPlayerStarted = true
                    }
                }
                Player.STATE_IDLE -> {
                    internalUpdateBufferStatus(MediaManager.BufferStatus.IDLE)
                }
                Player.STATE_ENDED -> {
                    // Read before the status updates so the completion report uses the position at
                    // the end of the stream.
                    val mostPlayedPosition = getMostPlayedPosition()
                    internalUpdateBufferStatus(MediaManager.BufferStatus.IDLE)
                    internalUpdatePlayerStatusComplete(
                        audioInfo,
                        mostPlayedPosition,
                        getCurrentPosition().toLong(),
                        isComplete = true
                    )
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            val errorCodeName = PlaybackException.getErrorCodeName(error.errorCode)
            KKDebug.i(TAG, "[ExoPlayer] onPlayerError: $error, errorCodeName=$errorCodeName")

            // Ranges use until, so the first branch covers codes 3001 to 5002 and the second
            // covers 2000 and 2005 to 2008.
            when (error.errorCode) {
                // Parsing, decoding and audio track errors.
                in 3001 until 5003 -> {
                    KKDebug.e(TAG, Exception(
                        "ExoLocalPlayerError(Unrecognized input format or codec error: " +
                                "${error.cause?.message}"
                    ))
                    // Retries at most once: the rebuilt player's listener captures
                    // useSoftwareRenderer as true, so a second error of this kind falls through to
                    // the error report. The retry starts again from the captured startPosition.
                    if (!useSoftwareRenderer) {
                        KKDebug.i(TAG, "Retry with software renderer")
                        preparePlay(startPosition, audioInfo, forceUseSoftwareRenderer = true)
                        return
                    } else {
                        internalUpdatePlayerStatusError(
                            MediaManager.PlayBackErrorType.EXOPLAYER_CODEC_ERROR,
                            audioInfo,
                            getMostPlayedPosition(),
                            getCurrentPosition().toLong(),
                            error
                        )
                        stop()
                    }
                }
                in 2005 until 2009, 2000 -> {
                    internalUpdatePlayerStatusError(
                        MediaManager.PlayBackErrorType.EXOPLAYER_CODEC_ERROR,
                        audioInfo,
                        getMostPlayedPosition(),
                        getCurrentPosition().toLong(),
                        error
                    )
                    stop()
                }
                else -> {
                    // Any other code is reported as SYSTEM_PLAYER_ERROR; statuses are forced to
                    // PAUSED and IDLE before stop resets everything.
                    internalUpdatePlayerStatusError(
                        MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR,
                        audioInfo,
                        getMostPlayedPosition(),
                        getCurrentPosition().toLong(),
                        error
                    )
                    internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED)
                    internalUpdateBufferStatus(MediaManager.BufferStatus.IDLE)
                    stop()
                }
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            KKDebug.d(TAG, "[ExoPlayer] onVideoSizeChanged: ${videoSize.width}x${videoSize.height}, " +
                    videoSize.pixelWidthHeightRatio)
            val width = videoSize.width
            val height = videoSize.height
            (trackInfo as? LocalVideo)?.apply {
                // Resolution is stored only for a LocalVideo with both dimensions positive; a 0x0
                // report leaves the old value.
                if (width > 0 && height > 0) {
                    resolution = "${width}x$height"
                }
            }
            val videoSizeType: Int
            // A square or 0x0 frame counts as landscape (2), since only width strictly below
            // height gives portrait (1).
            videoSizeType = if (width < height) {
                // Portrait
                1
            } else {
                // Landscape
                2
            }

            // With a zero dimension the ratio falls back to 1.8F instead of dividing by zero;
            // 1920x1080 gives about 1.78 and type 2.
            val aspectRatio = if (width == 0 || height == 0) {
                1.8F
            } else {
                width.toFloat() / height.toFloat()
            }
            notifyVideoSizeChanged(videoSizeType, aspectRatio)
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            @Player.DiscontinuityReason reason: Int
        ) {
            KKDebug.d(TAG, "[ExoPlayer] onPositionDiscontinuity: " +
                    "oldPosition=${oldPosition.positionMs}, newPosition=${newPosition.positionMs}, " +
                    "reason=$reason")
            // Sent for every discontinuity reason, not only user seeks.
            notifySeekComplete()
        }
    }

    /**
     * Resetting sessionId makes the next play generate a new audio session, and clearing
     * surfaceHolder keeps the next player off the old surface.
     */
    override fun close() {
        stop()
        sessionId = -1
        surfaceHolder = null
    }

    override fun enableEqualizer(enabled: Boolean) = Unit

    override fun getAudioSessionId(): Int = sessionId

    /**
     * Returns 0 while STOPPED or when no player exists; the millisecond position is narrowed to
     * Int.
     */
    override fun getCurrentPosition(): Int {
        if (playbackStatus != MediaManager.PlaybackStatus.STOPPED) {
            return player?.currentPosition?.toInt() ?: 0
        }
        return 0
    }

    /**
     * Uses realDuration when it is zero or more, then the track's stored duration, then 0.
     */
    override fun getDuration(): Int = realDuration.takeIf { it >= 0 }?.toInt()
        ?: trackInfo?.duration ?: 0

    override fun isPlayingPrefetch() = false

    override fun pause() {
        KKDebug.d(TAG, "[pause]")
        player?.playWhenReady = false
        // Records the paused position before the status changes, so later completion reports
        // include it even if playback restarts earlier.
        mostSeekedPosition = max(mostSeekedPosition, getCurrentPosition().toLong())
        internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED)
    }

    /**
     * Order matters: playbackStatus is set to PLAYING or PAUSED before preparePlay, because
     * preparePlay derives playWhenReady from it.
     */
    override fun play() {
        initAudioSessionId()
        val audioInfo = trackInfo
        if (audioInfo == null) {
            KKDebug.e(TAG, "play: track is null")
            return
        }
        internalUpdatePlayerStatusStart(audioInfo)
        internalUpdateBufferStatus(MediaManager.BufferStatus.LOADING)
        updateBufferProgress(0)
        internalUpdateBufferStatus(MediaManager.BufferStatus.BUFFERING)

        val shouldDisableEqualizer = ModelSpecificSettings.shouldDisableEqualizerForTrack(audioInfo)
        equalizerManager.setShouldKeepEqualizerDisabled(shouldDisableEqualizer)
        // Only enable it when playing.
        equalizerManager.enableEqualizer(true)

        if (isAutoPlay) {
            internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
        } else {
            internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED)
        }
        preparePlay(startPosition, audioInfo, forceUseSoftwareRenderer = false)
    }

    /**
     * Only an already started player is simply un-paused by setting playWhenReady.
     */
    override fun resume() {
        KKDebug.d(TAG, "[resume]")
        // Any status other than AUDIO_PLAYBACK_START takes the full play() path. That path rebuilds
        // the player from startPosition instead of un-pausing.
        if (playerStatus != MediaManager.PlayerStatus.AUDIO_PLAYBACK_START) {
            play()
            return
        }
        player?.playWhenReady = true
        internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
    }

    override fun seekTo(pos: Long) {
        // Keeps the largest of the three; with mostSeekedPosition 30000, current 45000 and pos
        // 10000 it stays 45000.
        mostSeekedPosition = MathExtension.max(mostSeekedPosition, getCurrentPosition().toLong(), pos)
        player?.seekTo(pos)
    }

    override fun setCipher(cipher: Cipher?) = Unit

    /**
     * A null track returns before touching any state, so the current playback continues.
     */
    override fun setPlayTrackWithAutoPlay(startPosition: Long, trackInfo: TrackInfo?, isAutoPlay: Boolean) {
        if (trackInfo == null) {
            KKDebug.e(TAG, "setPlayTrackWithAutoPlay: track is null")
            return
        }
        // initStatus zeroes startPosition, so the new values must be assigned after it.
        initStatus()
        this.startPosition = startPosition
        this.trackInfo = trackInfo
        this.isAutoPlay = isAutoPlay
        play()
    }

    /**
     * Stored so that players built later by createPlayer pick up the same surface.
     */
    override fun setVideoDisplay(surfaceHolder: SurfaceHolder?) {
        this.surfaceHolder = surfaceHolder
        player?.setVideoSurfaceHolder(surfaceHolder)
    }

    /**
     * The base class keeps the value, and createPlayer applies it to each new player.
     */
    override fun setVolume(volume: Float) {
        KKDebug.d(TAG, "[setVolume] volume=$volume")
        super.setVolume(volume)
        player?.volume = volume
    }

    override fun stop() {
        // Only report completion once playback has been triggered.
        if (bufferStatus >= MediaManager.BufferStatus.LOADING) {
            internalUpdatePlayerStatusComplete(
                trackInfo,
                getMostPlayedPosition(),
                getCurrentPosition().toLong(),
                isComplete = false
            )
        }
        releasePlayer()
        equalizerManager.enableEqualizer(false)
        // Resets positions and statuses to idle after release, so getCurrentPosition no longer
        // reads the released player.
        initStatus()
    }

    private fun getAbsoluteFilePath(info: TrackInfo?) = info?.property?.filePath?.absoluteFilePath
            ?: ""

    /**
     * Takes the first probed track whose MIME type matches the kind of track info: audio for
     * LocalAudio, video for LocalVideo.
     */
    private fun getMediaInfo(
        info: TrackInfo,
        mediaTrackInfos: List<MediaFileUtils.MediaTrackInfo>
    ): MediaInfo {
        val mediaTrackInfo = mediaTrackInfos.find {
            it.mimeType?.startsWith(MIMETYPE_AUDIO) == true && info is LocalAudio ||
                    it.mimeType?.startsWith(MIMETYPE_VIDEO) == true && info is LocalVideo
        }
        val mediaTrackTag = mediaTrackInfo?.let {
            val sampleRate = it.sampleRate
            val mimeType = it.mimeType
            // Raw PCM and FLAC tracks are flagged hi-res whatever their sample rate.
            val isHiRes = mimeType?.startsWith("audio/raw") == true ||
                    mimeType?.startsWith("audio/flac") == true
            MediaInfo(sampleRate, null, mimeType, isHiRes)
        }
        // Fall back to the stored hi-res values of the track.
        if (mediaTrackTag?.sampleRate == null && info is LocalAudio) {
            val sampleRate = info.hiResSampleRate
            val bitsPerSample = info.hiResBitsPerSample
            if (sampleRate != 0 && bitsPerSample != 0) {
                return MediaInfo(
                    sampleRate = sampleRate,
                    bitsPerSample = bitsPerSample,
                    mimeType = MIMETYPE_AUDIO,
                    isHighRes = true
                )
            }
        }
        // A LocalVideo or an unmatched track ends with all fields null, which never selects the
        // FFmpeg-first path.
        return mediaTrackTag ?: MediaInfo(null, null, null, false)
    }

    /**
     * Returns the larger of the live position and mostSeekedPosition; 20000 live against 50000
     * recorded gives 50000.
     */
    private fun getMostPlayedPosition(): Long {
        val currentPosition = getCurrentPosition().toLong()
        if (currentPosition > mostSeekedPosition) {
            return currentPosition
        }
        return mostSeekedPosition
    }

    @Synchronized
    private fun initAudioSessionId() {
        if (sessionId == -1) {
            sessionId = audioManager.generateAudioSessionId()
        }
    }

    /**
     * Only resets fields and statuses; the player itself is released separately by releasePlayer.
     */
    private fun initStatus() {
        realDuration = -1L
        startPosition = 0L
        mostSeekedPosition = 0L
        isPlayerStarted = false
        updateBufferProgress(0)
        internalUpdateBufferStatus(MediaManager.BufferStatus.IDLE)
        internalUpdatePlayerStatusIdle()
    }

    private fun internalUpdateBufferStatus(status: Int) {
        KKDebug.d(TAG, "UpdateBufferStatus: " + MediaManager.BufferStatus.toString(status))
        updateBufferStatus(status)
        logPlayerStatus("UpdateBufferStatus")
    }

    private fun internalUpdatePlaybackStatus(status: Int) {
        KKDebug.d(TAG, "UpdatePlaybackStatus: " + MediaManager.PlaybackStatus.toString(status))
        updatePlaybackStatus(status)
        logPlayerStatus("UpdatePlaybackStatus")
    }

    private fun internalUpdatePlayerStatusComplete(
        info: TrackInfo?,
        mostPlayedPosition: Long,
        currentPosition: Long,
        isComplete: Boolean
    ) {
        val songId = info?.property?.encryptedSongId
        val trackName = info?.trackName
        KKDebug.d(
            TAG, "UpdatePlayerStatus: Complete, " +
                    "$trackName($songId), playedTime: $mostPlayedPosition, duration: " +
                    "$currentPosition, isComplete: $isComplete"
        )
        updatePlayerStatusComplete(info, mostPlayedPosition, currentPosition, isComplete)
        logPlayerStatus("UpdatePlayerStatus")
    }

    private fun internalUpdatePlayerStatusError(
        errorCode: Int,
        info: TrackInfo?,
        mostPlayedPosition: Long,
        currentPosition: Long,
        error: Throwable
    ) {
        val trackName = info?.trackName
        val songId = info?.property?.encryptedSongId
        KKDebug.d(
            TAG,
            "UpdatePlayerStatus: Error, Type=$errorCode, " +
                    "$trackName($songId), currentPosition: $mostPlayedPosition, duration: " +
                    "$currentPosition"
        )
        updatePlayerStatusError(errorCode, info, mostPlayedPosition, currentPosition)
        logPlayerStatus("UpdatePlayerStatus")

        KKDebug.e(
            TAG,
            Exception(
                "${TAG}Error(Type=$errorCode, ${info?.trackName}" +
                        "(${info?.property?.encryptedSongId}))",
                error
            )
        )
    }

    private fun internalUpdatePlayerStatusIdle() {
        KKDebug.d(TAG, "UpdatePlayerStatus: IDLE")
        updatePlayerStatusIdle()
        logPlayerStatus("UpdatePlayerStatus")
    }

    private fun internalUpdatePlayerStatusStart(info: TrackInfo?) {
        val songId = info?.property?.encryptedSongId
        val trackName = info?.trackName
        KKDebug.d(TAG, "UpdatePlayerStatus: Start, $trackName($songId)")
        updatePlayerStatusStart(info)
        logPlayerStatus("UpdatePlayerStatus")
    }

    private fun logPlayerStatus(tag: String) {
        KKDebug.d(TAG, "[$tag] playbackStatus: ${MediaManager.PlaybackStatus.toString(playbackStatus)}"
                + ", " + "BufferStatus: ${MediaManager.BufferStatus.toString(bufferStatus)}"
                + ", " + "PlayerStatus: ${MediaManager.PlayerStatus.toString(playerStatus)}"
        )
    }

    /**
     * Raw PCM and FLAC always prefer the extension renderer. Other audio does so only above 48000
     * Hz, strictly: 96000 returns true, 48000 false. A null sample rate counts as 0.
     */
    private fun needUseFFmpegRendererFirst(info: MediaInfo): Boolean {
        info.mimeType?.let {
            if (it.startsWith("audio/raw")) {
                return true
            }
            if (it.startsWith("audio/flac")) {
                return true
            }
        }
        info.mimeType?.startsWith(MIMETYPE_AUDIO)?.let {
            if (it && (info.sampleRate ?: 0) > MAX_SUPPORTED_SAMPLE_RATE) {
                return true
            }
        }
        return false
    }

    private fun preparePlay(
        position: Long,
        info: TrackInfo,
        forceUseSoftwareRenderer: Boolean
    ) {
        val localAdRawId = info.property?.filePath?.localAdRawId
        // Branch order matters: the premium check wins over an ad resource id, and an id of 0 is
        // treated as absent.
        val fileUrl = when {
            info.property?.isAbovePremiumUser() == true -> {
                // Keeps the file path but replaces the file scheme with offlinekkdrm.
                Uri.fromFile(File(getAbsoluteFilePath(info)))
                    .buildUpon()
                    .scheme("offlinekkdrm")
                    .build()
            }
            localAdRawId != null && localAdRawId != 0 -> {
                RawResourceDataSource.buildRawResourceUri(localAdRawId)
            }
            else -> {
                Uri.fromFile(File(getAbsoluteFilePath(info)))
            }
        }
        // The file is probed three times by path; for a raw resource the path comes from the same
        // filePath property.
        val mediaTrackInfos = MediaFileUtils.getMediaTrackInfos(getAbsoluteFilePath(info))
        val mediaInfo = getMediaInfo(info, mediaTrackInfos)
        val mediaFileInfo = MediaFileUtils.getMediaFileInfo(getAbsoluteFilePath(info))
        KKDebug.i(TAG, "preparePlay: fileUrl=$fileUrl, mediaInfo=$mediaInfo, " +
                "mediaFileInfo=$mediaFileInfo, mediaTrackInfos=$mediaTrackInfos")

        // Releases before creating, since createPlayer overwrites the player and listener fields
        // without releasing them.
        releasePlayer()
        val player = createPlayer(info, forceUseSoftwareRenderer, position, mediaInfo)
        val mediaItem = MediaItem.fromUri(fileUrl).buildUpon()
            .setMimeType(mediaFileInfo?.mimeType)
            .build()
        player.clearMediaItems()
        player.addMediaItem(mediaItem)
        player.playWhenReady = playbackStatus == MediaManager.PlaybackStatus.PLAYING
        player.prepare()
        // Seeks after prepare so playback starts at position; the resulting discontinuity also
        // calls notifySeekComplete.
        player.seekTo(position)
        // Reports full progress and LOADED at once; the listener then moves the status to
        // BUFFERING and LOADED as the player's state actually changes.
        updateBufferProgress(100)
        internalUpdateBufferStatus(MediaManager.BufferStatus.LOADED)
    }

    private fun releasePlayer() {
        synchronized(playerLocker) {
            // The listener is removed first so the stop below does not feed an IDLE state back
            // into this player's statuses.
            playerListener?.let {
                player?.removeListener(it)
            }
            player?.setVideoSurfaceHolder(null)
            player?.stop()
            player?.release()
            player = null
            playerListener = null
        }
    }

    /**
     * Replaces only the speed and keeps the current pitch.
     */
    private fun ExoPlayer.setSpeed(speed: PlaybackSpeed) {
        val parameters = playbackParameters
        setPlaybackParameters(PlaybackParameters(speed.speed, parameters.pitch))
    }

    /**
     * Format facts used to choose renderers; a null sampleRate or mimeType means the probe did not
     * yield it.
     */
    data class MediaInfo(
        val sampleRate: Int?,
        val bitsPerSample: Int?,
        val mimeType: String?,
        val isHighRes: Boolean
    )
}
