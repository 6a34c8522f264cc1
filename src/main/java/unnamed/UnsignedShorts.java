/*
 * Reinterprets a short's 16 bits as a char; for example, -1 becomes 65535.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class UnsignedShorts {
    @UnsignedTypesApi
    @SinceKotlin(version = "1.5")
    @FormerlyExperimental(markerClass = ExperimentalMarker.class)
    public static final char toChar(short s) {
        return (char) (s & 65535);
    }
}
