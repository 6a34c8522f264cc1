/*
 * Integer division and base-2 logarithm under a java.math RoundingMode. divideRounding starts from
 * Java's truncating quotient and, when the remainder is nonzero, moves it one step away from zero
 * if the mode calls for it; log2 derives floor or ceiling from leading-zero counts.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntMath {
    public static int divideRounding(int x, int divisor, RoundingMode mode) {
        // Dereferencing mode makes a null mode throw NullPointerException before any arithmetic.
        mode.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int div = x / divisor;
        int rem = x - (divisor * div);
        if (rem != 0) {
            // +1 when the exact quotient is positive, -1 when it is negative
            int sign = ((x ^ divisor) >> 31) | 1;
            boolean increment = true;
            switch (mode) {
                case UNNECESSARY:
                    RoundingChecks.checkRoundingUnnecessary(false);
                    increment = false;
                    break;
                case DOWN:
                    increment = false;
                    break;
                case FLOOR:
                    // x = -7 with divisor 2 gives div -3, remainder -1 and sign -1, so FLOOR steps
                    // to -4 while DOWN keeps -3.
                    increment = sign < 0;
                    break;
                case UP:
                    break;
                case CEILING:
                    increment = sign > 0;
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int absRem = Math.abs(rem);
                    // This equals twice |rem| minus |divisor|, whose sign says whether the
                    // remainder is below, at or above half the divisor; 7 / 2 gives 1 - 1 = 0, a
                    // tie.
                    int cmpRemainderToHalfDivisor = absRem - (Math.abs(divisor) - absRem);
                    if (cmpRemainderToHalfDivisor != 0) {
                        if (cmpRemainderToHalfDivisor < 0) {
                            increment = false;
                        }
                    } else {
                        // On a tie only HALF_UP, or HALF_EVEN with an odd quotient, rounds away; 7
                        // / 2 yields 4 for both and 3 for HALF_DOWN.
                        if (mode != RoundingMode.HALF_UP && (mode != RoundingMode.HALF_EVEN || (div & 1) == 0)) {
                            increment = false;
                        }
                    }
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? div + sign : div;
        }
        return div;
    }

    public static int log2(int i, RoundingMode mode) {
        if (i <= 0) {
            throw new IllegalArgumentException("x (0) must be > 0");
        }
        switch (mode) {
            case UNNECESSARY:
                // The result is exact only for powers of two, where i & (i - 1) is zero.
                RoundingChecks.checkRoundingUnnecessary((i & (i - 1)) == 0);
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                // i = 5: i - 1 = 4 has 29 leading zeros, giving 3; i = 1 gives 32 - 32 = 0.
                return 32 - Integer.numberOfLeadingZeros(i - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(i);
                // -1257966797 is 0xB504F333, the unsigned sqrt(2) midpoint between powers of two
                return (31 - leadingZeros) + (((-1257966797 >>> leadingZeros) - i) >>> 31);
            default:
                throw new AssertionError();
        }
        // Floor case: i = 5 has 29 leading zeros, so 31 - 29 = 2.
        return 31 - Integer.numberOfLeadingZeros(i);
    }
}
