/*
 * Helper, hidden by its deprecation, that rejects a null view through
 * Intrinsics.checkNotNullParameter and otherwise returns whatever ViewTreeLifecycles.find gives
 * for that view.
 */
package unnamed;

import android.view.View;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleViewHelper {
    @Deprecation(level = DeprecationLevel.HIDDEN, message = "Replaced by View" +
            ".findViewTreeLifecycleOwner() from lifecycle module", replaceWith = @ReplaceWithHint(expression =
            "findViewTreeLifecycleOwner()", imports = "androidx.lifecycle.findViewTreeLifecycleOwner"))
    public static final Du1 findLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return ViewTreeLifecycles.find(view);
    }
}
