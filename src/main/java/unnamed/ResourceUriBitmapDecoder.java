/*
 * Decodes android.resource URIs to bitmaps in two steps. The drawable decoder first loads the
 * resource as a Drawable, then DrawableBitmapConverter renders it at the requested size using the
 * bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceUriBitmapDecoder implements DataDecoder<Uri, Bitmap> {
    public final BitmapCache bitmapPool;
    public final DrawableResourceDecoder drawableLoader;

    public ResourceUriBitmapDecoder(DrawableResourceDecoder drawableLoader, BitmapCache bitmapPool) {
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri uri, @NonNull DecodeOptions options) {
        // Only the scheme is checked and the options are ignored; a URI without a scheme gives
        // null here and is not handled.
        return "android.resource".equals(uri.getScheme());
    }

    @Override
    @Nullable
    public Resource2<Bitmap> decode(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
        Resource2<Drawable> drawableResource = this.drawableLoader.decode(uri, width, height, options);
        // A null drawable resource yields null rather than an exception.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        return DrawableBitmapConverter.convert(this.bitmapPool, drawable, width, height);
    }
}
