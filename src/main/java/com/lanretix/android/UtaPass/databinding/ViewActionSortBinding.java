/*
 * Holds typed references to the sort-action layout: a RelativeLayout root with an icon child and a
 * label child. Both inflate overloads end in bind, which looks up each child and builds the holder
 * only when all are present.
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

public final class ViewActionSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final TextView labelSort;

  private ViewActionSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconSort,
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
  public static ViewActionSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attaching is always
    // off here; attaching happens by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing child; with the icon
    // found but not the label, id stays R.id.label_sort and the message names that resource.
    missingId: {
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

      // The root cast throws ClassCastException unless the given view is a RelativeLayout.
      return new ViewActionSortBinding((RelativeLayout) rootView, iconSort, labelSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
