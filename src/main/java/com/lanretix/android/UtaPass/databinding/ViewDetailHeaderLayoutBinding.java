/*
 * Ties the views of the detail header layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and either returns a filled binding or
 * throws naming the first id it could not find. The root is itself the collapsing toolbar, so two
 * fields refer to one object, and all fields are set once in the private constructor.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

/**
 * Binding for persistent view {@code R.layout#view_detail_header_layout}.
 */
public final class ViewDetailHeaderLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as
   * detailCollapseToolbarLayout.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CardView coverShadowImage;

  /**
   * bind fills this by casting the root itself rather than searching for a child, so it always
   * equals rootView.
   */
  @NonNull
  public final CollapsingToolbarLayout detailCollapseToolbarLayout;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final ImageView detailImageBlur;

  @NonNull
  public final ImageView detailImageBlurMask;

  @NonNull
  public final ImageView detailImageNormal;

  @NonNull
  public final RelativeLayout detailInfoLayout;

  @NonNull
  public final TextView detailSubtitle;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final Toolbar detailToolbar;

  private ViewDetailHeaderLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CardView coverShadowImage,
      @NonNull CollapsingToolbarLayout detailCollapseToolbarLayout,
      @NonNull TextView detailDescription, @NonNull ImageView detailImageBlur,
      @NonNull ImageView detailImageBlurMask, @NonNull ImageView detailImageNormal,
      @NonNull RelativeLayout detailInfoLayout, @NonNull TextView detailSubtitle,
      @NonNull TextView detailTitle, @NonNull Toolbar detailToolbar) {
    this.rootView = rootView;
    this.coverShadowImage = coverShadowImage;
    this.detailCollapseToolbarLayout = detailCollapseToolbarLayout;
    this.detailDescription = detailDescription;
    this.detailImageBlur = detailImageBlur;
    this.detailImageBlurMask = detailImageBlurMask;
    this.detailImageNormal = detailImageNormal;
    this.detailInfoLayout = detailInfoLayout;
    this.detailSubtitle = detailSubtitle;
    this.detailTitle = detailTitle;
    this.detailToolbar = detailToolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // the step below and happens through addView or not at all.
    View root = inflater.inflate(R.layout.view_detail_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still names
    // the view that was missing; for example, if cover_shadow_image and detail_description are
    // found but detail_image_blur is absent, the message names detail_image_blur.
    missingId: {
      id = R.id.cover_shadow_image;
      CardView coverShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (coverShadowImage == null) {
        break missingId;
      }

      // Needs no null check, but throws ClassCastException if the given root is not a
      // CollapsingToolbarLayout.
      CollapsingToolbarLayout detailCollapseToolbarLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.detail_description;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_image_blur;
      ImageView detailImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (detailImageBlur == null) {
        break missingId;
      }

      id = R.id.detail_image_blur_mask;
      ImageView detailImageBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (detailImageBlurMask == null) {
        break missingId;
      }

      id = R.id.detail_image_normal;
      ImageView detailImageNormal = ViewBindings.findChildViewById(rootView, id);
      if (detailImageNormal == null) {
        break missingId;
      }

      id = R.id.detail_info_layout;
      RelativeLayout detailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLayout == null) {
        break missingId;
      }

      id = R.id.detail_subtitle;
      TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitle == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      return new ViewDetailHeaderLayoutBinding((CollapsingToolbarLayout) rootView, coverShadowImage,
          detailCollapseToolbarLayout, detailDescription, detailImageBlur, detailImageBlurMask,
          detailImageNormal, detailInfoLayout, detailSubtitle, detailTitle, detailToolbar);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
