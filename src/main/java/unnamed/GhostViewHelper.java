/*
 * Picks the ghost view implementation by exact API level: PlatformGhostView only when SDK_INT is
 * 28, and PortGhostView at every other level.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GhostViewHelper {

  @Nullable
  public static ViewTransitionHost createGhostView(@NonNull View view,
      @NonNull ViewGroup viewGroup, @Nullable Matrix matrix) {
    if (Build.VERSION.SDK_INT == 28) {
      return PlatformGhostView.addGhost(view, viewGroup, matrix);
    }
    return PortGhostView.addGhost(view, viewGroup, matrix);
  }

  public static void resetGhostView(View view) {
    // Uses the same level test as createGhostView, so removal goes to the implementation that
    // added the ghost.
    if (Build.VERSION.SDK_INT == 28) {
      PlatformGhostView.removeGhost(view);
    } else {
      PortGhostView.removeGhost(view);
    }
  }
}
