/*
 * Holds typed references to the views of the pricing screen layout, fetched once so callers skip
 * repeated id lookups. inflate inflates R.layout.fragment_pricing, optionally attaches it to a
 * parent, and passes the root to bind; bind can also be called on a view already inflated from
 * that layout. bind looks up sixteen children by id in a fixed order and takes the root itself as
 * pricingRootLayout. Only then does it call the private constructor, so any instance it returns
 * has no null field. The root must be a ConstraintLayout, which getRoot returns.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;

/**
 * All fields are final and set once by the constructor, so an instance never changes after bind
 * returns it.
 */
public final class FragmentPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Guideline is a ConstraintLayout helper view that draws nothing, yet it is found by id and
   * required like any other child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialTextView labelCurrentTier;

  @NonNull
  public final MaterialTextView labelSubTitle;

  @NonNull
  public final MaterialTextView labelTitle;

  @NonNull
  public final MaterialTextView labelUnlimitedPlanPromotionBlock;

  @NonNull
  public final MaterialTextView labelUnlimitedPlanPromotionMark;

  @NonNull
  public final MaterialTextView labelUnlimitedPlanPromotionPrice;

  @NonNull
  public final MaterialTextView labelUnlimitedPlanPromotionUnit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled by casting the root rather than by lookup, because the child search does not examine
   * the root's own id.
   */
  @NonNull
  public final ConstraintLayout pricingRootLayout;

  @NonNull
  public final RecyclerView recyclerViewPricingCard;

  @NonNull
  public final AppCompatImageView viewClose;

  private FragmentPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonSubscribe, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull MaterialTextView labelCurrentTier, @NonNull MaterialTextView labelSubTitle,
      @NonNull MaterialTextView labelTitle,
      @NonNull MaterialTextView labelUnlimitedPlanPromotionBlock,
      @NonNull MaterialTextView labelUnlimitedPlanPromotionMark,
      @NonNull MaterialTextView labelUnlimitedPlanPromotionPrice,
      @NonNull MaterialTextView labelUnlimitedPlanPromotionUnit,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout pricingRootLayout,
      @NonNull RecyclerView recyclerViewPricingCard, @NonNull AppCompatImageView viewClose) {
    this.rootView = rootView;
    this.background = background;
    this.buttonLogin = buttonLogin;
    this.buttonSubscribe = buttonSubscribe;
    this.contentLayout = contentLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelCurrentTier = labelCurrentTier;
    this.labelSubTitle = labelSubTitle;
    this.labelTitle = labelTitle;
    this.labelUnlimitedPlanPromotionBlock = labelUnlimitedPlanPromotionBlock;
    this.labelUnlimitedPlanPromotionMark = labelUnlimitedPlanPromotionMark;
    this.labelUnlimitedPlanPromotionPrice = labelUnlimitedPlanPromotionPrice;
    this.labelUnlimitedPlanPromotionUnit = labelUnlimitedPlanPromotionUnit;
    this.nestedScrollView = nestedScrollView;
    this.pricingRootLayout = pricingRootLayout;
    this.recyclerViewPricingCard = recyclerViewPricingCard;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; the manual addView below keeps
    // the root, rather than the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_pricing, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, before any lookup is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Worked case: if button_subscribe and view_close are both absent, background and button_login
    // are found, the third check breaks out with id set to R.id.button_subscribe, and view_close
    // is never searched.
    missingId: {
      id = R.id.background;
      // A child that has this id but is not an AppCompatImageView fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_current_tier;
      MaterialTextView labelCurrentTier = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentTier == null) {
        break missingId;
      }

      id = R.id.label_sub_title;
      MaterialTextView labelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTitle == null) {
        break missingId;
      }

      id = R.id.label_title;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.label_unlimited_plan_promotion_block;
      MaterialTextView labelUnlimitedPlanPromotionBlock = ViewBindings.findChildViewById(rootView, id);
      if (labelUnlimitedPlanPromotionBlock == null) {
        break missingId;
      }

      id = R.id.label_unlimited_plan_promotion_mark;
      MaterialTextView labelUnlimitedPlanPromotionMark = ViewBindings.findChildViewById(rootView, id);
      if (labelUnlimitedPlanPromotionMark == null) {
        break missingId;
      }

      id = R.id.label_unlimited_plan_promotion_price;
      MaterialTextView labelUnlimitedPlanPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelUnlimitedPlanPromotionPrice == null) {
        break missingId;
      }

      id = R.id.label_unlimited_plan_promotion_unit;
      MaterialTextView labelUnlimitedPlanPromotionUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUnlimitedPlanPromotionUnit == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This cast runs after fourteen successful lookups; if the root is not a ConstraintLayout a
      // ClassCastException is thrown here, but a missing child among those fourteen is reported
      // first.
      ConstraintLayout pricingRootLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view_pricing_card;
      RecyclerView recyclerViewPricingCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPricingCard == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new FragmentPricingBinding((ConstraintLayout) rootView, background, buttonLogin,
          buttonSubscribe, contentLayout, guidelineEnd, guidelineStart, labelCurrentTier,
          labelSubTitle, labelTitle, labelUnlimitedPlanPromotionBlock,
          labelUnlimitedPlanPromotionMark, labelUnlimitedPlanPromotionPrice,
          labelUnlimitedPlanPromotionUnit, nestedScrollView, pricingRootLayout,
          recyclerViewPricingCard, viewClose);
    }
    // Reached only via a break; id still holds the first missing view's id, which getResourceName
    // expands to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single view, so once that view is added, a second missing view, if any,
    // is reported on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
