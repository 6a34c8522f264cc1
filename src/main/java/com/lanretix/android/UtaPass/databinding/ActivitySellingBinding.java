/*
 * Wraps the inflated selling layout, whose root frame is also exposed as the container field;
 * inflate builds the view tree and passes it to bind, which creates the instance.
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

public final class ActivitySellingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerSelling;

  private ActivitySellingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerSelling) {
    this.rootView = rootView;
    this.containerSelling = containerSelling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than the parent and bind
    // gets the right view; the parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_selling, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so no child lookup is done; a root that is not a
    // FrameLayout fails here with ClassCastException.
    FrameLayout containerSelling = (FrameLayout) rootView;

    return new ActivitySellingBinding((FrameLayout) rootView, containerSelling);
  }
}
