package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

@Experimental2(Experimental2.Scope2.LIBRARY_GROUP)
public final class PercentCornerSize implements RectFractionCalculator {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @NonNull3
    public static PercentCornerSize fromBuilder(@NonNull3 FixedCornerSize builder) {
        return new PercentCornerSize(builder.getSize());
    }

    /**
     * Half of the shorter side. For example, 100x40 bounds give 20.
     */
    public static float maxRadius(@NonNull3 RectF bounds) {
        return Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f);
    }

    @Override
    public float computeFraction(@NonNull3 RectF bounds) {
        // The result is capped at maxRadius. For example, 30 on 100x40 bounds yields 20.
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

        // Exact float comparison. hashCode uses the same boxed value.
        return this.percent == other.percent;

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.percent});
    }
}
