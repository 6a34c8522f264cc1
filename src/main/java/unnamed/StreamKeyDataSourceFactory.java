/*
 * Delegates to a wrapped factory of the same interface with the same uri and stream. When
 * streamKeys is non-null and non-empty, it returns the result of calling a with those keys on the
 * wrapped result.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * A parser that filters the result of the wrapped parser using a list of
 * {@link StreamKey StreamKeys}.
 */
@UnstableApi
public final class StreamKeyDataSourceFactory<T extends GH0<T>> implements androidx.media3.exoplayer.upstream.c.a<T> {

    /**
     * streamKeys may be null, and null or empty both return the wrapped result as is.
     */
    public final androidx.media3.exoplayer.upstream.c.a<? extends T> wrappedFactory;
    @Nullable
    public final List<StreamKey> streamKeys;

    public StreamKeyDataSourceFactory(
            androidx.media3.exoplayer.upstream.c.a<? extends T> wrappedFactory,
            @Nullable List<StreamKey> streamKeys) {
        this.wrappedFactory = wrappedFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public T a(Uri uri, InputStream response)
            throws IOException {
        T mediaPeriodSource = wrappedFactory.a(uri, response);
        // IOExceptions from the wrapped factory pass through. For example, an empty key list skips
        // the a call entirely.
        return streamKeys != null && !streamKeys.isEmpty()
                ? mediaPeriodSource.a(streamKeys)
                : mediaPeriodSource;
    }
}
