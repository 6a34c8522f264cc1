// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: renders video through MediaCodec. Holds its source only.
package com.google.android.exoplayer;

import android.content.Context;
import android.os.Handler;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {

    /** Receives the renderer's errors and events, such as dropped frames. */
    public interface EventListener {
    }

    private final SampleSource source;
    private final MediaCodecSelector mediaCodecSelector;
    private final int videoScalingMode;
    private final long allowedJoiningTimeMs;
    private final int maxDroppedFrameCountToNotify;

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source,
            MediaCodecSelector mediaCodecSelector, int videoScalingMode) {
        this(context, source, mediaCodecSelector, videoScalingMode, 0, null, null, -1);
    }

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source,
            MediaCodecSelector mediaCodecSelector, int videoScalingMode, long allowedJoiningTimeMs,
            Handler eventHandler, EventListener eventListener, int maxDroppedFrameCountToNotify) {
        this.source = source;
        this.mediaCodecSelector = mediaCodecSelector;
        this.videoScalingMode = videoScalingMode;
        this.allowedJoiningTimeMs = allowedJoiningTimeMs;
        this.maxDroppedFrameCountToNotify = maxDroppedFrameCountToNotify;
    }
}
