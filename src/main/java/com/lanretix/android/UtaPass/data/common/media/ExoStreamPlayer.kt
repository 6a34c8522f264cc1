package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.media.AudioManager
import android.os.Build

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.lanretix.android.UtaPass.common.util.FileUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.MathExtension
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo

import java.io.File
import java.io.IOException

import javax.crypto.Cipher

import kotlin.math.max
import kotlin.math.min

/**
 * Stream player on ExoPlayer: plays a prefetched file, or plays the file that the streaming
 * request is still writing once enough bytes are on disk. Reads past the downloaded bytes wait in
 * [ExoRandomAccessFileDataSource] until the request reports them.
 * (Written from its callers, [UtaPassStreamPlayer] and the other version's copy, unnamed/ExoStreamPlayer.)
 */
class ExoStreamPlayer(
    context: Context,
    private val audioManager: AudioManager,
    deviceManager: DeviceManager,
    private val prefetch: Prefetch
) : StreamPlayer(context, audioManager, deviceManager) {

    companion object {
        const val TAG = "ExoStreamPlayer"

        /**
         * Bytes per millisecond: 16 is 128 kbit/s, 40 is 320 kbit/s.
         */
        private const val FILE_SIZE_128K_PER_MS = 16L
        private const val FILE_SIZE_320K_PER_MS = 40L

        private const val MIN_128K_BUFFER_SIZE = 80L * 1024
        private const val MIN_320K_BUFFER_SIZE = 200L * 1024

        private const val FETCH_LIMIT_MS = 3L * 60 * 1000

        /**
         * The last bytes received are not counted as playable.
         */
        private const val SAFETY_MARGIN_BYTES = 1024

        private const val NETWORK_ERROR = "Network error"
        private const val NO_SPACE_ERROR = "No space error"
    }

    /**
     * Guards creation and release of player and playerListener.
     */
    private val playerLocker = Object()

    @Volatile
    private var sessionId = -1
    @Volatile
    private var realDuration = -1L
    @Volatile
    private var startPosition = 0L
    @Volatile
    private var mostSeekedPosition = 0L
    @Volatile
    private var mostSeekablePosition = 0L
    @Volatile
    private var minBufferSize = MIN_128K_BUFFER_SIZE
    @Volatile
    private var downloadedLength = 0L
    @Volatile
    private var isStreamingStarted = false
    @Volatile
    private var isPlayingPrefetchFile = false

    /**
     * A download error that arrives after streamed playback started is handed to the data source
     * instead of skipping the track.
     */
    @Volatile
    private var fetchFileError: IOException? = null

    @Volatile
    private var audioInfo: StreamAudio? = null
    private var cipher: Cipher? = null

    /**
     * Only a streamed file; a prefetched file is never deleted here.
     */
    private var streamFile: File? = null
    private var streamingRequest: UtaPassStreamingRequest? = null

    private var player: ExoPlayer? = null
    private var playerListener: Player.Listener? = null

    /**
     * Sony devices above API 23 of these models wait for the whole file before streamed playback.
     */
    private fun isLegacySonyDevice(): Boolean {
        val model = Build.MODEL ?: return false
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || !"sony".equals(Build.MANUFACTURER, true)) {
            return false
        }
        return listOf("F31", "F32", "G31", "G32", "G33", "G34").any { model.startsWith(it) }
    }

    private fun getBitrateSize(audio: TrackInfo?): Long {
        return when ((audio as? StreamAudio)?.playBackType) {
            2, 4 -> FILE_SIZE_128K_PER_MS
            else -> FILE_SIZE_320K_PER_MS
        }
    }

    private fun getMinBufferSize(audio: StreamAudio): Long {
        return when (audio.playBackType) {
            2, 4 -> MIN_128K_BUFFER_SIZE
            else -> MIN_320K_BUFFER_SIZE
        }
    }

    /**
     * From the start: 20% of the file or 60 s of audio, whichever is less, but not under the
     * quality's minimum. From a seek position: up to 10 s past it.
     */
    private fun calculatorMinBufferSize(audio: StreamAudio, startPosition: Long, contentLength: Long) {
        minBufferSize = when {
            isLegacySonyDevice() -> contentLength
            startPosition <= 0 -> {
                val shareBytes = (contentLength * 0.2f).toLong()
                val limitBytes = min(60000L, audio.duration.toLong()) * getBitrateSize(audio)
                max(min(shareBytes, limitBytes), getMinBufferSize(audio))
            }
            else -> min(startPosition + 10000, audio.duration.toLong()) * getBitrateSize(audio)
        }
        KKDebug.d(TAG, "[StreamingRequest] minBufferSize: $minBufferSize, startPosition: $startPosition, " +
                "fileLength: $contentLength")
    }

    private fun createStreamingRequestListener(
        audio: StreamAudio,
        filePath: String,
        startPosition: Long
    ) = object : UtaPassStreamingRequestListener() {
        private var isCheckedUsingFallback = false
        private var isMinBufferSizeCalculated = false

        override fun onBytesReceived(request: UtaPassStreamingRequest?, downloadLength: Long, contentLength: Long) {
            if (audio !== audioInfo) {
                KKDebug.w(TAG, "[StreamingRequest] onBytesReceived: ${audio.trackName} is not the current track")
                return
            }
            downloadedLength = downloadLength

            // The fallback changes the quality, and the quality sets the buffer size.
            if (!isCheckedUsingFallback) {
                if (request != null) {
                    audio.isUsingFallback = request.isUsingFallback
                }
                if (audio.isUsingFallback) {
                    audio.playBackType = audio.fallbackPlayBackType
                }
                isCheckedUsingFallback = true
            }
            if (!isMinBufferSizeCalculated) {
                calculatorMinBufferSize(audio, startPosition, contentLength)
                isMinBufferSizeCalculated = true
            }

            val progress = if (contentLength > 0) {
                (downloadLength * 100 / contentLength).toInt().coerceIn(0, 100)
            } else {
                0
            }
            if (progress != bufferProgress) {
                updateBufferProgress(progress)
            }

            val safeLength = downloadLength - SAFETY_MARGIN_BYTES
            mostSeekablePosition = max(safeLength / getBitrateSize(audio), 0)
            if (!isStreamingStarted && safeLength >= minBufferSize) {
                startStreamingPlay(audio, filePath, startPosition, false)
            }

            if (downloadLength == contentLength) {
                internalUpdateBufferStatus(MediaManager.BufferStatus.LOADED)
                if (!isStreamingStarted) {
                    startStreamingPlay(audio, filePath, startPosition, false)
                }
            }
        }

        override fun onNetworkError() {
            KKDebug.w(TAG, "[StreamingRequest] Fetch audio file failed")
            onFetchFileError(audio, MediaManager.PlayBackErrorType.NETWORK_ERROR, NETWORK_ERROR)
        }

        override fun onNoSpaceError() {
            KKDebug.w(TAG, "[StreamingRequest] No space error")
            onFetchFileError(audio, MediaManager.PlayBackErrorType.NO_SPACE_ERROR, NO_SPACE_ERROR)
        }

        override fun onSourceNotFound() {
            KKDebug.i(TAG, "[StreamingRequest] Fetch fallback audio file failed")
            internalUpdatePlayerStatusError(MediaManager.PlayBackErrorType.NOT_FOUND_ERROR, audio, getMostPlayedPosition(), getCurrentPosition().toLong(),
                    Exception("Fetch fallback audio file failed"))
            internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED)
            stop()
        }
    }

    private fun onFetchFileError(audio: StreamAudio, errorType: Int, message: String) {
        if (isStreamingStarted) {
            fetchFileError = IOException(message)
        } else {
            internalUpdatePlayerStatusError(errorType, audio, getMostPlayedPosition(), getCurrentPosition().toLong(),
                    Exception(message))
            internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED)
            stop()
        }
    }

    /**
     * Tells the data source which offsets of the streamed file are on disk. Other paths are not
     * available and have no error.
     */
    private fun createFileCallback(filePath: String) = object : ExoRandomAccessFileDataSource.Callback {
        override fun isPositionLoaded(url: String, pos: Long): Boolean {
            return url == filePath && (pos < downloadedLength - SAFETY_MARGIN_BYTES || bufferProgress == 100)
        }

        override fun errorException(url: String): IOException? {
            return if (url == filePath) fetchFileError else null
        }

        override fun isFetchFileError(url: String): Boolean {
            return url == filePath && fetchFileError != null
        }
    }

    private fun createPlayer(
        audio: StreamAudio,
        filePath: String,
        isPrefetch: Boolean,
        useSoftwareRenderer: Boolean,
        startPosition: Long
    ): ExoPlayer {
        synchronized(playerLocker) {
            KKDebug.i(TAG, "createPlayer: ${audio.trackName}(${audio.property?.encryptedSongId}), " +
                    "playBackType: ${audio.playBackType}, filePath: $filePath, isPrefetch: $isPrefetch, " +
                    "forceUseSoftwareRenderer: $useSoftwareRenderer")
            // A prefetched file is complete on disk; a streamed file is read while it is written.
            val dataSourceFactory: DataSource.Factory = if (isPrefetch) {
                DefaultDataSource.Factory(context)
            } else {
                ExoRandomAccessFileDataSource.Factory(createFileCallback(filePath))
            }
            val renderersFactory = DefaultRenderersFactory(context)
                .setExtensionRendererMode(
                    if (useSoftwareRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                    else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                )
                .setMediaCodecSelector(ExoPreferredMediaCodecSelector())
                .setEnableDecoderFallback(true)
            val loadControl = DefaultLoadControl.Builder()
                .setBackBuffer(5000, true)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()

            val newPlayer = ExoPlayer.Builder(context)
                .setRenderersFactory(renderersFactory)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .setWakeMode(C.WAKE_MODE_NETWORK)
                .setHandleAudioBecomingNoisy(false)
                .setLoadControl(loadControl)
                .build()

            val listener = createPlayerListener(audio, filePath, isPrefetch, useSoftwareRenderer, startPosition)
            playerListener = listener
            newPlayer.addListener(listener)
            newPlayer.setPlaybackParameters(PlaybackParameters(PlaybackSpeed.NORMAL.speed, newPlayer.playbackParameters.pitch))
            newPlayer.audioSessionId = sessionId
            newPlayer.playWhenReady = false
            newPlayer.volume = volume
            sessionId = newPlayer.audioSessionId
            player = newPlayer
            return newPlayer
        }
    }

    private fun createPlayerListener(
        audio: StreamAudio,
        filePath: String,
        isPrefetch: Boolean,
        useSoftwareRenderer: Boolean,
        startPosition: Long
    ) = object : Player.Listener {
        override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
            KKDebug.d(TAG, "[ExoPlayer] onPlaybackStateChanged: $playbackState")
            when (playbackState) {
                Player.STATE_IDLE -> internalUpdateBufferStatus(MediaManager.BufferStatus.IDLE)
                Player.STATE_BUFFERING -> internalUpdateBufferStatus(MediaManager.BufferStatus.BUFFERING)
                Player.STATE_READY -> {
                    if (realDuration <= 0) {
                        realDuration = player?.duration ?: audio.duration.toLong()
                    }
                    internalUpdateBufferStatus(MediaManager.BufferStatus.LOADED)
                }
                Player.STATE_ENDED -> {
                    val mostPlayedPosition = getMostPlayedPosition()
                    val currentPosition = getCurrentPosition().toLong()
                    internalUpdateBufferStatus(MediaManager.BufferStatus.IDLE)
                    internalUpdatePlayerStatusComplete(audio, mostPlayedPosition, currentPosition, true)
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            KKDebug.d(TAG, "[ExoPlayer] onPlayerError: $error")
            when (error.errorCode) {
                // Parsing, decoding and audio track errors get one retry with the software renderer.
                in 3001 until 5003 -> {
                    KKDebug.e(TAG, Exception("ExoStreamPlayerError(Unrecognized input format or codec error: " +
                            "${error.cause?.message}"))
                    if (!useSoftwareRenderer) {
                        KKDebug.i(TAG, "Retry with software renderer")
                        if (isPrefetch) {
                            startPrefetchPlay(audio, filePath, startPosition, true)
                        } else {
                            startStreamingPlay(audio, filePath, startPosition, true)
                        }
                    } else {
                        internalUpdatePlayerStatusError(MediaManager.PlayBackErrorType.EXOPLAYER_CODEC_ERROR, audio, getMostPlayedPosition(),
                                getCurrentPosition().toLong(), error)
                        stop()
                    }
                }
                in 2005 until 2009, 2000 -> {
                    internalUpdatePlayerStatusError(MediaManager.PlayBackErrorType.EXOPLAYER_CODEC_ERROR, audio, getMostPlayedPosition(),
                            getCurrentPosition().toLong(), error)
                    stop()
                }
                else -> {
                    // A download error handed to the data source comes back here by its message.
                    val message = (error as? ExoPlaybackException)
                        ?.takeIf { it.type == ExoPlaybackException.TYPE_SOURCE }
                        ?.sourceException?.message
                    val errorType = when {
                        message?.contains(NETWORK_ERROR) == true -> MediaManager.PlayBackErrorType.NETWORK_ERROR
                        message?.contains(NO_SPACE_ERROR) == true -> MediaManager.PlayBackErrorType.NO_SPACE_ERROR
                        else -> MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR
                    }
                    internalUpdatePlayerStatusError(errorType, audio, getMostPlayedPosition(),
                            getCurrentPosition().toLong(), error)
                    internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED)
                    stop()
                }
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            @Player.DiscontinuityReason reason: Int
        ) {
            KKDebug.d(TAG, "[ExoPlayer] onPositionDiscontinuity: oldPosition=${oldPosition.positionMs}, " +
                    "newPosition=${newPosition.positionMs}, reason=$reason")
            notifySeekComplete()
        }
    }

    private fun preparePlay(
        audio: StreamAudio,
        filePath: String,
        isPrefetch: Boolean,
        startPosition: Long,
        useSoftwareRenderer: Boolean
    ) {
        val mediaFileInfo = MediaFileUtils.getMediaFileInfo(filePath)
        KKDebug.i(TAG, "[PlayAudio] isUsingFallback: ${audio.isUsingFallback}, playBackType: ${audio.playBackType}, " +
                "filePath: $filePath, isPrefetch: $isPrefetch, mediaFileInfo: $mediaFileInfo")
        // The previous player is released before a new one is created.
        releasePlayer()
        val player = createPlayer(audio, filePath, isPrefetch, useSoftwareRenderer, startPosition)
        val mediaItem = MediaItem.fromUri(filePath).buildUpon()
            .setMimeType(mediaFileInfo?.mimeType)
            .build()
        player.clearMediaItems()
        player.addMediaItem(mediaItem)
        player.prepare()
        player.seekTo(startPosition)
        player.playWhenReady = playbackStatus == MediaManager.PlaybackStatus.PLAYING
        internalUpdatePlayerStatusStart(audio)
    }

    private fun startPrefetchPlay(audio: StreamAudio, filePath: String, startPosition: Long, useSoftwareRenderer: Boolean) {
        updateBufferProgress(100)
        internalUpdateBufferStatus(MediaManager.BufferStatus.LOADED)
        preparePlay(audio, filePath, true, startPosition, useSoftwareRenderer)
    }

    private fun startStreamingPlay(audio: StreamAudio, filePath: String, startPosition: Long, useSoftwareRenderer: Boolean) {
        // A finished download keeps status 4.
        if (bufferStatus != MediaManager.BufferStatus.LOADED) {
            internalUpdateBufferStatus(MediaManager.BufferStatus.BUFFERING)
        }
        isStreamingStarted = true
        preparePlay(audio, filePath, false, startPosition, useSoftwareRenderer)
    }

    private fun playStreamAudio(audio: StreamAudio, filePath: String, startPosition: Long) {
        updateBufferProgress(0)
        val request = UtaPassStreamingRequest(audio.audioSourceUrl, audio.fallbackAudioSourceUrl, filePath, 0,
                cipher, FETCH_LIMIT_MS)
        streamingRequest = request
        request.execute(createStreamingRequestListener(audio, filePath, startPosition))
    }

    /**
     * The listener is removed before stop() so the old player's last state changes do not reach
     * the next track.
     */
    private fun releasePlayer() {
        synchronized(playerLocker) {
            playerListener?.let {
                player?.removeListener(it)
            }
            player?.stop()
            player?.release()
            player = null
            playerListener = null
        }
    }

    private fun cancelStreaming() {
        streamingRequest?.cancel()
        streamingRequest = null
        streamFile?.delete()
        streamFile = null
    }

    override fun close() {
        cancelStreaming()
        releasePlayer()
        enableEqualizer(false)
        sessionId = -1
    }

    override fun getAudioSessionId(): Int = sessionId

    override fun getCurrentPosition(): Int {
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            return (player?.currentPosition ?: startPosition).toInt()
        }
        return 0
    }

    override fun getDuration(): Int = realDuration.takeIf { it >= 0 }?.toInt()
        ?: audioInfo?.duration ?: 0

    override fun isPlayingPrefetch(): Boolean = isPlayingPrefetchFile

    override fun pause() {
        KKDebug.d(TAG, "[pause]")
        player?.playWhenReady = false
        mostSeekedPosition = max(mostSeekedPosition, getCurrentPosition().toLong())
        internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED)
    }

    override fun play() {
        initAudioSessionId()
        val audio = audioInfo
        if (audio == null) {
            KKDebug.w(TAG, "play failure, audioInfo is null")
            return
        }
        KKDebug.i(TAG, "ready to play: ${audio.property?.encryptedSongId} (${audio.playBackType})")
        releasePlayer()
        cancelStreaming()

        internalUpdatePlayerStatusStart(audio)
        internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
        internalUpdateBufferStatus(MediaManager.BufferStatus.LOADING)
        enableEqualizer(true)

        if (prefetch.isFileDownloaded(audio)) {
            val filePath = prefetch.getFilePath(audio)
            audio.property.filePath.absoluteFilePath = filePath
            prefetch.getPrefetchInfoByTrackId(audio.property.encryptedSongId)?.let {
                audio.isUsingFallback = it.isUsingFallback
            }
            if (audio.isUsingFallback) {
                audio.playBackType = audio.fallbackPlayBackType
            }
            isPlayingPrefetchFile = true
            KKDebug.i(TAG, "[Play] Prepare to play prefetch: ${audio.trackName}, filePath: $filePath")
            startPrefetchPlay(audio, filePath, startPosition, false)
        } else {
            val filePath = audio.property?.filePath?.absoluteFilePath ?: ""
            isPlayingPrefetchFile = false
            streamFile = File(filePath)
            KKDebug.i(TAG, "[Play] Prepare to play stream: ${audio.trackName}, filePath: $filePath")
            playStreamAudio(audio, filePath, startPosition)
        }
    }

    override fun resume() {
        KKDebug.d(TAG, "[resume]")
        val audio = audioInfo
        if (audio == null || !FileUtil.isExist(audio.property?.filePath?.absoluteFilePath)) {
            KKDebug.i(TAG, "resume failure, track name: ${audio?.trackName}")
            play()
        } else {
            player?.playWhenReady = true
            internalUpdatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
        }
    }

    /**
     * The target is limited to the downloaded part while the download is running.
     */
    override fun seekTo(msec: Long) {
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            val mostSeekable = if (bufferProgress < 100) mostSeekablePosition else getDuration().toLong()
            val position = max(min(msec, mostSeekable), 0)
            KKDebug.i(TAG, "seekTo: $position")
            mostSeekedPosition = MathExtension.max(mostSeekedPosition, getCurrentPosition().toLong(), position)
            player?.seekTo(position)
        }
    }

    override fun setCipher(cipher: Cipher?) {
        this.cipher = cipher
    }

    override fun setPlayTrackWithAutoPlay(startPosition: Long, track: TrackInfo?, isAutoPlay: Boolean) {
        initStatus()
        this.startPosition = startPosition
        if (track !is StreamAudio) {
            KKDebug.w(TAG, "setPlayTrackWithAutoPlay failure, track is not StreamAudio")
            return
        }
        audioInfo = track
        play()
        if (!isAutoPlay) {
            pause()
        }
    }

    override fun setVolume(volume: Float) {
        KKDebug.d(TAG, "[setVolume] volume=$volume")
        super.setVolume(volume)
        player?.volume = volume
    }

    override fun stop() {
        KKDebug.i(TAG, "[stop]")
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            internalUpdatePlayerStatusComplete(audioInfo, getMostPlayedPosition(), getCurrentPosition().toLong(), false)
        }
        internalUpdateBufferStatus(MediaManager.BufferStatus.IDLE)
        releasePlayer()
        cancelStreaming()
        enableEqualizer(false)
        initStatus()
    }

    private fun getMostPlayedPosition(): Long {
        if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            return max(getCurrentPosition().toLong(), mostSeekedPosition)
        }
        return 0
    }

    @Synchronized
    private fun initAudioSessionId() {
        if (sessionId == -1) {
            sessionId = audioManager.generateAudioSessionId()
        }
    }

    private fun initStatus() {
        realDuration = -1L
        startPosition = 0L
        mostSeekedPosition = 0L
        mostSeekablePosition = 0L
        minBufferSize = MIN_128K_BUFFER_SIZE
        downloadedLength = 0L
        isStreamingStarted = false
        fetchFileError = null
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
        KKDebug.d(TAG, "UpdatePlayerStatus: Complete, ${info?.trackName}(${info?.property?.encryptedSongId}), " +
                "playedTime: $mostPlayedPosition, duration: $currentPosition, isComplete: $isComplete")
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
        KKDebug.d(TAG, "UpdatePlayerStatus: Error, Type=$errorCode, " +
                "${info?.trackName}(${info?.property?.encryptedSongId}), currentPosition: $mostPlayedPosition, " +
                "duration: $currentPosition")
        updatePlayerStatusError(errorCode, info, mostPlayedPosition, currentPosition)
        logPlayerStatus("UpdatePlayerStatus")
        KKDebug.e(TAG, Exception("${TAG}Error(Type=$errorCode, ${info?.trackName}" +
                "(${info?.property?.encryptedSongId}))", error))
    }

    private fun internalUpdatePlayerStatusIdle() {
        KKDebug.d(TAG, "UpdatePlayerStatus: IDLE")
        updatePlayerStatusIdle()
        logPlayerStatus("UpdatePlayerStatus")
    }

    private fun internalUpdatePlayerStatusStart(info: TrackInfo?) {
        KKDebug.d(TAG, "UpdatePlayerStatus: Start, ${info?.trackName}(${info?.property?.encryptedSongId})")
        updatePlayerStatusStart(info)
        logPlayerStatus("UpdatePlayerStatus")
    }

    private fun logPlayerStatus(tag: String) {
        KKDebug.d(TAG, "[$tag] playbackStatus: ${MediaManager.PlaybackStatus.toString(playbackStatus)}"
                + ", " + "BufferStatus: ${MediaManager.BufferStatus.toString(bufferStatus)}"
                + ", " + "PlayerStatus: ${MediaManager.PlayerStatus.toString(playerStatus)}"
        )
    }
}
