/*
 * Binds the view_rating_header layout, a RelativeLayout root with seven required children, to
 * typed fields. inflate builds the tree and hands it to bind. bind looks up the children by id in
 * order and builds the binding once every one is found. One field, ratingHeaderLayout, is the root
 * itself rather than a child, so it is never looked up and cannot be missing. If a lookup fails, a
 * NullPointerException with that view's resource name is thrown instead of returning a binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewRatingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ratingHeaderBackgroundImage;

  @NonNull
  public final ImageView ratingHeaderClose;

  @NonNull
  public final LinearLayout ratingHeaderCloseLayout;

  @NonNull
  public final LinearLayout ratingHeaderContentLayout;

  /**
   * Always the same object as getRoot(), because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout ratingHeaderLayout;

  @NonNull
  public final Button ratingHeaderNegativeButton;

  @NonNull
  public final Button ratingHeaderPositiveButton;

  @NonNull
  public final TextView ratingHeaderSubtitle;

  /**
   * Created only by bind. ratingHeaderLayout and rootView receive the same instance.
   */
  private ViewRatingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ratingHeaderBackgroundImage, @NonNull ImageView ratingHeaderClose,
      @NonNull LinearLayout ratingHeaderCloseLayout,
      @NonNull LinearLayout ratingHeaderContentLayout,
      @NonNull RelativeLayout ratingHeaderLayout, @NonNull Button ratingHeaderNegativeButton,
      @NonNull Button ratingHeaderPositiveButton, @NonNull TextView ratingHeaderSubtitle) {
    this.rootView = rootView;
    this.ratingHeaderBackgroundImage = ratingHeaderBackgroundImage;
    this.ratingHeaderClose = ratingHeaderClose;
    this.ratingHeaderCloseLayout = ratingHeaderCloseLayout;
    this.ratingHeaderContentLayout = ratingHeaderContentLayout;
    this.ratingHeaderLayout = ratingHeaderLayout;
    this.ratingHeaderNegativeButton = ratingHeaderNegativeButton;
    this.ratingHeaderPositiveButton = ratingHeaderPositiveButton;
    this.ratingHeaderSubtitle = ratingHeaderSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so the root given to bind is the layout root rather than
    // the parent. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_rating_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here, and id still names the view that failed. The normal path
    // returns from inside the block, so the code below runs only on failure.
    missingId: {
      id = R.id.rating_header_background_image;
      // findChildViewById returns null when no descendant has the id, which is what triggers the
      // break.
      ImageView ratingHeaderBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderBackgroundImage == null) {
        break missingId;
      }

      id = R.id.rating_header_close;
      ImageView ratingHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderClose == null) {
        break missingId;
      }

      id = R.id.rating_header_close_layout;
      LinearLayout ratingHeaderCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderCloseLayout == null) {
        break missingId;
      }

      id = R.id.rating_header_content_layout;
      LinearLayout ratingHeaderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderContentLayout == null) {
        break missingId;
      }

      // The layout's root carries this id, so the root itself is used instead of a search. If the
      // root is not a RelativeLayout, this throws a ClassCastException before the later lookups
      // run.
      RelativeLayout ratingHeaderLayout = (RelativeLayout) rootView;

      // Checks resume in their fixed order after the root step. If both buttons are absent, only
      // the negative button's id is reported.
      id = R.id.rating_header_negative_button;
      Button ratingHeaderNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderNegativeButton == null) {
        break missingId;
      }

      id = R.id.rating_header_positive_button;
      Button ratingHeaderPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderPositiveButton == null) {
        break missingId;
      }

      id = R.id.rating_header_subtitle;
      TextView ratingHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderSubtitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as ratingHeaderLayout.
      return new ViewRatingHeaderBinding((RelativeLayout) rootView, ratingHeaderBackgroundImage,
          ratingHeaderClose, ratingHeaderCloseLayout, ratingHeaderContentLayout, ratingHeaderLayout,
          ratingHeaderNegativeButton, ratingHeaderPositiveButton, ratingHeaderSubtitle);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
