/*
 * Turns supported Uris into input-stream load requests, but only when UriValidation accepts the
 * size and the options hold a timeout of exactly -1. The nested Factory builds a new loader on
 * each build call. The loader keeps the application context rather than the one it is given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UriStreamLoader2 implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public UriStreamLoader2(Context context) {
        // Keeping the application context stops a long-lived loader from holding on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                               @NonNull Options options) {
        // Returning null declines the request. For example, options with a 5000 timeout or no
        // timeout at all are refused even at a valid size.
        if (!UriValidation.isValidSize(width, height) || !hasUnlimitedTimeout(options)) {
            return null;
        }

        return new LoadData<>(new UriDataFetcher(uri), UriKeyFactory.create(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriValidation.isSupportedUri(uri);
    }

    public final boolean hasUnlimitedTimeout(Options options) {
        Long timeout = options.get(ResourceLoader.TIMEOUT);
        // A missing timeout counts as limited, and unboxing happens only after the null check.
        return timeout != null && timeout == -1L;
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            // Stored as given; each loader built from it switches to the application context.
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            return new UriStreamLoader2(context);
        }

        /**
         * The factory holds no resources, so there is nothing to release.
         */
        @Override public void teardown() {}
    }
}
