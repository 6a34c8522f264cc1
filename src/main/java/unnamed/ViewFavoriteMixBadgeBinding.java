/*
 * A view binding for the favorite-mix badge layout, whose root is a ConstraintLayout. inflate
 * builds the view from the layout resource and hands it to bind. bind wraps the root in a binding
 * object in which the badge field and the root are the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ViewFavoriteMixBadgeBinding implements HasRootView {
  @NotNull
  public final ConstraintLayout rootView;

  @NotNull
  public final ConstraintLayout icFavoriteMixBadge;

  public ViewFavoriteMixBadgeBinding(@NotNull ConstraintLayout rootView,
      @NotNull ConstraintLayout icFavoriteMixBadge) {
    this.rootView = rootView;
    this.icFavoriteMixBadge = icFavoriteMixBadge;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewFavoriteMixBadgeBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewFavoriteMixBadgeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.view_favorite_mix_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewFavoriteMixBadgeBinding bind(@NotNull View rootView) {
    // Explicit check because the NotNull annotation alone does not stop a Java caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge view is the root itself, not a child looked up by id; a root of another type fails
    // with ClassCastException.
    ConstraintLayout icFavoriteMixBadge = (ConstraintLayout) rootView;

    return new ViewFavoriteMixBadgeBinding((ConstraintLayout) rootView, icFavoriteMixBadge);
  }
}
