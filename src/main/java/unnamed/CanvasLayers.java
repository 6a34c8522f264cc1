/*
 * Static helpers that open an offscreen layer on a Canvas with a given alpha (0–255), taking
 * either four edge coordinates or a RectF. They return the save count from Canvas.saveLayerAlpha,
 * which Canvas.restoreToCount takes to composite the layer back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayers {

    public static int saveAlphaLayer(
            @NonNull Canvas canvas,
            float bounds_left,
            float bounds_top,
            float bounds_right,
            float bounds_bottom,
            int alpha) {
        return canvas.saveLayerAlpha(
                bounds_left,
                bounds_top,
                bounds_right,
                bounds_bottom,
                alpha);
    }

    public static int saveAlphaLayerRect(
            @NonNull Canvas canvas,
            @Nullable RectF bounds,
            int alpha) {
        // bounds is @Nullable and is passed to Canvas unchanged.
        return canvas.saveLayerAlpha(bounds, alpha);
    }

    public interface DrawCallback {
        void draw(@NonNull Canvas canvas);
    }
}
