// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: picks the decoder a MediaCodec renderer uses.
package com.google.android.exoplayer;

public interface MediaCodecSelector {

    /** The platform's own choice of decoder. */
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
        @Override
        public String toString() {
            return "MediaCodecSelector.DEFAULT";
        }
    };
}
