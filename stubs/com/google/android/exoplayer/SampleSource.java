// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: where a renderer reads its media samples from.
package com.google.android.exoplayer;

public interface SampleSource {
}
