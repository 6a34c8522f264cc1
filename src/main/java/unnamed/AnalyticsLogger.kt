/*
 * Writes one debug line for each Media3 analytics callback it overrides. These cover audio and
 * video renderer enable and disable, decoder setup and release, input format changes, codec and
 * audio sink errors, audio attributes and video size. Every line is written under
 * ExoLocalPlayer.TAG with an "[ExoPlayer]" prefix, so these entries mix with the player's own
 * status logs in one filtered stream. The class keeps no state and ignores every eventTime
 * argument. ExoLocalPlayer attaches its single instance to each ExoPlayer it builds, so a rebuilt
 * player keeps logging through the same object.
 */
package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.media.ExoLocalPlayer

/**
 * The opt-in is needed because AnalyticsListener and the decoder types it passes in are marked
 * unstable in Media3.
 */
@OptIn(UnstableApi::class)
class AnalyticsLogger : AnalyticsListener {
    /**
     * Enable and disable callbacks log the DecoderCounters object whole through its string form,
     * with no single field picked out.
     */
    override fun onVideoDisabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onVideoDisabled: decoderCounters=$decoderCounters"
        )
    }

    override fun onAudioDecoderReleased(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioDecoderReleased: decoderName=$decoderName"
        )
    }

    /**
     * The reuse evaluation is nullable, and a null one is printed as the text "null" by the string
     * template rather than left out.
     */
    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioInputFormatChanged: format=$format, decoderReuseEvaluation=$decoderReuseEvaluation"
        )
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onVideoInputFormatChanged: format=$format, decoderReuseEvaluation=$decoderReuseEvaluation"
        )
    }

    /**
     * Only the decoder name and the time setup took are logged; initializedTimestampMs is dropped.
     */
    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioDecoderInitialized: decoderName=$decoderName, initializationDurationMs=$initializationDurationMs"
        )
    }

    /**
     * The method returns after logging and does not touch the player; reaction to failures lives
     * in ExoLocalPlayer's own Player.Listener.
     */
    override fun onVideoCodecError(
        eventTime: AnalyticsListener.EventTime,
        videoCodecError: Exception
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onVideoCodecError: videoCodecError=$videoCodecError"
        )
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onVideoDecoderInitialized: decoderName=$decoderName, initializationDurationMs=$initializationDurationMs"
        )
    }

    override fun onAudioEnabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioEnabled: decoderCounters=$decoderCounters"
        )
    }

    override fun onVideoDecoderReleased(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onVideoDecoderReleased: decoderName=$decoderName"
        )
    }

    override fun onAudioCodecError(
        eventTime: AnalyticsListener.EventTime,
        audioCodecError: Exception
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioCodecError: audioCodecError=$audioCodecError"
        )
    }

    override fun onVideoEnabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onVideoEnabled: decoderCounters=$decoderCounters"
        )
    }

    /**
     * Audio sink errors take the same path: the exception's string form is the whole record,
     * without a stack trace.
     */
    override fun onAudioSinkError(
        eventTime: AnalyticsListener.EventTime,
        audioSinkError: Exception
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioSinkError: audioSinkError=$audioSinkError"
        )
    }

    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.EventTime,
        audioAttributes: AudioAttributes
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioAttributesChanged: audioAttributes=$audioAttributes"
        )
    }

    /**
     * Width, height and pixel ratio are picked out instead of printing VideoSize whole, matching
     * the line ExoLocalPlayer's Player.Listener writes so the two can be compared side by side.
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onVideoSizeChanged: ${videoSize.width}x${videoSize.height}, ${videoSize.pixelWidthHeightRatio}"
        )
    }

    override fun onAudioDisabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
        KKDebug.d(
            ExoLocalPlayer.TAG,
            "[ExoPlayer] onAudioDisabled: decoderCounters=$decoderCounters"
        )
    }
}
