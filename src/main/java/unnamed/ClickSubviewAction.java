/*
 * Espresso action that finds a descendant by the view id held in index, scrolls it into view and
 * then taps it with the shared click from CustomViewActions.
 */
package unnamed;

import android.view.View;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.action.ScrollToAction;
import androidx.test.espresso.matcher.ViewMatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ClickSubviewAction implements ViewAction {
    public final int index;

    public ClickSubviewAction(int index) {
        this.index = index;
    }

    @Override
    public void perform(UiController uiController, View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");
        // The field is used as a view id, not a position, because it goes to findViewById.
        View findViewById = view.findViewById(this.index);

        // Scrolling before the click brings the subview on screen, so the tap at its visible
        // center can land.
        new ScrollToAction().perform(uiController, findViewById);
        CustomViewActions.getClickAction().perform(uiController, findViewById);
    }

    @Override
    public Matcher<View> getConstraints() {
        // Both matchers must hold for Espresso to run the action on a view.
        Matcher m = AllOfMatcher.allOf(
                ViewMatchers.isAssignableFrom(View.class),
                ViewMatchers.A()
        );
        Intrinsics.checkNotNullExpressionValue(m, "allOf(...)");
        return m;
    }

    @Override
    public String getDescription() {
        return "click the subview";
    }
}
