package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmStatic;

/**
 * Static access to the shared {@link ActivityWindowLayout}.
 */
public final class ManagerFacade {
  static {
    // Reading the companion forces ActivityWindowLayout's static initialization when this class
    // loads.
    ActivityWindowLayout.Companion companion = ActivityWindowLayout.COMPANION;
  }

  @JvmStatic
  @NonNull
  public static ActivityWindowLayout getManager() {
    return ActivityWindowLayout.COMPANION.getCalculator();
  }

  /**
   * Overrides the decorator; for tests.
   */
  @JvmStatic
  @VisibleForTesting
  @Experimental(Experimental.Scope.TESTS)
  public static void setManager(@NonNull LayoutDecorator decorator) {
    // Tests that call this should call reset afterwards so later code gets the default decorator
    // again.
    ActivityWindowLayout.COMPANION.overrideDecorator(decorator);
  }

  /**
   * Resets the decorator to the default.
   */
  @JvmStatic
  @VisibleForTesting
  @Experimental(Experimental.Scope.TESTS)
  public static void reset() {
    ActivityWindowLayout.COMPANION.resetDecorator();
  }
}
