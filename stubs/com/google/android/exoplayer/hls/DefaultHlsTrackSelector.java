// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: chooses which variants of a playlist a chunk source may play.
package com.google.android.exoplayer.hls;

import android.content.Context;

public final class DefaultHlsTrackSelector {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_AUDIO = 1;

    private final int type;

    private DefaultHlsTrackSelector(int type) {
        this.type = type;
    }

    /** Video variants, adapting between those the device can decode. */
    public static DefaultHlsTrackSelector newDefaultInstance(Context context) {
        return new DefaultHlsTrackSelector(TYPE_DEFAULT);
    }

    /** The separate audio renditions. */
    public static DefaultHlsTrackSelector newAudioInstance() {
        return new DefaultHlsTrackSelector(TYPE_AUDIO);
    }

    @Override
    public String toString() {
        return type == TYPE_AUDIO ? "DefaultHlsTrackSelector(audio)" : "DefaultHlsTrackSelector(default)";
    }
}
