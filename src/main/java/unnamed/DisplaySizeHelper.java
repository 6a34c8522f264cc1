package unnamed;

import android.graphics.Point;
import android.view.Display;

/**
 * Reads the real size of a display.
 */
@MinSdk(17)
public final class DisplaySizeHelper {

    @NotNullRef
    public static final DisplaySizeHelper INSTANCE = new DisplaySizeHelper();

    public final void getRealSize(@NotNullRef final Display display, @NotNullRef final Point point) {
        NullChecks.requireParam(display, "display");
        NullChecks.requireParam(point, "point");

        // The size is written into point; nothing is returned.
        display.getRealSize(point);
    }
}
