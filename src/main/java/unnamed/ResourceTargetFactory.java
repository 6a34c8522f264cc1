/*
 * Picks an ImageView target from the requested transcode class: exactly Bitmap gives a
 * BitmapImageTarget, Drawable or any subclass gives a DrawableImageViewTarget, and any other class
 * throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.annotation.NonNull;

public class ResourceTargetFactory {

    @NonNull
    public <Z> RequestBuilder4<ImageView, Z> buildTarget(@NonNull ImageView view, @NonNull Class<Z> transcodeClass) {
        // The Bitmap check uses equals, so only Bitmap.class matches. BitmapDrawable.class fails
        // it but passes the Drawable check below.
        if (Bitmap.class.equals(transcodeClass)) {
            return (RequestBuilder4<ImageView, Z>) new BitmapImageTarget(view);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            return (RequestBuilder4<ImageView, Z>) new DrawableImageViewTarget(view);
        } else {
            throw new IllegalArgumentException(
                    "Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
