/*
 * Scrolls a RecyclerView so the target view's center lines up with the center of the visible box,
 * moving at a fixed speed per pixel scaled by screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int preferredChildEnd) {
        // Subtracts the view's midpoint from the box's midpoint: a box of 0..1000 and a view of
        // 100..300 give 500 - 200 = 300, a shift of 300 pixels.
        return boxStart + ((boxEnd - boxStart) / 2) - (viewStart + ((viewEnd - viewStart) / 2));
    }

    @Override
    public float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Returns milliseconds per pixel, so higher-density screens scroll more pixels per unit of
        // time.
        return 250.0f / displayMetrics.densityDpi;
    }
}
