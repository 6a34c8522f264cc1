/*
 * Shared double-precision constants derived from machine epsilon.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Math constants
 *
 */
public final class MathConstants {
    @NonNull
    public static final MathConstants INSTANCE = new MathConstants();

    @Internal
    public static final double LN_2 = Math.log(2.0);

    /**
     * Math.ulp(1.0) is 2^-52, so the roots are 2^-26 and 2^-13 and the inverses 67108864 and 8192.
     * Each constant reads one declared above it, so this order must stay.
     */
    @Internal
    public static final double EPSILON = Math.ulp(1.0);

    @Internal
    public static final double SQRT_EPSILON = Math.sqrt(EPSILON);

    @Internal
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(SQRT_EPSILON);

    @Internal
    public static final double INV_SQRT_EPSILON = 1.0 / SQRT_EPSILON;

    @Internal
    public static final double INV_FOURTH_ROOT_EPSILON = 1.0 / FOURTH_ROOT_EPSILON;

}
