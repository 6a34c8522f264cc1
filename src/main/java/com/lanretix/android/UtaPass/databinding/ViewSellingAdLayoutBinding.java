/*
 * Binds the view_selling_ad_layout layout to seven typed fields. The layout is a RelativeLayout
 * root holding an anchor image, an action label, a ConstraintLayout, two ImageViews and a
 * FrameLayout click area. inflate creates the tree and passes its root to bind. bind looks up six
 * children by id in a fixed order, then builds the binding or throws a NullPointerException naming
 * the first id it could not find. nowplayingSellingAdLayout is the root itself, so it and getRoot
 * return the same view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewSellingAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageAnchor;

  @NonNull
  public final TextView labelActionPrimary;

  @NonNull
  public final ConstraintLayout layoutActionPrimary;

  @NonNull
  public final ImageView nowplayingSellingAd;

  @NonNull
  public final ImageView nowplayingSellingAdBackground;

  @NonNull
  public final RelativeLayout nowplayingSellingAdLayout;

  @NonNull
  public final FrameLayout nowplayingSellingClickArea;

  private ViewSellingAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageAnchor, @NonNull TextView labelActionPrimary,
      @NonNull ConstraintLayout layoutActionPrimary, @NonNull ImageView nowplayingSellingAd,
      @NonNull ImageView nowplayingSellingAdBackground,
      @NonNull RelativeLayout nowplayingSellingAdLayout,
      @NonNull FrameLayout nowplayingSellingClickArea) {
    this.rootView = rootView;
    this.imageAnchor = imageAnchor;
    this.labelActionPrimary = labelActionPrimary;
    this.layoutActionPrimary = layoutActionPrimary;
    this.nowplayingSellingAd = nowplayingSellingAd;
    this.nowplayingSellingAdBackground = nowplayingSellingAdBackground;
    this.nowplayingSellingAdLayout = nowplayingSellingAdLayout;
    this.nowplayingSellingClickArea = nowplayingSellingClickArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSellingAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSellingAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_selling_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSellingAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves it there. For example, if image_anchor and
    // label_action_primary exist but layout_action_primary does not, the exception names
    // layout_action_primary and later views are never checked.
    missingId: {
      id = R.id.image_anchor;
      AppCompatImageView imageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imageAnchor == null) {
        break missingId;
      }

      id = R.id.label_action_primary;
      TextView labelActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (labelActionPrimary == null) {
        break missingId;
      }

      id = R.id.layout_action_primary;
      ConstraintLayout layoutActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionPrimary == null) {
        break missingId;
      }

      // nowplaying_selling_ad and nowplaying_selling_ad_background are both ImageViews, so only
      // their ids keep the two fields apart.
      id = R.id.nowplaying_selling_ad;
      ImageView nowplayingSellingAd = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingSellingAd == null) {
        break missingId;
      }

      id = R.id.nowplaying_selling_ad_background;
      ImageView nowplayingSellingAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingSellingAdBackground == null) {
        break missingId;
      }

      // The root is cast in sequence rather than searched for, so a root that is not a
      // RelativeLayout throws ClassCastException only after the five lookups above succeed.
      RelativeLayout nowplayingSellingAdLayout = (RelativeLayout) rootView;

      id = R.id.nowplaying_selling_click_area;
      FrameLayout nowplayingSellingClickArea = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingSellingClickArea == null) {
        break missingId;
      }

      // The root fills both the rootView and nowplayingSellingAdLayout parameters. The two
      // ImageView arguments would still compile if swapped, so their positions must match the
      // constructor.
      return new ViewSellingAdLayoutBinding((RelativeLayout) rootView, imageAnchor,
          labelActionPrimary, layoutActionPrimary, nowplayingSellingAd,
          nowplayingSellingAdBackground, nowplayingSellingAdLayout, nowplayingSellingClickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
