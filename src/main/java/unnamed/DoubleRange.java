/*
 * Half-open range of doubles, start included and endExclusive excluded, exposed through
 * EndExclusiveRange with boxed bounds. contains(Comparable) unboxes any Number and applies the
 * double check, so 2.0..<5.0 contains 2 but not 5.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DoubleRange implements EndExclusiveRange {
    public final double endExclusive;
    public final double start;

    public DoubleRange(double d, double d2) {
        this.start = d;
        this.endExclusive = d2;
    }

    private final boolean lessOrEqual(double a, double b) {
        return a <= b;
    }

    public boolean contains(double d) {
        return d >= this.start && d < this.endExclusive;
    }

    @Override
    @NonNull
    public Double getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override
    @NonNull
    public Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DoubleRange) {
            // Every empty range equals every other empty range whatever its bounds, so 3.0..<1.0
            // equals 0.0..<0.0.
            if (isEmpty() && ((DoubleRange) obj).isEmpty()) {
                return true;
            }
            return this.start == ((DoubleRange) obj).start && this.endExclusive == ((DoubleRange) obj).endExclusive;
        }
        return false;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return contains(((Number) comparable).doubleValue());
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, which keeps hashCode consistent with equals for them.
        if (isEmpty()) {
            return -1;
        }
        return (Double.hashCode(this.start) * 31) + Double.hashCode(this.endExclusive);
    }

    @Override
    public boolean isEmpty() {
        // The negated comparison also makes a range with a NaN bound empty, because any comparison
        // with NaN is false.
        return !(this.start < this.endExclusive);
    }

    @NonNull
    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
