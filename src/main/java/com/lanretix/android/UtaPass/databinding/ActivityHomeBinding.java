/*
 * Binds the activity_home layout, a RelativeLayout root with one optional ImageView. Both inflate
 * overloads inflate the layout and then delegate to bind, so every instance is built through bind.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ImageView mark;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @Nullable ImageView mark) {
    this.rootView = rootView;
    this.mark = mark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, though the parent still supplies layout params. Attaching
    // is done by hand below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The mark view is optional in this layout, so a missing view is not an error.
    ImageView mark = ViewBindings.findChildViewById(rootView, R.id.mark);
    // The cast assumes the layout's root is a RelativeLayout. mark may be null here, so callers
    // must check it before use.
    return new ActivityHomeBinding((RelativeLayout) rootView, mark);
  }
}
