/*
 * Casts any object to PixelCopy's finish listener, throwing ClassCastException if it is not one.
 */
package unnamed;

import android.view.PixelCopy;

public final class PixelCopyUtilsKt {
    public static PixelCopy.OnPixelCopyFinishedListener asOnPixelCopyFinishedListener(Object listener) {
        return (PixelCopy.OnPixelCopyFinishedListener) listener;
    }
}
