// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: one rendition listed by a master playlist.
package com.google.android.exoplayer.hls;

public final class Variant {

    /** The rendition's media playlist, resolved against the master playlist's URI. */
    public final String url;
    public final String name;

    public Variant(String url, String name) {
        this.url = url;
        this.name = name;
    }
}
