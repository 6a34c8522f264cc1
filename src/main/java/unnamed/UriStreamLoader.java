/*
 * Loads an InputStream for a Uri. a accepts the Uri if b62.b does. b pairs a Tp2 key with QR3.f's
 * result, or returns null when b62.e rejects the width and height. The nested factory makes a new
 * loader on every d call and ignores the qc2 it is given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import androidx.annotation.NonNull;

public class UriStreamLoader implements F92<Uri, InputStream> {
    public final Context appContext;

    public static class UriStreamLoaderFactory implements G92<Uri, InputStream> {
        public final Context context;

        @Override
        public void teardown() {
        }

        public UriStreamLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public F92<Uri, InputStream> d(qc2 multiFactory) {
            return new UriStreamLoader(this.context);
        }
    }

    @Override
    public boolean a(@NonNull Uri uri) {
        return b62.b(uri);
    }

    public UriStreamLoader(Context context) {
        // Only the application context is kept, whatever Context was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public F92.a<InputStream> b(@NonNull Uri uri, int width, int height, @NonNull Pu2 options) {
        if (b62.e(width, height)) {
            return new F92.a<>(new Tp2(uri), QR3.f(this.appContext, uri));
        }
        return null;
    }
}
