/*
 * Espresso action that copies the text of a TextView, found by view id, into the first slot of a
 * caller-owned list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetTextAction implements ViewAction {
    public final int index;
    public final List<String> stringHolder;

    public GetTextAction(List<String> stringHolder, int index) {
        this.stringHolder = stringHolder;
        this.index = index;
    }

    @Override
    public void perform(UiController uiController, View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");

        // set(0, ...) replaces an existing first element, so the list must already hold at least
        // one entry. On an empty list it throws IndexOutOfBoundsException.
        this.stringHolder.set(0, ((TextView) view.findViewById(this.index)).getText().toString());
    }

    @Override
    public Matcher<View> getConstraints() {
        Matcher<View> isAssignableFrom = ViewMatchers.isAssignableFrom(TextView.class);
        Intrinsics.checkNotNullExpressionValue(isAssignableFrom, "isAssignableFrom(...)");
        return isAssignableFrom;
    }

    @Override
    public String getDescription() {
        return "get text that show on a TextView";
    }
}
