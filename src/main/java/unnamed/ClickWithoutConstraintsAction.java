/*
 * Espresso action that taps the matched view with the shared click from CustomViewActions, with no
 * type requirement on the target.
 */
package unnamed;

import android.view.View;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ClickWithoutConstraintsAction implements ViewAction {
    @Override
    public void perform(UiController uiController, View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");
        CustomViewActions.getClickAction().perform(uiController, view);
    }

    @Override
    public Matcher<View> getConstraints() {
        // Every view is assignable to View, so this matcher accepts any target.
        Matcher<View> isAssignableFrom = ViewMatchers.isAssignableFrom(View.class);
        Intrinsics.checkNotNullExpressionValue(isAssignableFrom, "isAssignableFrom(...)");
        return isAssignableFrom;
    }

    @Override
    public String getDescription() {
        return "Click without constraints";
    }
}
