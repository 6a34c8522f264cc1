/*
 * Binds the header container layout, a single LinearLayout that is both the root and
 * layoutHeaderContainer. Inflating builds it and passes it to bind, which checks it for null and
 * casts it. No children are looked up, so a binding comes back whenever the root is a non-null
 * LinearLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

/**
 * Binding for persistent view {@code R.layout#view_header_container}.
 */
public final class ViewHeaderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeaderContainer;

  private ViewHeaderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderContainer) {
    this.rootView = rootView;
    this.layoutHeaderContainer = layoutHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The id of the root is not checked; any non-null LinearLayout passed here yields a binding.
    LinearLayout layoutHeaderContainer = (LinearLayout) rootView;

    return new ViewHeaderContainerBinding((LinearLayout) rootView, layoutHeaderContainer);
  }
}
