package unnamed;

import android.view.DisplayCutout;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Reads the safe insets of a [DisplayCutout].
 */
@RequiresApi(28)
public final class DisplayCutoutInsets {

    /**
     * Holds no state, so this one instance serves every caller. DisplayCutout exists only from API
     * level 28, so these methods cannot run on older devices.
     */
    @NotNull
    public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

    /**
     * The inset from the left that avoids the display cutout, in pixels.
     */
    public final int leftInset(@NotNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetLeft();
    }

    /**
     * The inset from the right that avoids the display cutout, in pixels.
     */
    public final int rightInset(@NotNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetRight();
    }

    /**
     * The inset from the top that avoids the display cutout, in pixels.
     */
    public final int topInset(@NotNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetTop();
    }

    /**
     * The inset from the bottom that avoids the display cutout, in pixels.
     */
    public final int bottomInset(@NotNull DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetBottom();
    }
}
