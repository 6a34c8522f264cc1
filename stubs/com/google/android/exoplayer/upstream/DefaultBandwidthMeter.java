// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: estimates the bandwidth of the loads it watches; with no r1 engine
// no loads are watched.
package com.google.android.exoplayer.upstream;

public final class DefaultBandwidthMeter {
}
