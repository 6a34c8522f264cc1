/*
 * Wraps the item_drawer_title layout, whose root is a single TextView, in a typed holder. Both
 * inflate overloads load the layout and end in bind, and a view inflated elsewhere can go straight
 * to bind, so the title field and getRoot return the same view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemDrawerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemDrawerDefaultTitle;

  private ItemDrawerTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemDrawerDefaultTitle) {
    this.rootView = rootView;
    this.itemDrawerDefaultTitle = itemDrawerDefaultTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since false keeps the inflater from attaching.
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_drawer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title, so no lookup is needed. A root that is not a TextView throws
    // ClassCastException.
    TextView itemDrawerDefaultTitle = (TextView) rootView;

    return new ItemDrawerTitleBinding((TextView) rootView, itemDrawerDefaultTitle);
  }
}
