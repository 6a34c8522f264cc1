/*
 * Plays one local audio or video track at a time through Media3 ExoPlayer, rebuilding the player
 * on every prepare and reporting progress through status and notify methods inherited from
 * BasePlayer. setPlayTrackWithAutoPlay resets state and records the track, position and auto-play
 * flag. play() then sets statuses and calls preparePlay, which inspects the file's streams, picks
 * a renderer mode, releases any old player, creates a new one and loads the media item.
 * Player.Listener callbacks turn state changes, size changes and errors into buffer, start,
 * complete and error reports, and format or decoder errors trigger one rebuild with extension
 * renderers preferred. Volume, surface holder and audio session id live in fields so each rebuilt
 * player gets them back.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.SurfaceHolder
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.io.File
import javax.crypto.Cipher
import com.lanretix.android.UtaPass.data.common.media.MediaFileUtils.MediaTrackInfo
import com.lanretix.android.UtaPass.data.common.media.PlaybackSpeed
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.LocalVideo
import com.lanretix.android.UtaPass.common.util.KKDebug

/**
 * The opt-in covers the unstable Media3 builder, renderer and load-control calls used below.
 */
@OptIn(UnstableApi::class)
class ExoLocalPlayer(
    context: Context,
    private val audioManager: AudioManager,
    deviceManager: DeviceManager
) : BasePlayer(context, audioManager, deviceManager) {
    companion object {
        const val TAG = "ExoLocalPlayer"
        const val AUDIO_MIME_PREFIX = "audio/"
        const val VIDEO_MIME_PREFIX = "video/"
        /**
         * Audio sample rates strictly above this count as high-res when choosing renderers: 96000
         * qualifies, 48000 itself does not.
         */
        const val HIGH_RES_SAMPLE_RATE = 48000
    }

    /**
     * Kept outside the player so a holder set before or between rebuilds is applied again in
     * createPlayer.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var exoPlayer: ExoPlayer? = null
    private var playerListener: Player.Listener? = null
    /**
     * Start position that play() hands to preparePlay; only setPlayTrackWithAutoPlay and
     * resetPlayback change it.
     */
    @Volatile
    private var playPosition = 0L
    /**
     * Furthest position stored by pause and seekTo; getMaxPlayedPosition also folds in the live
     * position without storing it.
     */
    @Volatile
    private var maxPlayedPosition = 0L
    @Volatile
    private var currentTrack: TrackInfo? = null
    /**
     * Set on the first STATE_READY after a reset, so the listener reports start only once per
     * track load.
     */
    @Volatile
    private var started = false
    @Volatile
    private var autoPlay = false
    /**
     * Shared by createPlayer and releasePlayer so exoPlayer and playerListener are swapped as a
     * pair.
     */
    private val lock = Any()
    /**
     * -1 means no session id has been generated yet; ensureAudioSessionId fills it and release()
     * clears it.
     */
    @Volatile
    private var audioSessionId = -1
    /**
     * -1 until a STATE_READY reads a duration; getDuration falls back to the track's duration
     * while this is negative.
     */
    @Volatile
    private var duration = -1L
    @Volatile
    private var playerVolume = 1f
    /**
     * Ignores the URL it is asked about and always answers with the current track's filePath, or
     * an empty string when no track is set.
     */
    private val urlResolver = object : DataSourceResolver {
        override fun resolve(url: String): String {
            return currentTrack?.filePath ?: ""
        }
    }
    private val analyticsLogger = AnalyticsLogger()

    /**
     * Format facts used to pick the renderer mode; bitsPerSample is filled only by the fallback in
     * resolveMediaInfo.
     */
    data class MediaInfo(
        val sampleRate: Int?,
        val bitsPerSample: Int?,
        val mimeType: String?,
        val isHighRes: Boolean
    )

    override fun setCrypto(mediaCrypto: Cipher?) {
    }

    /**
     * Applies at once to a live player and is stored for players created later.
     */
    override fun setSurfaceHolder(holder: SurfaceHolder?) {
        surfaceHolder = holder
        exoPlayer?.setVideoSurfaceHolder(holder)
    }

    /**
     * Holds the lock for the whole build so releasePlayer cannot run between creating the player
     * and publishing it in exoPlayer.
     */
    private fun createPlayer(
        track: TrackInfo,
        forceUseSoftwareRenderer: Boolean,
        position: Long,
        mediaInfo: MediaInfo
    ): ExoPlayer {
        var player: ExoPlayer
        synchronized(lock) {
            val useFFmpegRendererFirst = shouldUseFfmpegRenderer(mediaInfo)
            // The listener receives this combined flag, so a track that already chose extension
            // renderers because of its format gets no retry on a decoder error.
            val actualForceUseSoftwareRenderer = forceUseSoftwareRenderer || useFFmpegRendererFirst
            KKDebug.d(
                TAG,
                "createPlayer: mediaInfo=$mediaInfo, useFFmpegRendererFirst=$useFFmpegRendererFirst, forceUseSoftwareRenderer=$forceUseSoftwareRenderer"
            )
            // Extension renderers are preferred when software decoding is forced or required by the format
            val renderersFactory = DefaultRenderersFactory(context)
                .let {
                    if (actualForceUseSoftwareRenderer)
                        it.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                    else
                        it.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                }
                .setMediaCodecSelector(PreferredMediaCodecSelector())
                .setEnableDecoderFallback(true)
            // Keeps 5000 ms of back buffer retained from a keyframe, and lets time thresholds take
            // priority over byte-size thresholds when deciding how much to load.
            val loadControl = DefaultLoadControl.Builder()
                .setBackBuffer(5000, true)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
            player = ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(DataSourceFactory(context, urlResolver)))
                .setRenderersFactory(renderersFactory)
                .g0(2)
                .G(false)
                .f0(1)
                .setLoadControl(loadControl)
                .build()
                .also {
                    it.addAnalyticsListener(analyticsLogger)
                    val listener = createPlayerListener(
                        track,
                        actualForceUseSoftwareRenderer,
                        position
                    )
                    playerListener = listener
                    it.addListener(listener)
                    // Resets speed to PlaybackSpeed.NORMAL while keeping the player's current
                    // pitch.
                    applyPriority(it, PlaybackSpeed.NORMAL)
                    it.setAudioSessionId(audioSessionId)
                    // Starts paused; preparePlay sets playWhenReady from playbackStatus after the
                    // media item is set.
                    it.setPlayWhenReady(false)
                    // Volume and surface come from fields so settings made on an earlier player
                    // survive the rebuild.
                    it.setVolume(playerVolume)
                    it.setVideoSurfaceHolder(surfaceHolder)
                }
            // Published inside the lock, only after listeners and settings are in place.
            exoPlayer = player
        }
        return player
    }

    private fun createPlayerListener(
        track: TrackInfo,
        forceUseSoftwareRenderer: Boolean,
        position: Long
    ): Player.Listener {
        return object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                KKDebug.i(TAG, "[ExoPlayer] onPlaybackStateChanged: $playbackState")
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        updateBufferStatus(2)
                    }

                    // Duration is read again on each READY until a positive value is held; with no
                    // live player the track's own duration is used.
                    Player.STATE_READY -> {
                        if (duration <= 0) {
                            duration = exoPlayer?.duration ?: track.duration.toLong()
                        }
                        updateBufferStatus(4)
                        if (!started) {
                            updatePlayerStart(track)
                            started = true
                        }
                    }

                    Player.STATE_IDLE -> {
                        updateBufferStatus(0)
                    }

                    // Completion here passes isComplete true, while stop() passes false.
                    Player.STATE_ENDED -> {
                        val maxPlayedPosition = getMaxPlayedPosition()
                        updateBufferStatus(0)
                        updatePlayerComplete(track, maxPlayedPosition, getPosition().toLong(), true)
                    }
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                KKDebug.i(
                    TAG,
                    "[ExoPlayer] onVideoSizeChanged: ${videoSize.width}x${videoSize.height}, ${videoSize.pixelWidthHeightRatio}"
                )
                val width = videoSize.width
                val height = videoSize.height
                val track = currentTrack
                // Resolution is written only for LocalVideo tracks with a known, positive size.
                if (track is LocalVideo && width > 0 && height > 0) {
                    track.resolution = "${width}x${height}"
                }
                // Portrait when taller than wide; 1.8 is used when the size is unknown
                val orientation = if (width < height) 1 else 2
                // Worked cases: 1920x1080 gives orientation 2 and ratio about 1.78, 720x1280 gives
                // 1 and 0.5625, and 0x0 gives 2 and 1.8.
                val aspectRatio = if (width == 0 || height == 0) 1.8f else width.toFloat() / height

                notifyVideoSize(currentTrack, orientation, aspectRatio)
            }

            override fun onPlayerError(error: PlaybackException) {
                val errorCodeName = PlaybackException.getErrorCodeName(error.errorCode)
                KKDebug.d(
                    TAG,
                    "[ExoPlayer] onPlayerError: $error, errorCodeName=$errorCodeName"
                )
                // Codes from 3001 up to 5002, such as 4001, take the retry path. Codes 2000 and
                // 2005 to 2008 end playback with error -7. Any other code, such as 1001, reports
                // -1 and also sets playback status 2 and buffer status 0 before stopping.
                if (3001 <= error.errorCode && error.errorCode < 5003) {
                    val cause = error.cause
                    KKDebug.e(
                        TAG,
                        Exception("ExoLocalPlayerError(Unrecognized input format or codec error: ${cause?.message}")
                    )
                    // Format and decoder errors are retried once with the software renderer
                    if (!forceUseSoftwareRenderer) {
                        KKDebug.d(TAG, "Retry with software renderer")
                        // The retry restarts from the position captured when this listener was
                        // made, not the live one. preparePlay releases this player first, so the
                        // method returns at once.
                        preparePlay(
                            position,
                            track,
                            true
                        )
                        return
                    }
                    // With extension renderers already in use the error is final: report -7 and
                    // stop.
                    updatePlayerError(
                        -7,
                        track,
                        getMaxPlayedPosition(),
                        getPosition().toLong(),
                        error
                    )
                    stop()
                } else if ((2005 <= error.errorCode && error.errorCode < 2009) || error.errorCode == 2000) {
                    updatePlayerError(
                        -7,
                        track,
                        getMaxPlayedPosition(),
                        getPosition().toLong(),
                        error
                    )
                    stop()
                } else {
                    updatePlayerError(
                        -1,
                        track,
                        getMaxPlayedPosition(),
                        getPosition().toLong(),
                        error
                    )
                    updatePlaybackStatus(2)
                    updateBufferStatus(0)
                    stop()
                }
            }

            override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int
            ) {
                KKDebug.i(
                    TAG,
                    "[ExoPlayer] onPositionDiscontinuity: oldPosition=${oldPosition.positionMs}, newPosition=${newPosition.positionMs}, reason=${reason}"
                )
                // Every discontinuity, whatever its reason, asks the base class to refresh the
                // current track's position.
                refreshPosition(currentTrack)
            }
        }
    }

    private fun getFilePath(track: TrackInfo?): String {
        return track?.content?.file?.path ?: ""
    }

    /**
     * Picks the first stream whose MIME type matches the kind of track, an audio stream for
     * LocalTrack and a video stream for LocalVideo, so for a video the fields come from its video
     * stream.
     */
    private fun resolveMediaInfo(track: TrackInfo?, trackInfos: List<MediaTrackInfo>): MediaInfo {
        val audioTrackInfo = trackInfos.firstOrNull { track2 ->
            val mimeType = track2.mimeType
            when {
                track is LocalTrack && mimeType?.startsWith(AUDIO_MIME_PREFIX) == true -> true
                track is LocalVideo && mimeType?.startsWith(VIDEO_MIME_PREFIX) == true -> true
                else -> false
            }
        }
        val mimeType = audioTrackInfo?.mimeType
        val sampleRate = audioTrackInfo?.sampleRate
        // FLAC and raw PCM count as high-res by type alone, whatever their sample rate.
        val isHighRes = mimeType?.startsWith("audio/raw") == true ||
                mimeType?.startsWith("audio/flac") == true
        var retSampleRate = sampleRate
        var retBitsPerSample = null as Int?
        var retMimeType = mimeType
        var retIsHighRes = isHighRes
        // Example: with no rate from the file, a LocalTrack storing 24 bits and 96000 Hz yields
        // mimeType "audio/" and rate 96000, which shouldUseFfmpegRenderer then sends to extension
        // renderers.
        if (retSampleRate == null && track is LocalTrack) {
            if (track.bitsPerSample != 0 && track.sampleRate != 0) {
                // Falls back to the format stored on the track, which is then treated as high-res audio
                retSampleRate = track.sampleRate
                retBitsPerSample = track.bitsPerSample
                retMimeType = AUDIO_MIME_PREFIX
                retIsHighRes = true
            }
        }
        return MediaInfo(
            sampleRate = retSampleRate,
            bitsPerSample = retBitsPerSample,
            mimeType = retMimeType,
            isHighRes = retIsHighRes
        )
    }

    /**
     * Combines the stored maximum with the live position without updating the field: stored 30000
     * with current 45000 returns 45000.
     */
    private fun getMaxPlayedPosition(): Long {
        val position = getPosition().toLong()
        return if (position > maxPlayedPosition) position else maxPlayedPosition
    }

    /**
     * Synchronized so two concurrent callers cannot both generate a session id.
     */
    @Synchronized
    fun ensureAudioSessionId() {
        if (audioSessionId == -1) {
            audioSessionId = audioManager.generateAudioSessionId()
        }
    }

    /**
     * Clears per-track counters, then sets buffer status 0 and idle on whatever currentTrack holds
     * at the time of the call.
     */
    private fun resetPlayback() {
        duration = -1L
        playPosition = 0L
        maxPlayedPosition = 0L
        started = false
        setTrackBufferingPercent(currentTrack, 0)
        updateBufferStatus(0)
        updatePlayerIdle()
    }

    /**
     * Each status change goes to the current track through the base class, then all three statuses
     * are logged together.
     */
    private fun updateBufferStatus(status: Int) {
        KKDebug.i(TAG, "UpdateBufferStatus: ${MediaManager.BufferStatus.nameOf(status)}")
        updateTrackBufferStatus(currentTrack, status)
        logPlaybackStatus("UpdateBufferStatus")
    }

    private fun updatePlaybackStatus(status: Int) {
        KKDebug.i(TAG, "UpdatePlaybackStatus: ${MediaManager.PlaybackStatus.nameOf(status)}")
        updateTrackPlaybackStatus(currentTrack, status)
        logPlaybackStatus("UpdatePlaybackStatus")
    }

    /**
     * Clearing the session id makes the next play() generate a fresh one.
     */
    override fun release() {
        stop()
        audioSessionId = -1
        surfaceHolder = null
    }

    private fun updatePlayerComplete(
        track: TrackInfo?,
        playedTime: Long,
        duration: Long,
        isComplete: Boolean
    ) {
        val key = track?.key
        val encryptedSongId = track?.content?.encryptedSongId
        KKDebug.i(
            TAG,
            "UpdatePlayerStatus: Complete, $key($encryptedSongId), playedTime: $playedTime, duration: $duration, isComplete: $isComplete"
        )
        notifyPlayComplete(track, playedTime, duration, isComplete)
        logPlaybackStatus("UpdatePlayerStatus")
    }

    override fun setRepeating(isRepeating: Boolean) {
    }

    /**
     * Besides notifying, it logs an exception that wraps the cause, so the error log keeps the
     * original stack.
     */
    private fun updatePlayerError(
        errorCode: Int,
        track: TrackInfo?,
        maxPlayedPosition: Long,
        duration: Long,
        cause: Throwable?
    ) {
        val key = track?.key
        val encryptedSongId = track?.content?.encryptedSongId
        KKDebug.i(
            TAG,
            "UpdatePlayerStatus: Error, Type=$errorCode, $key($encryptedSongId), currentPosition: $maxPlayedPosition, duration: $duration"
        )
        notifyPlayError(errorCode, track, maxPlayedPosition, duration)
        logPlaybackStatus("UpdatePlayerStatus")
        KKDebug.e(
            TAG,
            Exception("ExoLocalPlayerError(Type=$errorCode, ${track?.key}(${track?.content?.encryptedSongId}))", cause)
        )
    }

    private fun updatePlayerIdle() {
        KKDebug.i(TAG, "UpdatePlayerStatus: IDLE")
        setIdle()
        logPlaybackStatus("UpdatePlayerStatus")
    }

    override fun getAudioSessionId(): Int {
        return audioSessionId
    }

    private fun updatePlayerStart(track: TrackInfo?) {
        val key = track?.key
        val encryptedSongId = track?.content?.encryptedSongId
        KKDebug.i(TAG, "UpdatePlayerStatus: Start, $key($encryptedSongId)")
        notifyPlayStart(track)
        logPlaybackStatus("UpdatePlayerStatus")
    }

    /**
     * Returns 0 whenever playbackStatus is 0 or no player exists, so any position read after
     * releasePlayer is 0.
     */
    override fun getPosition(): Int {
        return if (playbackStatus != 0) exoPlayer?.currentPosition?.toInt() ?: 0 else 0
    }

    private fun logPlaybackStatus(scene: String) {
        KKDebug.i(
            TAG,
            "[$scene] playbackStatus: ${MediaManager.PlaybackStatus.nameOf(playbackStatus)}, BufferStatus: ${MediaManager.BufferStatus.nameOf(bufferStatus)}, PlayerStatus: ${MediaManager.PlayerStatus.nameOf(playerStatus)}"
        )
    }

    override fun getDuration(): Int {
        // Example: a stored -1 falls back to the track's duration, or to 0 with no track; a stored
        // Long is narrowed to Int.
        return duration.takeIf { it >= 0L }?.toInt() ?: currentTrack?.duration ?: 0
    }

    private fun shouldUseFfmpegRenderer(mediaInfo: MediaInfo): Boolean {
        val mimeType = mediaInfo.mimeType
        when {
            // Worked cases: audio/flac at 44100 returns true by type, and audio/mp4a-latm at 96000
            // returns true by rate. The same type at 48000 returns false, and a video type always
            // returns false.
            mimeType?.startsWith("audio/raw") == true ||
                    mimeType?.startsWith("audio/flac") == true -> return true
            mimeType?.startsWith("audio/") == true && (mediaInfo.sampleRate
                ?: 0) > HIGH_RES_SAMPLE_RATE -> return true
            else -> return false
        }
    }

    /**
     * Order matters. Media info is read before the old player is released, and the new player is
     * built with its listener. Then the item is set, playWhenReady follows playbackStatus and the
     * seek to the start position is issued.
     */
    private fun preparePlay(position: Long, track: TrackInfo, forceUseSoftwareRenderer: Boolean) {
        val resId = track.content?.file?.resId
        // Privileged content is read through the "offlinekkdrm" scheme
        var fileUrl = if (track.content?.privilege == true) {
            Uri.fromFile(File(getFilePath(track)))
                .buildUpon()
                .scheme("offlinekkdrm")
                .build()
        } else {
            // Non-privileged tracks with a non-zero resource id play from app raw resources;
            // otherwise the file path is used, which is empty when the track has no file.
            if (resId != null && resId != 0) {
                RawResourceDataSource.buildRawResourceUri(resId)
            } else {
                Uri.fromFile(File(getFilePath(track)))
            }
        }
        val trackInfos = MediaFileUtils.getTrackInfos(getFilePath(track))
        val mediaInfo = resolveMediaInfo(track, trackInfos)
        val mediaFileInfo = MediaFileUtils.getMediaFileInfo(getFilePath(track))
        KKDebug.d(
            TAG,
            "preparePlay: fileUrl=$fileUrl, mediaInfo=$mediaInfo, mediaFileInfo=$mediaFileInfo, mediaTrackInfos=$trackInfos"
        )
        // Releasing first removes the old listener, so its callbacks cannot report on the new
        // load.
        releasePlayer()
        val player = createPlayer(track, forceUseSoftwareRenderer, position, mediaInfo)
        val mediaItem = MediaItem.fromUri(fileUrl)
            .buildUpon()
            .G(mediaFileInfo?.mimeType)
            .build()
        player.L()
        player.setMediaItem(mediaItem)
        // Plays at once only when play() already set playback status 1, which happens when
        // autoPlay is true.
        player.setPlayWhenReady(playbackStatus == 1)
        player.t()
        player.seekTo(position)
        // Buffering is marked 100 percent with buffer status 4 as soon as prepare is requested,
        // before any READY arrives.
        setTrackBufferingPercent(track, 100)
        updateBufferStatus(4)
    }

    override fun isRemote(): Boolean {
        return false
    }

    /**
     * The listener is removed before stop and release, so the state changes they cause do not
     * reach this instance's callbacks.
     */
    private fun releasePlayer() {
        synchronized(lock) {
            playerListener?.let { exoPlayer?.removeListener(it) }
            exoPlayer?.setVideoSurfaceHolder(null)
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
            playerListener = null
        }
    }

    private fun applyPriority(player: ExoPlayer, priority: PlaybackSpeed) {
        val params = player.playbackParameters
        val pitch = params.pitch
        val mediaPlaybackParams = PlaybackParameters(priority.speed, pitch)
        player.setPlaybackParameters(mediaPlaybackParams)
    }

    override fun pause() {
        KKDebug.i(TAG, "[pause]")
        exoPlayer?.setPlayWhenReady(false)
        // Stores the position reached before pausing so later completion and error reports keep
        // it.
        maxPlayedPosition = kotlin.math.max(maxPlayedPosition, getPosition().toLong())
        updatePlaybackStatus(2)
    }

    override fun play() {
        // The session id must exist before preparePlay, since createPlayer hands it to the new
        // player.
        ensureAudioSessionId()
        val track = currentTrack
        if (track == null) {
            KKDebug.w(TAG, "play: track is null")
            return
        }
        updatePlayerStart(track)
        updateBufferStatus(1)
        setTrackBufferingPercent(track, 0)
        updateBufferStatus(2)
        val isScreenOn = DeviceQuirks.isTrackSupported(track)
        wakeLock.setScreenOn(isScreenOn)
        // The wake lock stays active for the whole load until stop() turns it off.
        wakeLock.setActive(true)
        // Playback status is set before preparePlay because preparePlay reads it to decide
        // playWhenReady.
        if (autoPlay) {
            updatePlaybackStatus(1)
        } else {
            updatePlaybackStatus(2)
        }
        preparePlay(playPosition, track, false)
    }

    override fun resume() {
        KKDebug.i(TAG, "[resume]")
        // Any player status other than 3 rebuilds the player through play(), starting again at
        // playPosition rather than the last live position; status 3 only resumes the existing
        // player.
        if (playerStatus != 3) {
            play()
        } else {
            exoPlayer?.setPlayWhenReady(true)
            updatePlaybackStatus(1)
        }
    }

    override fun seekTo(position: Long) {
        // The stored maximum is updated from the old position before the seek moves it.
        maxPlayedPosition = PositionCalculator.calculate(maxPlayedPosition, getPosition().toLong(), position)
        exoPlayer?.seekTo(position)
    }

    override fun setPlayTrackWithAutoPlay(position: Long, track: TrackInfo?, autoPlay: Boolean) {
        if (track == null) {
            KKDebug.w(TAG, "setPlayTrackWithAutoPlay: track is null")
            return
        }
        // resetPlayback runs before currentTrack changes, so its buffering reset and status
        // updates land on the previous track.
        resetPlayback()
        playPosition = position
        currentTrack = track
        this.autoPlay = autoPlay
        play()
    }

    override fun setVolume(volume: Float) {
        KKDebug.i(TAG, "[setVolume] volume=$volume")
        super.setVolume(volume)
        playerVolume = volume
        exoPlayer?.setVolume(volume)
    }

    override fun stop() {
        // Completion with isComplete false is reported only when buffer status is 1 or higher. It
        // comes before releasePlayer because the reported position is read from the live player.
        if (bufferStatus >= 1) {
            updatePlayerComplete(
                currentTrack,
                getMaxPlayedPosition(),
                getPosition().toLong(),
                false
            )
        }
        releasePlayer()
        wakeLock.setActive(false)
        resetPlayback()
    }
}
