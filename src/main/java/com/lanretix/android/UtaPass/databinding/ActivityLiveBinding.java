/*
 * View binding for the live activity layout, whose root is itself the containerLive view, so both
 * fields hold the same RelativeLayout. inflate builds the view tree and hands it to bind, which
 * only checks for null and casts.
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

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLive;

  private ActivityLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLive) {
    this.rootView = rootView;
    this.containerLive = containerLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. Attaching is done below only when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout containerLive = (RelativeLayout) rootView;

    return new ActivityLiveBinding((RelativeLayout) rootView, containerLive);
  }
}
