package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.Nullable;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface BitmapProvider {

    /**
     * <p>Returns a bitmap for the given image descriptor.
     *
     * @param imageDescriptor describes the bitmap to provide.
     * @return the bitmap, or null
     */
    @Nullable
    Bitmap createBitmap(final ImageDescriptor imageDescriptor);
}
