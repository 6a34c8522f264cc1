/*
 * Binds the view_nowplaying_animator_bar layout to its left, center and right bar images. The
 * layout's root is a RelativeLayout that is also exposed as nowplayingAnimIcon. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds the three images by id in the
 * order center, left, right, and takes the root as the container. The first image that cannot be
 * found aborts binding with an exception naming its id.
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

public final class ViewNowplayingAnimatorBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerNowplayingBarImage;

  @NonNull
  public final ImageView leftNowplayingBarImage;

  /**
   * This is the root RelativeLayout, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout nowplayingAnimIcon;

  @NonNull
  public final ImageView rightNowplayingBarImage;

  private ViewNowplayingAnimatorBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerNowplayingBarImage, @NonNull ImageView leftNowplayingBarImage,
      @NonNull RelativeLayout nowplayingAnimIcon, @NonNull ImageView rightNowplayingBarImage) {
    this.rootView = rootView;
    this.centerNowplayingBarImage = centerNowplayingBarImage;
    this.leftNowplayingBarImage = leftNowplayingBarImage;
    this.nowplayingAnimIcon = nowplayingAnimIcon;
    this.rightNowplayingBarImage = rightNowplayingBarImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNowplayingAnimatorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNowplayingAnimatorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the parent's layout params, and attachToParent
    // false keeps the return value as the RelativeLayout root.
    View root = inflater.inflate(R.layout.view_nowplaying_animator_bar, parent, false);
    // A non-null parent is required here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNowplayingAnimatorBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup records its id first, so a break carries the missing image's id out of the
    // block. Success returns inside it. For example, if center and left are found but right is
    // missing, id holds right_nowplaying_bar_image.
    missingId: {
      id = R.id.center_nowplaying_bar_image;
      ImageView centerNowplayingBarImage = ViewBindings.findChildViewById(rootView, id);
      if (centerNowplayingBarImage == null) {
        break missingId;
      }

      id = R.id.left_nowplaying_bar_image;
      ImageView leftNowplayingBarImage = ViewBindings.findChildViewById(rootView, id);
      if (leftNowplayingBarImage == null) {
        break missingId;
      }

      // The cast runs before the right-image lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException even when that image is also missing.
      RelativeLayout nowplayingAnimIcon = (RelativeLayout) rootView;

      id = R.id.right_nowplaying_bar_image;
      ImageView rightNowplayingBarImage = ViewBindings.findChildViewById(rootView, id);
      if (rightNowplayingBarImage == null) {
        break missingId;
      }

      return new ViewNowplayingAnimatorBarBinding((RelativeLayout) rootView,
          centerNowplayingBarImage, leftNowplayingBarImage, nowplayingAnimIcon,
          rightNowplayingBarImage);
    }
    // Resolves the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
