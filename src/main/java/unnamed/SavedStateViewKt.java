/*
 * Static helper that finds the saved-state owner for a view by delegating to
 * ViewTreeSavedState.findOwner. It is marked deprecated at the hidden level in favour of
 * findViewTreeSavedStateRegistryOwner.
 */
package unnamed;

import android.view.View;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewKt {

  /**
   * Returns the saved state owner associated with a view.
   */
  @Deprecated(
    message = "Replaced by View.findViewTreeSavedStateRegistryOwner() from savedstate module",
    replaceWith = @ReplaceWith(
      expression = "findViewTreeSavedStateRegistryOwner()",
      imports = "androidx.savedstate.findViewTreeSavedStateRegistryOwner"
    ),
    level = DeprecationLevel.HIDDEN
  )
  public static final SavedStateOwner findSavedStateRegistryOwner(View view) {
    // Rejects a null receiver view before the lookup runs.
    Intrinsics.checkNotNullParameter(view, "<this>");
    return ViewTreeSavedState.findOwner(view);
  }
}
