package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.jetbrains.annotations.NotNull;

public final class FragmentLookup {

  /**
   * Find the {@link Fragment} containing this view.
   *
   * @param view the view whose {@link Fragment} is looked up
   *
   * @see FragmentManager#findFragment
   */
  @NotNull
  public static final <F extends Fragment> F findFragment(@NotNull final View view) {
    // Throws IllegalStateException when the view has no associated Fragment.
    return FragmentManager.findFragment(view);
  }
}
