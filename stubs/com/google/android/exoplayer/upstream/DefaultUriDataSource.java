// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: reads http(s), file, asset, content and raw-resource URIs. Hands on
// to ExoPlayer 2's DefaultDataSource.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultUriDataSource {

    private final Context context;
    private final String userAgent;

    public DefaultUriDataSource(Context context, String userAgent) {
        this(context, null, userAgent);
    }

    public DefaultUriDataSource(Context context, DefaultBandwidthMeter bandwidthMeter, String userAgent) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.userAgent = userAgent;
    }

    /**
     * Opens the whole resource; the stream must be closed by the caller. Redirects between http
     * and https are not followed.
     */
    public InputStream openStream(Uri uri) throws IOException {
        DataSourceInputStream stream = new DataSourceInputStream(
                new DefaultDataSource(context, userAgent, false), new DataSpec(uri));
        stream.open();
        return stream;
    }
}
