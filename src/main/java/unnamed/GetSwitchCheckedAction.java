/*
 * Espresso action that reads the checked state of a SwitchCompat found by view id. It hands the
 * state back through a caller-owned list, because perform cannot return a value.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetSwitchCheckedAction implements ViewAction {
    public final List<Boolean> booleanHolder;
    public final int index;

    public GetSwitchCheckedAction(int index, List<Boolean> booleanHolder) {
        this.index = index;
        this.booleanHolder = booleanHolder;
    }

    @Override
    public void perform(UiController uiController, View view) {
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        Intrinsics.checkNotNullParameter(view, "view");

        View findViewById = view.findViewById(this.index);
        List<Boolean> list = this.booleanHolder;
        // The found view must be a SwitchCompat; a view of any other type fails this cast with
        // ClassCastException.
        CompoundButton compoundButton = (SwitchCompat) findViewById;

        // Clearing first leaves exactly one element, so the caller reads the result at position 0
        // however many times the action runs.
        list.clear();
        list.add(compoundButton.isChecked());
    }

    @Override
    public Matcher<View> getConstraints() {
        Matcher<View> isAssignableFrom = ViewMatchers.isAssignableFrom(SwitchCompat.class);
        Intrinsics.checkNotNullExpressionValue(isAssignableFrom, "isAssignableFrom(...)");
        return isAssignableFrom;
    }

    @Override
    public String getDescription() {
        return "get isChecked() from a SwitchCompat";
    }
}
