// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: shares timestamp adjusters between the chunk sources of one
// playback, so their clocks line up.
package com.google.android.exoplayer.hls;

public final class PtsTimestampAdjusterProvider {
}
