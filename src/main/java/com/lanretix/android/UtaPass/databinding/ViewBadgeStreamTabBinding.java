/*
 * Holds references to the stream-tab badge layout: a ConstraintLayout root, also exposed as
 * navBadgeStreamTab, and one ImageView child. bind requires that image child and otherwise throws
 * a NullPointerException naming its id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewBadgeStreamTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout navBadgeStreamTab;

  @NonNull
  public final ImageView navBadgeStreamTabImage;

  private ViewBadgeStreamTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navBadgeStreamTab, @NonNull ImageView navBadgeStreamTabImage) {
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
  public static ViewBadgeStreamTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeStreamTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; adding to it happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_badge_stream_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeStreamTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before id is first assigned, which is allowed because no break can happen
      // before the image lookup sets id; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout navBadgeStreamTab = (ConstraintLayout) rootView;

      id = R.id.nav_badge_stream_tab_image;
      ImageView navBadgeStreamTabImage = ViewBindings.findChildViewById(rootView, id);
      if (navBadgeStreamTabImage == null) {
        break missingId;
      }

      return new ViewBadgeStreamTabBinding((ConstraintLayout) rootView, navBadgeStreamTab,
          navBadgeStreamTabImage);
    }
    // Only one lookup can fail, so id here is always R.id.nav_badge_stream_tab_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
