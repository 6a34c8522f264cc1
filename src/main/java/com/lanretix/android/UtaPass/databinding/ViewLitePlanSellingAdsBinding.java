/*
 * Binds the lite plan advertisement layout, exposing two images and three text views under a
 * ConstraintLayout root. inflate loads view_lite_plan_selling_ads and calls bind. bind looks up
 * each child by ID in field-name order. It builds the binding only when all five are found, and
 * otherwise throws with the first missing ID. No field duplicates the root, so the root is
 * reachable only through getRoot.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLitePlanSellingAdsBinding implements ViewBinding {
  /**
   * ConstraintLayout comes from the AndroidX library rather than android.widget, so the root must
   * be that class for the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewLitePlanSellingAdsBackground;

  @NonNull
  public final TextView viewLitePlanSellingAdsContent;

  @NonNull
  public final ImageView viewLitePlanSellingAdsImage;

  @NonNull
  public final TextView viewLitePlanSellingAdsIntro;

  @NonNull
  public final TextView viewLitePlanSellingAdsTitle;

  private ViewLitePlanSellingAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewLitePlanSellingAdsBackground,
      @NonNull TextView viewLitePlanSellingAdsContent,
      @NonNull ImageView viewLitePlanSellingAdsImage,
      @NonNull TextView viewLitePlanSellingAdsIntro,
      @NonNull TextView viewLitePlanSellingAdsTitle) {
    this.rootView = rootView;
    this.viewLitePlanSellingAdsBackground = viewLitePlanSellingAdsBackground;
    this.viewLitePlanSellingAdsContent = viewLitePlanSellingAdsContent;
    this.viewLitePlanSellingAdsImage = viewLitePlanSellingAdsImage;
    this.viewLitePlanSellingAdsIntro = viewLitePlanSellingAdsIntro;
    this.viewLitePlanSellingAdsTitle = viewLitePlanSellingAdsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLitePlanSellingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then calls addView only when attachToParent is true; in
   * that case parent must not be null.
   */
  @NonNull
  public static ViewLitePlanSellingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lite_plan_selling_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run as background, content, image, intro, title. The first null result ends
   * the block, and id keeps that lookup's ID for the error. Because the root is not among the
   * fields, every field comes from a descendant search.
   */
  @NonNull
  public static ViewLitePlanSellingAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.view_lite_plan_selling_ads_background;
      ImageView viewLitePlanSellingAdsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLitePlanSellingAdsBackground == null) {
        break missingId;
      }

      id = R.id.view_lite_plan_selling_ads_content;
      TextView viewLitePlanSellingAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (viewLitePlanSellingAdsContent == null) {
        break missingId;
      }

      id = R.id.view_lite_plan_selling_ads_image;
      ImageView viewLitePlanSellingAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (viewLitePlanSellingAdsImage == null) {
        break missingId;
      }

      id = R.id.view_lite_plan_selling_ads_intro;
      TextView viewLitePlanSellingAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewLitePlanSellingAdsIntro == null) {
        break missingId;
      }

      id = R.id.view_lite_plan_selling_ads_title;
      TextView viewLitePlanSellingAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLitePlanSellingAdsTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewLitePlanSellingAdsBinding((ConstraintLayout) rootView,
          viewLitePlanSellingAdsBackground, viewLitePlanSellingAdsContent,
          viewLitePlanSellingAdsImage, viewLitePlanSellingAdsIntro, viewLitePlanSellingAdsTitle);
    }
    // Converts the stored ID to its resource name; a missing intro view, for example, gives a name
    // ending in id/view_lite_plan_selling_ads_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
