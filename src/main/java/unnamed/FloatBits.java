/*
 * Wraps Float.intBitsToFloat, reading the int's bits as an IEEE 754 float.
 */
package unnamed;

public final class FloatBits {
    @RangeOpMarker
    public static final float intBitsToFloat(int bits) {
        return Float.intBitsToFloat(bits);
    }
}
