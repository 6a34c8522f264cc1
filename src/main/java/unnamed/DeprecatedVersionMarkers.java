/*
 * Two empty static methods whose only content is their Kotlin availability annotation.
 */
package unnamed;

import kotlin.SinceKotlin;

public class DeprecatedVersionMarkers {
    @SinceKotlin(version = "1.2")
    public static void markVersionOne() {
    }

    @SinceKotlin(version = "1.2")
    public static void markVersionTwo() {
    }
}
