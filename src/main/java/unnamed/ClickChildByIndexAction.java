/*
 * Espresso action that clicks the child at a fixed position inside a LinearLayout, using the
 * single shared click from CustomViewActions.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ClickChildByIndexAction implements ViewAction {
    public final int index;

    public ClickChildByIndexAction(int index) {
        this.index = index;
    }

    @Override
    public void perform(UiController uiController, View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast relies on getConstraints limiting the target to LinearLayout. For a position
        // outside the child range, getChildAt yields null, and that null is what gets passed to
        // the click.
        View childAt = ((LinearLayout) view).getChildAt(this.index);
        CustomViewActions.getClickAction().perform(uiController, childAt);
    }

    @Override
    public Matcher<View> getConstraints() {
        Matcher<View> isAssignableFrom = ViewMatchers.isAssignableFrom(LinearLayout.class);
        Intrinsics.checkNotNullExpressionValue(isAssignableFrom, "isAssignableFrom(...)");
        return isAssignableFrom;
    }

    @Override
    public String getDescription() {
        return "click ViewGroup by index in LinearLayout";
    }
}
