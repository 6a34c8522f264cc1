/*
 * Decoder that accepts every Drawable source whatever the options, and wraps it unchanged through
 * DrawableResources.wrap; width and height are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        return true;
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) {
        return DrawableResources.wrap(source);
    }
}
