// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: parses an HLS playlist. Hands on to ExoPlayer 2's
// HlsPlaylistParser.
package com.google.android.exoplayer.hls;

import android.net.Uri;

import com.google.android.exoplayer.upstream.UriLoadable;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class HlsPlaylistParser implements UriLoadable.Parser<HlsPlaylist> {

    @Override
    public HlsPlaylist parse(String connectionUrl, InputStream inputStream) throws IOException {
        com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist parsed =
                new com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser()
                        .parse(Uri.parse(connectionUrl), inputStream);
        if (parsed instanceof HlsMultivariantPlaylist) {
            List<Variant> audios = new ArrayList<>();
            for (HlsMultivariantPlaylist.Rendition rendition : ((HlsMultivariantPlaylist) parsed).audios) {
                // A rendition without its own playlist is muxed into the video variants.
                if (rendition.url != null) {
                    audios.add(new Variant(rendition.url.toString(), rendition.name));
                }
            }
            return new HlsMasterPlaylist(connectionUrl, audios);
        }
        return new HlsMediaPlaylist(connectionUrl);
    }
}
