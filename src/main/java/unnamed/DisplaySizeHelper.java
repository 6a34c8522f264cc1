/*
 * Null-checks both arguments, then fills the given Point with the display's real size through
 * Display.getRealSize; nothing is returned.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;
import org.jetbrains.annotations.NotNull;

/**
 * Reads the real size of a display.
 */
@MinSdk(17)
public final class DisplaySizeHelper {

    @NotNull
    public static final DisplaySizeHelper INSTANCE = new DisplaySizeHelper();

    public final void getRealSize(@NotNull final Display display, @NotNull final Point point) {
        NullChecks.requireParam(display, "display");
        NullChecks.requireParam(point, "point");

        display.getRealSize(point);
    }
}
