/*
 * Corner size that caps its stored value at half of the shorter side of the bounds, so the radius
 * never exceeds what fits the rectangle. The stored value is compared directly with that limit and
 * is not multiplied by the bounds. Equality and hash use only the stored value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PercentCornerSize implements RectFractionCalculator {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @NonNull
    public static PercentCornerSize fromBuilder(@NonNull FixedCornerSize builder) {
        // Takes the builder's size as the stored value.
        return new PercentCornerSize(builder.getSize());
    }

    /**
     * For a 100 by 40 rectangle this is min(50, 20) = 20.
     */
    public static float maxRadius(@NonNull RectF bounds) {
        return Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f);
    }

    @Override
    public float computeFraction(@NonNull RectF bounds) {
        // With those 100 by 40 bounds, a stored 30 gives 20 and a stored 10 gives 10.
        return Math.min(this.percent, PercentCornerSize.maxRadius(bounds));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PercentCornerSize)) {
            return false;
        }

        PercentCornerSize other = (PercentCornerSize) object;

        // Plain float comparison of the single stored value.
        return this.percent == other.percent;

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.percent});
    }
}
