package unnamed;

import android.view.DisplayCutout;

/**
 * Reads the safe insets of a [DisplayCutout].
 */
@X33(28)
public final class DisplayCutoutInsets {

    /**
     * Holds no state, so this one instance serves every caller. DisplayCutout exists only from API
     * level 28, so these methods cannot run on older devices.
     */
    @Gm2
    public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

    /**
     * The inset from the left that avoids the display cutout, in pixels.
     */
    public final int leftInset(@Gm2 DisplayCutout displayCutout) {
        Eg1.p(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetLeft();
    }

    /**
     * The inset from the right that avoids the display cutout, in pixels.
     */
    public final int rightInset(@Gm2 DisplayCutout displayCutout) {
        Eg1.p(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetRight();
    }

    /**
     * The inset from the top that avoids the display cutout, in pixels.
     */
    public final int topInset(@Gm2 DisplayCutout displayCutout) {
        Eg1.p(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetTop();
    }

    /**
     * The inset from the bottom that avoids the display cutout, in pixels.
     */
    public final int bottomInset(@Gm2 DisplayCutout displayCutout) {
        Eg1.p(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetBottom();
    }
}
