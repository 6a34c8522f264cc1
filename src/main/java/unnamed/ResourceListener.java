/*
 * Callback for when a resource of type R is ready, given a target that exposes a view and can get
 * or set its drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import org.jetbrains.annotations.Nullable;

public interface ResourceListener<R> {
    public interface DrawableTarget {
        @Nullable
        Drawable getDrawable2();

        View getView();

        void setDrawable(Drawable data);
    }

    boolean onResourceReady(R r, DrawableTarget drawableTarget);
}
