/*
 * Binds the loading layout, whose only bound view is its RelativeLayout root. inflate loads
 * view_loading and calls bind. bind needs no child lookups, so it wraps the root directly.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Guards explicitly, because no child lookup runs here that would otherwise fail on a null
    // root; a null input throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout loadingLayout = (RelativeLayout) rootView;

    return new ViewLoadingBinding((RelativeLayout) rootView, loadingLayout);
  }
}
