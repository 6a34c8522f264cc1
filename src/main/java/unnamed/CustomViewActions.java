/*
 * Factory for the custom Espresso actions in this package, reached through the INSTANCE singleton.
 * Each click-based action reuses the one click defined here. The two get actions report their
 * values through lists the caller supplies, because a ViewAction's perform returns nothing.
 */
package unnamed;

import androidx.test.espresso.ViewAction;
import androidx.test.espresso.action.GeneralClickAction;
import androidx.test.espresso.action.GeneralLocation;
import androidx.test.espresso.action.Press;
import androidx.test.espresso.action.Tap;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CustomViewActions {
    @NotNull
    public static final CustomViewActions INSTANCE = new CustomViewActions();
    /**
     * A single finger tap at the center of the view's visible area, built once and shared by every
     * click action.
     */
    @NotNull
    public static final GeneralClickAction clickAction = new GeneralClickAction(
            Tap.SINGLE,
            GeneralLocation.VISIBLE_CENTER,
            Press.FINGER,
            0,
            1
    );

    public static final GeneralClickAction getClickAction() {
        return clickAction;
    }

    @NotNull
    public final ViewAction clickSubview(int i) {
        return new ClickSubviewAction(i);
    }

    @NotNull
    public final ViewAction clickChildByIndex(int i) {
        return new ClickChildByIndexAction(i);
    }

    @NotNull
    public final ViewAction clickWithoutConstraints() {
        return new ClickWithoutConstraintsAction();
    }

    @NotNull
    public final ViewAction getSwitchChecked(int i, @NotNull List<Boolean> booleanHolder) {
        Intrinsics.checkNotNullParameter(booleanHolder, "booleanHolder");
        return new GetSwitchCheckedAction(i, booleanHolder);
    }

    @NotNull
    public final ViewAction getText(int i, @NotNull List<String> stringHolder) {
        Intrinsics.checkNotNullParameter(stringHolder, "stringHolder");
        // GetTextAction takes the holder first and the index second, the reverse of this method's
        // parameter order.
        return new GetTextAction(stringHolder, i);
    }

    @NotNull
    public final ViewAction slideAndClick() {
        return new SlideAndClickAction();
    }
}
