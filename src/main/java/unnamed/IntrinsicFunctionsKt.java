package unnamed;

import kotlin.SinceKotlin;

public final class IntrinsicFunctionsKt {

    /**
     * This function is implemented as an intrinsic on all supported platforms.
     */
    @SinceKotlin(version = "1.6")
    @OptInMarker(markerClass = ExperimentalApiMarker.class)
    public static final <T> ReflectedType unsupportedIntrinsic() {
        // Always throws when this body actually runs; there is no fallback behavior.
        throw new UnsupportedOperationException(
                "This function is implemented as an intrinsic on all supported platforms.");
    }
}
