// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: a media playlist, the kind that lists the segments themselves.
package com.google.android.exoplayer.hls;

public final class HlsMediaPlaylist extends HlsPlaylist {

    public HlsMediaPlaylist(String baseUri) {
        super(baseUri);
    }
}
