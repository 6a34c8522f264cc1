// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: a master playlist; only its alternative audio renditions are kept.
package com.google.android.exoplayer.hls;

import java.util.Collections;
import java.util.List;

public final class HlsMasterPlaylist extends HlsPlaylist {

    /** Audio renditions separate from the video variants; empty when audio is muxed in. */
    public final List<Variant> audios;

    public HlsMasterPlaylist(String baseUri, List<Variant> audios) {
        super(baseUri);
        this.audios = Collections.unmodifiableList(audios);
    }
}
