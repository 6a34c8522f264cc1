package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Applies resource overlays to contexts on API 30 and above. It either wraps a context in a
 * ContextThemeWrapper with the base style or applies the overlays to a context in place.
 * getDefault returns one shared instance.
 */
@RequiresApi(
   api = 30
)
public class ThemeContextProvider implements ThemeOverlay {
   public static ThemeOverlay getDefault() {
      return ThemeContextProvider.SingletonHolder.getInstance();
   }

   @Override
   @NonNull
   public Context createThemedContext(Context context, Map<Integer, Integer> overlays) {
      ContextThemeWrapper themedContext = new ContextThemeWrapper(context, ThemeR.Style.Base);
      // An empty override Configuration gives the wrapper its own resources, so overlays don't
      // touch the passed context. It must run before anything reads the wrapper's resources, or
      // Android throws.
      themedContext.applyOverrideConfiguration(new Configuration());
      // The overlays go onto the wrapper; the original context is returned when they can't be applied.
      if (ResourceOverlayUtil.applyOverlays(themedContext, overlays)) {
         return themedContext;
      }

      return context;
   }

   @Override
   public boolean isOverlayApplicable(Context context, Map<Integer, Integer> overlays) {
      boolean applied;
      // The overlays are applied to the given context itself. The base style is applied after them
      // only when that succeeded, and the result reports whether it did.
      if (ResourceOverlayUtil.applyOverlays(context, overlays)) {
         ThemeApplier.apply(context, ThemeR.Style.Base);
         applied = true;
      } else {
         applied = false;
      }

      return applied;
   }

   public static class SingletonHolder {
      /**
       * Created when the holder class is first initialized.
       */
      public static final ThemeContextProvider INSTANCE = new ThemeContextProvider();

      public static ThemeContextProvider getInstance() {
         return INSTANCE;
      }
   }
}
