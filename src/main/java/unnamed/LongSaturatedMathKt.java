/*
 * Saturating arithmetic on raw long time values, where Long.MAX_VALUE and Long.MIN_VALUE act as
 * positive and negative infinity. Sums that would overflow are clamped, and differences that would
 * overflow become split sums or infinite TimeSpan values instead of wrapping. The public entry
 * points test for infinities first and fall back to plain arithmetic guarded by sign-bit overflow
 * checks.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nlongSaturatedMath.kt\nKotlin\n*S Kotlin\n*F\n+ 1 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,81:1\n80#1:82\n80#1:83\n80#1:84\n80#1:85\n80#1:86\n80#1:87\n*S KotlinDebug\n*F\n+ 1 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n14#1:82\n17#1:83\n36#1:84\n46#1:85\n53#1:86\n57#1:87\n*E\n")
public final class LongSaturatedMathKt {
    /**
     * The sign test holds exactly when a − b did not overflow. For example, Long.MAX_VALUE − (−1)
     * wraps to Long.MIN_VALUE and fails it.
     */
    public static final long saturatedMinusValues(long $this$saturatedMinusValues, long other, TimeScale unit) {
        long diff = $this$saturatedMinusValues - other;
        if (((diff ^ $this$saturatedMinusValues) & ~(diff ^ other)) >= 0) {
            return TimeSpans.toTimeSpan(diff, unit);
        }
        TimeScale timeUnit = TimeScale.MILLISECONDS;
        // For units finer than milliseconds, splits both values into whole-millisecond parts and
        // remainders, so each partial difference fits in a long.
        if (unit.compareTo(timeUnit) < 0) {
            long unitScale = TimeScaleConversions.convertOverflow(1L, timeUnit, unit);
            long div1 = $this$saturatedMinusValues / unitScale;
            long div2 = other / unitScale;
            long rem1 = $this$saturatedMinusValues % unitScale;
            long rem2 = other % unitScale;
            TimeSpan.Companion companion = TimeSpan.Companion;
            return TimeSpan.plus(TimeSpans.toTimeSpan(div1 - div2, timeUnit), TimeSpans.toTimeSpan(rem1 - rem2, unit));
        }
        // An overflowed diff has the opposite sign of the true result, so the infinity derived
        // from it is negated.
        return TimeSpan.negate(infiniteOf(diff));
    }

    public static final long infiniteOf(long $this$infiniteOf) {
        return $this$infiniteOf < 0L ? TimeSpan.Companion.getNegativeInfinite() : TimeSpan.Companion.getInfinite();
    }

    public static final boolean isInfinite(long $this$isInfinite) {
        // True only for Long.MAX_VALUE and Long.MIN_VALUE: MIN_VALUE − 1 wraps to MAX_VALUE, and
        // (MAX_VALUE − 1) | 1 restores MAX_VALUE.
        return ($this$isInfinite - 1L | 1L) == Long.MAX_VALUE;
    }

    public static final long saturatedAdd(long thisNs, @NotNull TimeScale unit, long duration) {
        NullChecks.checkNotNullParameter(unit, "unit");
        long ns = TimeSpan.toLong(duration, unit);
        if (isInfinite(thisNs)) {
            return addChecked(thisNs, duration, ns);
        }
        if (isInfinite(ns)) {
            return saturatedAddTwoStep(thisNs, unit, duration);
        }
        long result = thisNs + ns;
        // Overflow happened if both operands share a sign that the result lacks; the sum is then
        // clamped, so (MAX_VALUE − 1) + 2 returns MAX_VALUE.
        if (((result ^ thisNs) & (result ^ ns)) < 0) {
            if (thisNs < 0) {
                return Long.MIN_VALUE;
            }
            return Long.MAX_VALUE;
        }
        return result;
    }

    public static final long saturatedDifference(long $this$saturatedDifference, long other, @NotNull TimeScale unit) {
        NullChecks.checkNotNullParameter(unit, "unit");
        if (isInfinite(other)) {
            if ($this$saturatedDifference == other) {
                return TimeSpan.Companion.getZero();
            }
            return TimeSpan.negate(infiniteOf(other));
        } else if (isInfinite($this$saturatedDifference)) {
            return infiniteOf($this$saturatedDifference);
        } else {
            return saturatedMinusValues($this$saturatedDifference, other, unit);
        }
    }

    public static final long saturatedMinusWithUnit(long $this$saturatedMinusWithUnit, long other, @NotNull TimeScale unit) {
        NullChecks.checkNotNullParameter(unit, "unit");
        if (isInfinite(other)) {
            return TimeSpan.negate(infiniteOf(other));
        }
        return saturatedMinusValues($this$saturatedMinusWithUnit, other, unit);
    }

    public static final long saturatedAddTwoStep(long thisNs, TimeScale unit, long duration) {
        // Adds the duration in two halves so each half can be converted without saturating; if
        // even the half saturates, that infinite value is returned.
        long half = TimeSpan.div(duration, 2);
        long halfNs = TimeSpan.toLong(half, unit);
        if (isInfinite(halfNs)) {
            return halfNs;
        }
        return saturatedAdd(saturatedAdd(thisNs, unit, half), unit, TimeSpan.minus(duration, half));
    }

    public static final long addChecked(long x, long y, long ns) {
        // Keeps the infinite x unless y is an infinity of the opposite sign, which cannot be
        // summed.
        if (!TimeSpan.isInfinite(y) || ((x ^ ns) >= 0)) {
            return x;
        }
        throw new IllegalArgumentException("Summing infinities of different signs");
    }
}
