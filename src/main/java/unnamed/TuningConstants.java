/*
 * Holds a shared volatile tuning value, a zero constant and ZigZag decoders that turn encoded
 * values back into signed numbers.
 */
package unnamed;

public class TuningConstants {

    public static volatile int tuningValue = 100;

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public TuningConstants(DecoderInput input)
    {

    }

    // Decodes a ZigZag-encoded int.
    public static int decodeZigZag(int n) {
        // For example, 3 gives 1 ^ -1 = -2, and 4 gives 2.
        return (n >>> 1) ^ -(n & 1);
    }

    // Decodes a ZigZag-encoded long.
    public static long decodeZigZagLong(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

}
