/*
 * Integer and long helpers that compute the last element an arithmetic progression actually
 * reaches, using a floor-style modulus that never returns a negative remainder.
 */
package unnamed;

public final class RangeMath {
    // Difference of first and second modulo modulus, kept non-negative.
    public static final int floorModDifference(int first, int second, int modulus) {
        return floorMod(floorMod(first, modulus) - floorMod(second, modulus), modulus);
    }

    public static final long floorModDifference(long first, long second, long modulus) {
        return floorMod(floorMod(first, modulus) - floorMod(second, modulus), modulus);
    }

    @RangeOpMarker
    public static final int getProgressionLast(int start, int end, int step) {
        if (step > 0) {
            // Example: start 1, end 10, step 4 gives floorModDifference(10, 1, 4) = (2 - 1) mod 4
            // = 1, so the last element is 9 (1, 5, 9).
            return start < end ? end - floorModDifference(end, start, step) : end;
        } else if (step < 0) {
            // Example: start 10, end 1, step -4 gives floorModDifference(10, 1, 4) = 1, so the
            // last element is 2 (10, 6, 2).
            return start > end ? end + floorModDifference(start, end, -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    @RangeOpMarker
    public static final long getProgressionLast(long start, long end, long step) {
        if (step > 0) {
            return start < end ? end - floorModDifference(end, start, step) : end;
        } else if (step < 0) {
            return start > end ? end + floorModDifference(start, end, -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final int floorMod(int value, int modulus) {
        int remainder = value % modulus;
        // Java's % keeps the sign of value, so -3 % 5 is -3, and adding the modulus gives 2; this
        // relies on a positive modulus.
        return remainder >= 0 ? remainder : remainder + modulus;
    }

    public static final long floorMod(long value, long modulus) {
        long remainder = value % modulus;
        return remainder >= 0 ? remainder : remainder + modulus;
    }
}
