/*
 * Constants for Java's short type: its range, -32768 to 32767, and its width, 16 bits or 2 bytes,
 * plus a single shared INSTANCE. SIZE_BYTES equals SIZE_BITS divided by 8.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class ShortConstants {
    public static final short MAX_SHORT = Short.MAX_VALUE;
    public static final short MIN_SHORT = Short.MIN_VALUE;
    public static final int SIZE_BITS = 16;
    public static final int SIZE_BYTES = 2;

    @NonNull
    public static final ShortConstants INSTANCE = new ShortConstants();

    // Holders for the version annotations of the size constants.
    @SinceKotlin(version = "1.3")
    public static void sizeBytesAnnotations() {
    }

    @SinceKotlin(version = "1.3")
    public static void sizeBitsAnnotations() {
    }
}
