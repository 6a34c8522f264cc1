/*
 * Represents an inclusive range of longs with step 1, built on LongProgression, whose first and
 * last values back start, endInclusive, membership and equality. Any range whose first value
 * exceeds its last is empty. All empty ranges compare equal and share one hash. The nested
 * Companion exposes the shared EMPTY range.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * A range of values of type `Long`.
 */
public final class LongRange2 extends LongProgression implements ClosedRange, OpenEndRange {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Start 1 and end 0 make first greater than last, so this range is empty.
     */
    @NotNull
    public static final LongRange2 EMPTY = new LongRange2(1L, 0L);

    /**
     * Creates a range from the specified [start] and [endInclusive] values.
     */
    public LongRange2(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public static final LongRange2 emptyRange() {
        return EMPTY;
    }

    @DeprecatedMessage(message = "Can throw an exception when it's impossible to represent the value with Long type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin(version = "1.9")
    @OptIn(markerClass = Immutable.class)
    public static void verifyNotOverflowing() {
    }

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public boolean contains(long value) {
        return this.getFirst() <= value && value <= this.getLast();
    }

    @NotNull
    @Override
    public Long getEndExclusive() {
        // The exclusive end is last + 1, which would wrap to Long.MIN_VALUE when last is
        // Long.MAX_VALUE, so that case throws instead.
        if (this.getLast() == Long.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        }
        return this.getLast() + 1L;
    }

    @NotNull
    @Override
    public Long getEndInclusive() {
        return this.getLast();
    }

    @NotNull
    @Override
    public Long getStart() {
        return this.getFirst();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof LongRange2) {
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 1..0; otherwise
            // first and last must both match.
            if (!isEmpty() || !((LongRange2) other).isEmpty()) {
                long first = this.getFirst();
                LongProgression longRange = (LongRange2) other;
                if (first != longRange.getFirst() || this.getLast() != longRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean contains(Comparable value) {
        // Unboxes through Number, so a non-Number argument throws ClassCastException.
        return contains(((Number) value).longValue());
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Folds each long to 32 bits by xoring its halves, as Long.hashCode does, then combines
        // first and last with factor 31. Empty ranges return -1 to match equals.
        return (int) (31 * (this.getFirst() ^ (this.getFirst() >>> 32)) + (this.getLast() ^ (this.getLast() >>> 32)));
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @NotNull
    @Override
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final LongRange2 getEMPTY() {
            return LongRange2.emptyRange();
        }

        public Companion() {
        }
    }
}
