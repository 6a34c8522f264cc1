/*
 * Binds the view_live_vr_video layout, whose FrameLayout root is its only exposed view. bind does
 * no child lookups: it checks rootView for null, casts it and stores the same object as both
 * rootView and liveVrVideoLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveVrVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveVrVideoLayout;

  private ViewLiveVrVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout liveVrVideoLayout) {
    this.rootView = rootView;
    this.liveVrVideoLayout = liveVrVideoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveVrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveVrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_live_vr_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveVrVideoBinding bind(@NonNull View rootView) {
    // With no child lookups, null is the only failure checked here; a root that is not a
    // FrameLayout still throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout liveVrVideoLayout = (FrameLayout) rootView;

    return new ViewLiveVrVideoBinding((FrameLayout) rootView, liveVrVideoLayout);
  }
}
