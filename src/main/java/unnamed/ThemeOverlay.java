package unnamed;

import android.content.Context;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Interface for components that provide an overlay on top of the passed Context's default theme.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ThemeOverlay {

  /**
   * Whether the Theme Overlay is applicable or not for use.
   *
   * @param context      The current context.
   * @param attributeMap The attributes to check.
   */
  boolean isOverlayApplicable(
      @NonNull Context context, @NonNull Map<Integer, Integer> attributeMap);

  /**
   * Returns a context which has the overlaid attributes.
   *
   * @param context      The context to wrap.
   * @param attributeMap The attributes to overlay.
   */
  @NonNull
  Context createThemedContext(
      @NonNull Context context, @NonNull Map<Integer, Integer> attributeMap);
}
