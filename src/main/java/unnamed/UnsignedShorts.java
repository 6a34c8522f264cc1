package unnamed;

public final class UnsignedShorts {
    @UnsignedTypesApi
    @SinceVersion(version = "1.5")
    @FormerlyExperimental(markerClass = ExperimentalMarker.class)
    public static final char toChar(short s) {
        return (char) (s & 65535);
    }
}
