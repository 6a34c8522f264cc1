/*
 * Static helpers around one lazily created RG0 cache, keyed by full URI strings. cacheResponse
 * wraps a successful connection's body in a ConnectionInputStream and hands it to the cache, while
 * openCachedStream reads by the same key. Both act only on URIs that isCacheable accepts. IO
 * failures are logged or swallowed, so these helpers return null or the uncached stream instead of
 * throwing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpCache {
    public static final String LOG_TAG = "";
    public static RG0 cache;

    public static void clearCache(Context context) {
        try {
            getCache(context).e();
        } catch (IOException e) {
            ND1.h(YD1.CACHE, 5, LOG_TAG, "clearCache failed " + e.getMessage());
        }
    }

    /**
     * Synchronized so that concurrent first calls create a single shared instance.
     */
    public static synchronized RG0 getCache(Context context) throws IOException {
        if (cache == null) {
            cache = new RG0(LOG_TAG, new RG0.g());
        }
        return cache;
    }

    public static InputStream openCachedStream(Uri uri, Context context) {
        // Returns null for a null or non-cacheable URI, and below for any IOException, so callers
        // must treat null as a miss.
        if (uri == null || !isCacheable(uri)) {
            return null;
        }
        try {
            return getCache(context).f(uri.toString());
        } catch (IOException e) {
            ND1.h(YD1.CACHE, 5, LOG_TAG, e.toString());
            return null;
        }
    }

    public static InputStream cacheResponse(Context context, HttpURLConnection httpURLConnection) throws IOException {
        // Non-200 responses return null without opening the body.
        if (httpURLConnection.getResponseCode() != 200) {
            return null;
        }
        Uri uri = Uri.parse(httpURLConnection.getURL().toString());
        InputStream inputStream = httpURLConnection.getInputStream();
        try {
            if (isCacheable(uri)) {
                RG0 fileCache = getCache(context);
                String key = uri.toString();
                return fileCache.i(key, new ConnectionInputStream(inputStream, httpURLConnection));
            }
        } catch (IOException ignored) {
            // fall back to the uncached stream
        }
        // Reached for non-cacheable URIs or when the cache throws; the caller then reads the
        // connection body directly.
        return inputStream;
    }

    public static boolean isCacheable(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            return false;
        }
        String host = uri.getHost();
        if (host.endsWith("")) {
            return true;
        }
        if (host.startsWith("") && host.endsWith("")) {
            return true;
        }
        return false;
    }

    public static class ConnectionInputStream extends BufferedInputStream {
        public HttpURLConnection connection;

        public ConnectionInputStream(InputStream inputStream, HttpURLConnection httpURLConnection) {
            super(inputStream, 8192);
            this.connection = httpURLConnection;
        }

        @Override
        public void close() throws IOException {
            // The buffered stream closes first, and only then is the connection passed to lc4.r.
            super.close();
            lc4.r(this.connection);
        }
    }
}
