package unnamed;

import android.view.View;

public final class LifecycleViewHelper {
    @Deprecation(level = Ch0.HIDDEN, message = "Replaced by View" +
            ".findViewTreeLifecycleOwner() from lifecycle module", replaceWith = @ReplaceWithHint(expression =
            "findViewTreeLifecycleOwner()", imports = "androidx.lifecycle.findViewTreeLifecycleOwner"))
    public static final Du1 findLifecycleOwner(View view) {
        Eg1.p(view, "view");
        return ViewTreeLifecycles.find(view);
    }
}
