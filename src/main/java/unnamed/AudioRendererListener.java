/*
 * Declares one callback surface for an audio rendering component. It extends the engine listener,
 * the bandwidth monitor listener and two further listener types with its own methods. Those
 * methods cover audio decoder creation, initialization, format changes and release, audio sink
 * underruns and write errors, DRM session acquire and release, and dropped frames. It also
 * declares setup, reset and release hooks and add/remove calls for sink configuration. Only
 * signatures are declared here; ordering and threading are up to implementers.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioSink;

import java.util.List;
import androidx.annotation.Nullable;

@ExperimentalApi
public interface AudioRendererListener extends PlayerEngine.PlayerEngineListener, androidx.media3.exoplayer.source.r, BandwidthMonitor.Listener, androidx.media3.exoplayer.drm.b {
    void addListener(AudioSink.a config);

    /**
     * readingPeriod is nullable, so an implementation has to handle a queue with no period being
     * read.
     */
    void updateMediaPeriodQueue(List<androidx.media3.exoplayer.source.q.b> queue, @Nullable androidx.media3.exoplayer.source.q.b readingPeriod);

    void onAudioCodecError(Exception error);

    void onAudioDecoderCreated(String decoderName);

    void onAudioDecoderInitialized(String decoderName, long timestamp, long duration);

    void onAudioDecoderInitializedWithMetadata(String decoderName, long timestamp, long duration);

    void onAudioDecoderInputFormatChanged(androidx.media3.common.a format, @Nullable DecoderReuseInfo reuseInfo);

    void onAudioDecoderOutputFormatChanged(androidx.media3.common.a format, @Nullable DecoderReuseInfo reuseInfo);

    void onAudioDecoderReleased(String decoderName);

    void onAudioEnabled(DecoderStats stats);

    void onAudioOutput(Object output, long timestamp);

    void onAudioPositionAdvanced(long position);

    void onAudioSessionChanged(int oldId, int newId, boolean changed);

    void onAudioSinkUnderrun(int count, long elapsed);

    void onAudioSinkWriteError(Exception error);

    void onAudioUnderrun(int size, long durationMs, long elapsedMs);

    void onAudioDecoderUpdated(DecoderStats stats);

    void onDrmSessionAcquired(SessionEventListener listener);

    void onDrmSessionReleased(SessionEventListener listener);

    void onDecoderDisabled(DecoderStats stats);

    void onDecoderEnabled(DecoderStats stats);

    void onDroppedFrames(long elapsed, int count);

    void onError(Exception error);

    void release();

    void removeListener(AudioSink.a config);

    void onReset();

    /**
     * Supplies the engine and the Looper that the implementation is to be bound to.
     */
    void onSetup(PlayerEngine playerEngine, Looper looper);
}
