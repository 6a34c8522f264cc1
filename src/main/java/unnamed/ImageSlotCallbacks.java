/*
 * Interface, restricted to library-group use, whose two methods each receive a non-null Drawable:
 * a placeholder and an error image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ImageSlotCallbacks {
    void setPlaceholder(@NotNull Drawable drawable);

    void setErrorImage(@NotNull Drawable drawable);
}
