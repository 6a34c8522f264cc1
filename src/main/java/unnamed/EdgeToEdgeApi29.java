/*
 * Applies edge-to-edge styling on API level 29. The window stops fitting system windows, each bar
 * gets its style's scrim for the given darkness flag, and the light-icon settings are the inverse
 * of those flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.annotation.NonNull;

@ApiLevel(29)
public class EdgeToEdgeApi29 extends EdgeToEdgeBase {

  @Override
  @NoInline
  public void applyStyle(
    @NonNull SystemBarStyle statusBarStyle,
    @NonNull SystemBarStyle navigationBarStyle,
    @NonNull Window window,
    @NonNull View view,
    boolean statusBarIsDark,
    boolean navigationBarIsDark
    ) {
    WindowDecorHelper.setDecorFitsSystemWindows(window, false);

    window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
    window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
    window.setStatusBarContrastEnforced(false);
    // Status bar contrast enforcement is always off. Navigation bar contrast enforcement is on
    // only when the navigation style's night mode equals 0.
    window.setNavigationBarContrastEnforced(navigationBarStyle.getNightMode() == 0);

    SystemBarsController insetsControllerCompat = new SystemBarsController(window, view);
    insetsControllerCompat.setStatusBarLight(!statusBarIsDark);
    insetsControllerCompat.setNavigationBarLight(!navigationBarIsDark);
  }

}
