// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: the sample source over a chunk source.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.SampleSource;

public final class HlsSampleSource implements SampleSource {

    private final HlsChunkSource chunkSource;
    private final DefaultLoadControl loadControl;
    private final int bufferSizeContribution;

    public HlsSampleSource(HlsChunkSource chunkSource, DefaultLoadControl loadControl, int bufferSizeContribution) {
        this.chunkSource = chunkSource;
        this.loadControl = loadControl;
        this.bufferSizeContribution = bufferSizeContribution;
    }
}
