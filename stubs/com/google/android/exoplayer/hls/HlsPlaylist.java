// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: an HLS playlist: a master playlist (listing variants) or a media
// playlist (listing segments).
package com.google.android.exoplayer.hls;

public abstract class HlsPlaylist {

    /** The URI the playlist was loaded from; relative URIs inside it resolve against this. */
    public final String baseUri;

    protected HlsPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
