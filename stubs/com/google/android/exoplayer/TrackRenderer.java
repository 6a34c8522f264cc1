// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: the base of the renderers. This host has no r1 engine to drive
// them, so a renderer only holds its sources.
package com.google.android.exoplayer;

public abstract class TrackRenderer {
}
