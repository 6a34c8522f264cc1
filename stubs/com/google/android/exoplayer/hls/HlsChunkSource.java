// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: picks the segments of a playlist to load. Holds its settings only;
// there is no r1 engine to load with.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

public final class HlsChunkSource {

    private final boolean isMaster;
    private final DefaultUriDataSource dataSource;
    private final HlsPlaylist playlist;
    private final DefaultHlsTrackSelector trackSelector;
    private final DefaultBandwidthMeter bandwidthMeter;
    private final PtsTimestampAdjusterProvider timestampAdjusterProvider;

    public HlsChunkSource(boolean isMaster, DefaultUriDataSource dataSource, HlsPlaylist playlist,
            DefaultHlsTrackSelector trackSelector, DefaultBandwidthMeter bandwidthMeter,
            PtsTimestampAdjusterProvider timestampAdjusterProvider) {
        this.isMaster = isMaster;
        this.dataSource = dataSource;
        this.playlist = playlist;
        this.trackSelector = trackSelector;
        this.bandwidthMeter = bandwidthMeter;
        this.timestampAdjusterProvider = timestampAdjusterProvider;
    }
}
