/*
 * View binding for the view_badge_stream_tab layout. It keeps the root ConstraintLayout and its
 * required child ImageView. Both inflate overloads end in bind, which checks that the image view
 * is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NavBadgeStreamTabBinding implements HasRootView {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view for both fields.
   */
  @NonNull
  public final ConstraintLayout navBadgeStreamTab;

  @NonNull
  public final ImageView navBadgeStreamTabImage;

  public NavBadgeStreamTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navBadgeStreamTab,
      @NonNull ImageView navBadgeStreamTabImage) {
    this.rootView = rootView;
    this.navBadgeStreamTab = navBadgeStreamTab;
    this.navBadgeStreamTabImage = navBadgeStreamTabImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBadgeStreamTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBadgeStreamTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added below only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_badge_stream_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBadgeStreamTabBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout navBadgeStreamTab = (ConstraintLayout) rootView;
    int id = R.id.nav_badge_stream_tab_image;
    ImageView navBadgeStreamTabImage = ViewFinder.findDescendantView(rootView, id);
    // A layout without the image id fails here, with the resource name in the message, rather than
    // later when the view is used.
    if (navBadgeStreamTabImage == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    return new NavBadgeStreamTabBinding((ConstraintLayout) rootView, navBadgeStreamTab,
        navBadgeStreamTabImage);
  }
}
