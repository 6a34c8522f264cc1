/*
 * Models a closed span of int values with step 1 on top of IntProgression, and exposes it through
 * the ClosedRange and OpenEndRange views as boxed Integer bounds. A span is empty when its first
 * value exceeds its last. equals, hashCode and contains all follow that rule, so any two empty
 * spans compare equal. The shared EMPTY instance is reached through getEmptyRange or
 * Companion.getEmpty.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class IntSpan extends IntProgression implements ClosedRange, OpenEndRange {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final IntSpan EMPTY;

    static {
        // 1..0 is empty because 1 > 0, so contains rejects every int for it.
        EMPTY = new IntSpan(1, 0);
    }

    public IntSpan(int i, int i2) {
        super(i, i2, 1);
    }

    public static final IntSpan getEmptyRange() {
        return EMPTY;
    }

    // Carries the annotations of getEndExclusive.
    @KotlinDeprecated(message = "Can throw an exception when it's impossible to represent the value with Int type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static void placeholder() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof IntSpan)) {
            return false;
        }
        // Empty spans are equal whatever their bounds, so 3..2 equals 5..1, and hashCode returns
        // -1 for both to stay consistent.
        if (isEmpty() && ((IntSpan) obj).isEmpty()) {
            return true;
        }
        return getFirst() == ((IntSpan) obj).getFirst() && getLast() == ((IntSpan) obj).getLast();
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A Comparable that isn't a Number throws ClassCastException, and intValue truncates a
        // fractional value, so 2.7 is checked as 2.
        return contains(((Number) comparable).intValue());
    }

    public boolean contains(int i) {
        return getFirst() <= i && i <= getLast();
    }

    @Override
    @NotNull
    public Integer getEndExclusive() {
        // Here last + 1 would wrap to MIN_VALUE, so the method throws instead; for 2..5 it returns
        // 6.
        if (getLast() == Integer.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        }
        return Integer.valueOf(getLast() + 1);
    }

    @Override
    @NotNull
    public Integer getEndInclusive() {
        return Integer.valueOf(getLast());
    }

    @Override
    @NotNull
    public Integer getStart() {
        return Integer.valueOf(getFirst());
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2 * 31 + 5 = 67; large bounds wrap in int arithmetic.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    @NotNull
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final IntSpan getEmpty() {
            return IntSpan.getEmptyRange();
        }
    }
}
