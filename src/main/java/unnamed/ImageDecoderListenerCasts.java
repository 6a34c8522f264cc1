/*
 * Casts any object to ImageDecoder.OnHeaderDecodedListener. An argument of another type throws
 * ClassCastException, and null passes through unchanged.
 */
package unnamed;

/**
 * Class containing some static utility methods.
 */
public final class ImageDecoderListenerCasts {

    public static android.graphics.ImageDecoder.OnHeaderDecodedListener asOnHeaderDecodedListener(
            Object listener) {
        return (android.graphics.ImageDecoder.OnHeaderDecodedListener) listener;
    }

}
