/*
 * Binds the sort icon and sort label of the view_action_filter layout, whose root is a
 * RelativeLayout. inflate inflates the layout and passes the root to bind; bind looks up
 * icon_sort, then label_sort, and throws on the first that is absent, so both fields are set on
 * any instance returned.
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

public final class ViewActionFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final TextView labelSort;

  private ViewActionFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconSort,
      @NonNull TextView labelSort) {
    this.rootView = rootView;
    this.iconSort = iconSort;
    this.labelSort = labelSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root that bind expects; parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_action_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so a layout lacking both views reports icon_sort in the
      // exception.
      id = R.id.icon_sort;
      ImageView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.label_sort;
      TextView labelSort = ViewBindings.findChildViewById(rootView, id);
      if (labelSort == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewActionFilterBinding((RelativeLayout) rootView, iconSort, labelSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
