/*
 * Wraps another ImageLoader and remembers only the most recent request, keyed by either a byte
 * array or a Uri, together with the future the delegate returned for it. A repeated request for
 * the same bytes, compared by content, or for an equal Uri gets that same future back instead of a
 * new load. Any other request replaces the single entry. Request-based loads are routed through
 * ImageLoaders.loadFromRequest with this loader, and supports defers to the delegate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Arrays;
import androidx.annotation.Nullable;

@ApiMarker
public final class CachingImageLoader implements ImageLoader {
    /**
     * Holds at most one entry, and a bytes entry never matches a Uri request or the reverse,
     * because the unused key is null.
     */
    public CacheEntry cachedEntry;
    public final ImageLoader delegate;

    public static class CacheEntry {
        @Nullable
        public final byte[] data;
        @Nullable
        public final Uri uri;
        @Nullable
        public final ListenableFuture3<Bitmap> result;

        public CacheEntry(Uri uri, ListenableFuture3<Bitmap> result) {
            this.uri = uri;
            this.result = result;
            this.data = null;
        }

        public ListenableFuture3<Bitmap> getResult() {
            return Assertions2.checkNotNull(this.result);
        }

        /**
         * A null stored key or a null argument gives no match, so a null request always goes to
         * the delegate.
         */
        public boolean matchesData(@Nullable byte[] data) {
            return this.data != null && Arrays.equals(this.data, data);
        }

        public boolean matchesUri(@Nullable Uri uri) {
            return this.uri != null && this.uri.equals(uri);
        }

        public CacheEntry(byte[] data, ListenableFuture3<Bitmap> result) {
            this.data = data;
            this.result = result;
            this.uri = null;
        }
    }

    public CachingImageLoader(ImageLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public ListenableFuture3<Bitmap> loadFromBytes(byte[] data) {
        CacheEntry cacheEntry = this.cachedEntry;
        // Example: two calls with distinct arrays holding the same bytes share one future, but a
        // Uri call between them evicts the entry and the second bytes call loads again.
        if (cacheEntry != null && cacheEntry.matchesData(data)) {
            CacheEntry cacheEntry2 = this.cachedEntry;
            return cacheEntry2.getResult();
        }
        ListenableFuture3<Bitmap> loadFromBytes = this.delegate.loadFromBytes(data);
        // The future is cached as soon as it is returned, before it completes, so repeat requests
        // share the pending load.
        this.cachedEntry = new CacheEntry(data, loadFromBytes);
        return loadFromBytes;
    }

    @Override
    public ListenableFuture3 loadFromRequest(ImageRequest request) {
        return ImageLoaders.loadFromRequest(this, request);
    }

    @Override
    public ListenableFuture3<Bitmap> loadFromUri(Uri uri) {
        CacheEntry cacheEntry = this.cachedEntry;
        if (cacheEntry != null && cacheEntry.matchesUri(uri)) {
            CacheEntry cacheEntry2 = this.cachedEntry;
            return cacheEntry2.getResult();
        }
        ListenableFuture3<Bitmap> loadFromUri = this.delegate.loadFromUri(uri);
        this.cachedEntry = new CacheEntry(uri, loadFromUri);
        return loadFromUri;
    }

    @Override
    public boolean supports(String type) {
        return this.delegate.supports(type);
    }
}
