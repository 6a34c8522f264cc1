/*
 * Espresso action that scrolls the matched view into view with ScrollToAction and then taps it
 * with the shared click from CustomViewActions, accepting any View.
 */
package unnamed;

import android.view.View;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.action.ScrollToAction;
import androidx.test.espresso.matcher.ViewMatchers;
import kotlin.jvm.internal.Intrinsics;

public final class SlideAndClickAction implements ViewAction {
    @Override
    public void perform(UiController uiController, View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");
        // Scrolling first brings the view on screen, so the tap aimed at its visible center can
        // land on it.
        new ScrollToAction().perform(uiController, view);
        CustomViewActions.getClickAction().perform(uiController, view);
    }

    @Override
    public Matcher<View> getConstraints() {
        Matcher<View> isAssignableFrom = ViewMatchers.isAssignableFrom(View.class);
        Intrinsics.checkNotNullExpressionValue(isAssignableFrom, "isAssignableFrom(...)");
        return isAssignableFrom;
    }

    @Override
    public String getDescription() {
        return "Slide out the view to display over 90 percent then click.";
    }
}
