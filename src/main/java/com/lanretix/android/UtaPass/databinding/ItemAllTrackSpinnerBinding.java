/*
 * Gives typed access to the all-track filter row. inflate builds R.layout.item_all_track_spinner
 * and passes the tree to bind, which finds the icon and text children and wraps them together with
 * the root. allTrackFilterLayout and rootView are the same RelativeLayout, taken from the root by
 * a cast rather than by a lookup.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemAllTrackSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allTrackFilterIcon;

  @NonNull
  public final RelativeLayout allTrackFilterLayout;

  @NonNull
  public final TextView allTrackFilterText;

  private ItemAllTrackSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allTrackFilterIcon, @NonNull RelativeLayout allTrackFilterLayout,
      @NonNull TextView allTrackFilterText) {
    this.rootView = rootView;
    this.allTrackFilterIcon = allTrackFilterIcon;
    this.allTrackFilterLayout = allTrackFilterLayout;
    this.allTrackFilterText = allTrackFilterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTrackSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTrackSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_all_track_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTrackSpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // The icon is checked before the text, so when both are missing the message names the icon's
    // ID.
    missingId: {
      id = R.id.all_track_filter_icon;
      ImageView allTrackFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (allTrackFilterIcon == null) {
        break missingId;
      }

      // No null check is needed because this is the argument itself; a root that is not a
      // RelativeLayout fails the cast with ClassCastException.
      RelativeLayout allTrackFilterLayout = (RelativeLayout) rootView;

      id = R.id.all_track_filter_text;
      TextView allTrackFilterText = ViewBindings.findChildViewById(rootView, id);
      if (allTrackFilterText == null) {
        break missingId;
      }

      return new ItemAllTrackSpinnerBinding((RelativeLayout) rootView, allTrackFilterIcon,
          allTrackFilterLayout, allTrackFilterText);
    }
    // Reached only through a break; the resource name of id makes the exception say which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
