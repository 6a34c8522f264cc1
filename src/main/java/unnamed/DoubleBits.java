package unnamed;

import java.math.BigInteger;

/**
 * Static methods to manipulate {@code double} values.
 */
@ClassMarker
@EmulatedField
public final class DoubleBits {

    public static final int SIGNIFICAND_BITS = 52;

    public static final int EXPONENT_BIAS = 1023;

    public static final long IMPLICIT_BIT = 1L << SIGNIFICAND_BITS;

    public static final long SIGN_MASK = 0x8000000000000000L;

    public static final long EXPONENT_MASK = 0x7FF0000000000000L;

    @FieldMarker
    public static final long ONE_BITS = 0x3FF0000000000000L;

    public static final long SIGNIFICAND_MASK = 0x000FFFFFFFFFFFFFL;

    /**
     * Returns the {@code double} nearest to {@code x}, rounding ties to even.
     * Values too large for a {@code double} give a signed infinity.
     */
    public static double bigIntegerToDouble(BigInteger x) {
        BigInteger absX = x.abs();
        int exponent = absX.bitLength() - 1;

        // Magnitudes below 2^63 fit in a long, and the long-to-double conversion already rounds to
        // nearest, ties to even.
        if (exponent < Long.SIZE - 1) {
            return x.longValue(); // Fits into a long
        } else if (exponent > Double.MAX_EXPONENT) {
            return x.signum() * Double.POSITIVE_INFINITY;
        }

        // For a 64-bit value the exponent is 63, so shift is 10 and bits 63..10 are kept: 53
        // significand bits plus one rounding bit.
        int shift = exponent - (DoubleBits.SIGNIFICAND_BITS + 1); // shift can be negative
        // Reduce x to the 54 most significant bits, one more than needed, for rounding
        long twiceSignifFloor = absX.shiftRight(shift).longValue();

        long signifFloor = twiceSignifFloor >> 1;
        // Drops the implicit bit. If rounding gives 2^52, the addition below carries into the
        // exponent and yields the next power of two.
        signifFloor &= DoubleBits.SIGNIFICAND_MASK;

        // Rounds up when the rounding bit is set and either the kept low bit is odd (a tie goes to
        // even) or some lower discarded bit is set (above half).
        boolean increment = (twiceSignifFloor & 1) != 0 && ((signifFloor & 1) != 0 || absX.getLowestSetBit() < shift);
        long signifRounded = increment ? signifFloor + 1 : signifFloor;
        long bits = (long) (exponent + DoubleBits.EXPONENT_BIAS) << DoubleBits.SIGNIFICAND_BITS;
        bits += signifRounded;
        // bits now holds the exponent and significand bits, but not the sign bit
        bits |= x.signum() & DoubleBits.SIGN_MASK;
        return Double.longBitsToDouble(bits);
    }

    public static double clampToNonNegative(double value) {
        // NaN is rejected because Math.max would return NaN.
        ArgumentChecks.checkArgument(!Double.isNaN(value));
        return Math.max(value, 0.0);
    }

    /**
     * Returns the significand bits of {@code x}, with the implicit leading bit set for normal
     * values; a subnormal significand is shifted left by one instead.
     */
    public static long getSignificandBits(double x) {
        ArgumentChecks.checkArgument(isFinite(x), "not a normal value");

        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x);
        bits &= SIGNIFICAND_MASK;
        // Exponent MIN_EXPONENT - 1 marks zero or subnormal, which have no implicit bit.
        return (exponent == Double.MIN_EXPONENT - 1) ? (bits << 1) : bits | IMPLICIT_BIT;
    }

    /** Is the given value a finite floating-point value? */
    public static boolean isFinite(double value) {
        // NaN and infinities report MAX_EXPONENT + 1.
        return Math.getExponent(value) <= Double.MAX_EXPONENT;
    }

    /** Returns {@code true} if the given {@code value} is neither zero nor subnormal. */
    public static boolean isNormal(double value) {
        // Zero and subnormals report MIN_EXPONENT - 1.
        return Math.getExponent(value) >= Double.MIN_EXPONENT;
    }

    /**
     * Returns the next smaller representable {@code double} value.
     */
    public static double nextDown(double d) {
        return -Math.nextUp(-d);
    }

    /**
     * Keeps the significand of the given value and replaces its sign and exponent, giving a
     * value in the range [1, 2).
     */
    public static double toUnitInterval(double intBits) {
        // ONE_BITS is the exponent field of 1.0, so the result is always in [1, 2).
        return Double.longBitsToDouble(
            ONE_BITS | (Double.doubleToRawLongBits(intBits) & SIGNIFICAND_MASK));
    }

}
