package unnamed;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Representation of window metrics such as the {@link Bounds} of a window.
 *
 * <p>Note: To compare {@link WindowMetrics} you need to use {@link #equals} rather than the "=="
 * operator, which checks only the object's reference.</p>
 * <pre>
 *     // Always use equals
 *     lastWindowSize.equals(currentWindowSize);
 * </pre>
 */
public final class WindowMetrics {

    @NonNull
    public final Bounds bounds;

    /**
     * Returns the bounds of the window area.
     */
    @NonNull
    public final Rect getBounds() {
        // Converts the stored Bounds to a Rect on every call.
        return bounds.toRect();
    }

    public WindowMetrics(@NonNull Bounds _bounds) {
        Intrinsics.checkNotNullParameter(_bounds, "_bounds");
        bounds = _bounds;
    }

    /**
     * Testing only constructor.
     */
    @ApiVisibility(ApiVisibility.RestrictToScope.TESTS)
    public WindowMetrics(@NonNull Rect bounds) {
        // Wraps the Rect in Bounds so equality works on Bounds.
        this(new Bounds(bounds));

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so null and other types are unequal.
        if (obj == null || !WindowMetrics.class.equals(obj.getClass())) {
            return false;
        }
        final WindowMetrics other = (WindowMetrics) obj;
        // Compares the Bounds values, matching hashCode, so equal metrics hash alike.
        return Intrinsics.areEqual(bounds, other.bounds);
    }

    @Override
    public int hashCode() {
        return bounds.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the Rect form returned by getBounds.
        return "WindowMetrics" + " { " + "bounds: " + getBounds() + " }";
    }
}
