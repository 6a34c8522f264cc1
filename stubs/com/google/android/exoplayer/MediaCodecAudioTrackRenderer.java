// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: renders audio through MediaCodec. Holds its sources only.
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.audio.AudioCapabilities;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {

    /** Receives the renderer's errors and events. */
    public interface EventListener {
    }

    private final SampleSource[] sources;
    private final MediaCodecSelector mediaCodecSelector;
    private final AudioCapabilities audioCapabilities;
    private final int streamType;

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector) {
        this(new SampleSource[] {source}, mediaCodecSelector, null, true, null, null, null,
                android.media.AudioManager.STREAM_MUSIC);
    }

    /**
     * Reads from any of the sources. drmSessionManager may be null for clear content only; the
     * event listener is called on eventHandler's thread.
     */
    public MediaCodecAudioTrackRenderer(SampleSource[] sources, MediaCodecSelector mediaCodecSelector,
            Object drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler,
            EventListener eventListener, AudioCapabilities audioCapabilities, int streamType) {
        this.sources = sources.clone();
        this.mediaCodecSelector = mediaCodecSelector;
        this.audioCapabilities = audioCapabilities;
        this.streamType = streamType;
    }
}
