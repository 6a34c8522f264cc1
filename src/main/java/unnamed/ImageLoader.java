/*
 * Declares a bitmap loader that reports which URI schemes it accepts and loads bitmaps from a URI,
 * raw bytes or an ImageRequest.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface ImageLoader {
    boolean supports(String scheme);

    ResultFuture<Bitmap> loadFromUri(Uri uri);

    ResultFuture<Bitmap> loadFromBytes(byte[] bytes);

    @Nullable
    ResultFuture<Bitmap> loadFromRequest(ImageRequest imageRequest);
}
