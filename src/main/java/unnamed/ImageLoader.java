package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

@FactoryAnnotation
public interface ImageLoader {
    boolean supports(String scheme);

    ResultFuture<Bitmap> loadFromUri(Uri uri);

    ResultFuture<Bitmap> loadFromBytes(byte[] bytes);

    @Nullable5
    ResultFuture<Bitmap> loadFromRequest(ImageRequest imageRequest);
}
