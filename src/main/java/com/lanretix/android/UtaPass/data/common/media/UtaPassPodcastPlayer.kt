package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.media.AudioManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.network.OkHttpClientFactory
import com.lanretix.android.UtaPass.data.R
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import okhttp3.OkHttpClient
import org.xmlpull.v1.XmlPullParser
import java.net.URL
import kotlin.math.max

/**
 * ExoPlayer-based player for podcast episodes.
 */
class UtaPassPodcastPlayer(
    context: Context,
    audioManager: AudioManager,
    deviceManager: DeviceManager
) : UtaPassPlayer(context, audioManager, deviceManager) {

    /**
     * Shared OkHttpClient instance used for loading media
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClientFactory.createOkHttpClient()
    }

    private var domainWhiteList: MutableSet<String> = mutableSetOf()

    /** playback speed */
    private var playbackSpeed: PlaybackSpeed = PlaybackSpeed.NORMAL

    /** ExoPlayer */
    private var player: ExoPlayer? = null

    /** furthest seeked position => ms */
    private var mostSeekedPosition: Long = 0

    /** startPosition => ms */
    private var startPosition: Long = 0 // ms

    /** duration reported by the player */
    private var realDuration: Long = 0 // ms

    /** current episode */
    private var currentEpisodeSpoken: EpisodeSpoken? = null

    /** furthest of current position and mostSeekedPosition, 0 before buffering started */
    private fun getMostPlayedPosition(): Long {
        // Reads as zero until buffering has begun (status 2 from STATE_BUFFERING or 4 from
        // STATE_READY). The status of 1 set in play() is not enough.
        return if (bufferStatus > MediaManager.BufferStatus.LOADING) {
            max(currentPosition.toLong(), mostSeekedPosition)
        } else {
            0L
        }
    }

    /** player event listener */
    private val playerListener: Player.Listener = object : Player.Listener {
        /**
         * Maps the player state to the buffer status
         *
         * - Player.STATE_IDLE: buffer status reset
         * - Player.STATE_BUFFERING: buffering
         * - Player.STATE_READY: duration is taken from the player and playback is reported as started
         * - Player.STATE_ENDED: playback is reported as complete
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            KKDebug.i(TAG, "playbackState: $playbackState")

            when (playbackState) {
                Player.STATE_IDLE -> {
                    updateBufferStatus(MediaManager.BufferStatus.IDLE)
                }

                Player.STATE_BUFFERING -> {
                    updateBufferStatus(MediaManager.BufferStatus.BUFFERING)
                }

                Player.STATE_READY -> {
                    // get duration from the player
                    realDuration = player?.duration ?: 0

                    updateBufferStatus(MediaManager.BufferStatus.LOADED)
                    // Runs every time the player becomes ready, including after a rebuffer or a
                    // seek, so the start can be reported more than once per episode.
                    updatePlayerStatusStart(currentEpisodeSpoken)
                }

                Player.STATE_ENDED -> {
                    // Captured before the buffer status is reset to 0, because
                    // getMostPlayedPosition() would return 0 after that.
                    val mostPlayedPosition = getMostPlayedPosition()

                    updateBufferStatus(MediaManager.BufferStatus.IDLE)
                    updatePlayerStatusComplete(
                        currentEpisodeSpoken,
                        mostPlayedPosition,
                        currentPosition.toLong(),
                        true
                    )
                }
            }
        }

        /**
         * Reports the error and stops playback
         */
        override fun onPlayerError(error: PlaybackException) {
            KKDebug.i(TAG, "onPlayerError: $error")
            updatePlayerStatusError(
                MediaManager.PlayBackErrorType.SYSTEM_PLAYER_ERROR,
                currentEpisodeSpoken,
                getMostPlayedPosition(),
                currentPosition.toLong(),
            )
            // Playback status is set to 0 before stop(), so stop() does not also report a
            // completion on top of the error.
            updatePlaybackStatus(MediaManager.PlaybackStatus.STOPPED)
            stop()
        }

        /**
         * Notifies that a seek has completed
         */
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            KKDebug.i(
                TAG,
                "onPositionDiscontinuity: oldPosition=${oldPosition.positionMs}, newPosition=${newPosition.positionMs}, reason=$reason",
            )
            // Called for every discontinuity reason, not only for user seeks.
            notifySeekComplete()
        }
    }

    /**
     * Reads the domains listed in network_security_config.xml into the white list
     */
    private fun initDomainWhiteList(context: Context) {
        // Parsed once per instance. An empty result is read again on the next init().
        if (domainWhiteList.isEmpty()) {
            val parser = context.resources.getXml(R.xml.network_security_config)
            try {
                var eventType = parser.eventType
                var currentTagName = ""

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            currentTagName = parser.name
                        }

                        XmlPullParser.TEXT -> {
                            // text inside a domain tag
                            if (currentTagName == "domain") {
                                val domain = parser.text!!
                                domainWhiteList.add(domain)
                            }
                        }
                    }
                    eventType = parser.next()
                }
            } finally {
                parser.close()
            }
        }
    }

    /** switches to https unless the host is in the white list */
    private fun resolveUrl(url: String): String {
        val host = URL(url).host
        // Hosts must match a listed domain exactly. Subdomains of a listed domain are not matched.
        // URL() throws on a malformed address.
        return when (domainWhiteList.contains(host)) {
            true -> url
            else -> url.replace("http:", "https:")
        }
    }

    /**
     * releases the player and resets the state
     */
    override fun close() {
        player?.release()
        // After this, every player?. call is a no-op until init() runs. startPosition is kept.
        player = null

        currentEpisodeSpoken = null
        mostSeekedPosition = 0
        realDuration = 0
    }

    /**
     * seeks forward, at most to the duration
     */
    override fun forward(forwardTime: Long) {
        val nextPlayPosition = currentPosition + forwardTime
        val nextPlayPositionMax = duration.toLong()
        // For example, position 50000 plus 30000 with a duration of 60000 seeks to 60000.
        seekTo(nextPlayPosition.coerceAtMost(nextPlayPositionMax))
    }

    /**
     * audio sessionId
     */
    override fun getAudioSessionId(): Int {
        return player?.audioSessionId ?: 0
    }

    /**
     * current playback position, at most the duration
     */
    override fun getCurrentPosition(): Int {
        val rawValue = player?.currentPosition ?: 0
        // If neither the player nor the episode knows a duration, this clamps the position to 0.
        return rawValue.toInt().coerceAtMost(duration)
    }

    /**
     * duration from the player, else from the episode
     */
    override fun getDuration(): Int {
        // A zero or negative value means the player has no duration yet (ExoPlayer reports
        // C.TIME_UNSET then), so the episode's own duration is used instead.
        return realDuration.takeIf { it > 0 }?.toInt()
            ?: currentEpisodeSpoken?.duration ?: 0
    }

    /**
     * current playback speed
     */
    fun getSpeed(): PlaybackSpeed {
        return this.playbackSpeed
    }

    override fun isPlayingPrefetch(): Boolean {
        return false
    }

    override fun init() {
        super.init()

        mostSeekedPosition = 0
        startPosition = 0

        val context = context
        initDomainWhiteList(context)

        // user agent: "<package name>/<version name>"
        val version = try {
            // If the package lookup fails, an empty user agent is used.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "${context.packageName}/${packageInfo.versionName}"
        } catch (_: Exception) {
            ""
        }

        /**
         * create ExoPlayer
         */
        this.player?.release()
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                ProgressiveMediaSource.Factory(
                    OkHttpDataSource.Factory { request ->
                        // use the shared client
                        okHttpClient.newCall(request)
                    }
                        .setUserAgent(version)
                )
            ).build()

        player.addListener(this.playerListener)
        // Keeps the CPU and Wi-Fi awake while streaming.
        player.setWakeMode(C.WAKE_MODE_NETWORK)
        // The speed chosen earlier is applied again, because each init() creates a new player.
        setSpeed(player, playbackSpeed)
        this.player = player
    }

    /**
     * pause
     */
    override fun pause() {
        player?.playWhenReady = false
        updatePlaybackStatus(MediaManager.PlaybackStatus.PAUSED)
    }

    /**
     * plays the current episode
     */
    override fun play() {
        updatePlayerStatusStart(currentEpisodeSpoken)
        updateBufferStatus(MediaManager.BufferStatus.LOADING)
        updateBufferProgress(0)

        val audioItem = MediaItem.Builder()
            .setUri(currentEpisodeSpoken?.audioUrl)
            .build()

        setVolume(volume)

        player?.clearMediaItems()
        player?.addMediaItem(audioItem)
        player?.prepare()
        player?.playWhenReady = true

        // start from the requested position
        player?.seekTo(startPosition)

        updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
    }

    /**
     * resume
     */
    override fun resume() {
        player?.playWhenReady = true
        updatePlaybackStatus(MediaManager.PlaybackStatus.PLAYING)
    }

    /**
     * seeks back, at least to 0
     */
    override fun rewind(rewindTime: Long) {
        val nextPlayPosition = currentPosition - rewindTime
        val nextPlayPositionMin = 0L
        // For example, position 10000 minus 30000 seeks to 0, not -20000.
        seekTo(nextPlayPosition.coerceAtLeast(nextPlayPositionMin))
    }

    /**
     * seek
     */
    override fun seekTo(pos: Long) {
        player?.seekTo(pos)

        // keep playing if playback was running
        if (playbackStatus == MediaManager.PlaybackStatus.PLAYING) {
            // Playback continues only when the status is 1, as set by play() or resume(). A paused
            // player stays paused.
            player?.playWhenReady = true
        }

        // Only ever grows until init() or close() resets it. Seeking to 120000 and then rewinding
        // to 30000 leaves it at 120000.
        mostSeekedPosition = max(mostSeekedPosition, pos)
    }

    /**
     * sets the episode and starts it
     */
    override fun setPlayTrackWithAutoPlay(startPosition: Long, info: TrackInfo?, error: Boolean) {
        initDomainWhiteList(context)
        (info as? EpisodeSpoken)?.apply {
            // Rewrites the caller's object in place, after the white list has been loaded.
            audioUrl = resolveUrl(audioUrl)
        }

        currentEpisodeSpoken = info as? EpisodeSpoken
        // init() builds a new player each time, so every new track starts with fresh positions.
        init()
        this.startPosition = startPosition
        play()
        // When error is false, the episode is loaded and seeked to startPosition, then paused
        // right away.
        if (!error) {
            pause()
        }
    }

    /**
     * playback speed
     */
    fun setSpeed(speed: PlaybackSpeed) {
        // The speed is stored even with no player, and is applied at the next init().
        player?.let { setSpeed(it, speed) }
        this.playbackSpeed = speed
    }

    /**
     * volume
     */
    override fun setVolume(volume: Float) {
        super.setVolume(volume)
        player?.volume = volume
    }

    /**
     * stop
     */
    override fun stop() {
        // report completion only once buffering has started
        if (bufferStatus >= MediaManager.BufferStatus.BUFFERING) {
            // Completion is reported at most once. Both close() and updateBufferStatus(IDLE) run
            // right after, and a repeated stop() finds the buffer status already at 0.
            if (playbackStatus != MediaManager.PlaybackStatus.STOPPED) {
                updatePlayerStatusComplete(
                    currentEpisodeSpoken,
                    getMostPlayedPosition(),
                    currentPosition.toLong(),
                    false
                )
            }
        }
        updateBufferStatus(MediaManager.BufferStatus.IDLE)
        player?.stop()
        close()
    }

    /**
     * applies the playback speed to the player
     */
    private fun setSpeed(player: ExoPlayer, speed: PlaybackSpeed) {
        // keep the current pitch
        player.playbackParameters = PlaybackParameters(
            speed.speed, player.playbackParameters.pitch
        )
    }

    companion object {
        private const val TAG = "UtaPassPodcastPlayer"
    }
}
