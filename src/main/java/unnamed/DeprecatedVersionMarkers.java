package unnamed;

/**
 * Empty bodies; each method exists only to carry its version annotation.
 */
public class DeprecatedVersionMarkers {
    @SinceVersion(version = "1.2")
    public static void markVersionOne() {
    }

    @SinceVersion(version = "1.2")
    public static void markVersionTwo() {
    }
}
