/*
 * Binds the view_live_gradient_mask layout, a RelativeLayout root with two required ImageView
 * children. inflate builds the view and hands it to bind, which checks bottom and then top, in
 * that order. The first one not found stops the binding, and its resource name goes into a
 * NullPointerException.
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

public final class ViewLiveGradientMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewLiveGradientBottom;

  /**
   * Not a child but the root itself, cast once more in bind, so it and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout viewLiveGradientMaskLayout;

  @NonNull
  public final ImageView viewLiveGradientTop;

  private ViewLiveGradientMaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewLiveGradientBottom,
      @NonNull RelativeLayout viewLiveGradientMaskLayout,
      @NonNull ImageView viewLiveGradientTop) {
    this.rootView = rootView;
    this.viewLiveGradientBottom = viewLiveGradientBottom;
    this.viewLiveGradientMaskLayout = viewLiveGradientMaskLayout;
    this.viewLiveGradientTop = viewLiveGradientTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGradientMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attach, so XML layout params on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGradientMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so matching layout params are built; with attachToParent true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.view_live_gradient_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGradientMaskBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names the view that was just
      // missed.
      id = R.id.view_live_gradient_bottom;
      ImageView viewLiveGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveGradientBottom == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the root is not a RelativeLayout,
      // and it cannot fail the missing-ID check.
      RelativeLayout viewLiveGradientMaskLayout = (RelativeLayout) rootView;

      id = R.id.view_live_gradient_top;
      ImageView viewLiveGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveGradientTop == null) {
        break missingId;
      }

      return new ViewLiveGradientMaskBinding((RelativeLayout) rootView, viewLiveGradientBottom,
          viewLiveGradientMaskLayout, viewLiveGradientTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
