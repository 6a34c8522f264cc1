/*
 * Holds typed references to the views of the item_plan_card layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * can also wrap a view that was inflated elsewhere. The root RelativeLayout is kept twice: as
 * rootView for getRoot and as planCardLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPlanCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView planCardImage;

  @NonNull
  public final ImageView planCardLabel;

  /**
   * This is the root view itself, not a child. bind takes it from the cast root instead of looking
   * it up by id.
   */
  @NonNull
  public final RelativeLayout planCardLayout;

  @NonNull
  public final ImageView planCrownImage;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planTitle;

  private ItemPlanCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView planCardImage,
      @NonNull ImageView planCardLabel, @NonNull RelativeLayout planCardLayout,
      @NonNull ImageView planCrownImage, @NonNull TextView planPrice,
      @NonNull TextView planTitle) {
    this.rootView = rootView;
    this.planCardImage = planCardImage;
    this.planCardLabel = planCardLabel;
    this.planCardLayout = planCardLayout;
    this.planCrownImage = planCrownImage;
    this.planPrice = planPrice;
    this.planTitle = planTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params and the next step
    // does the attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_plan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break, id names the first view that
      // was missing. For example, if planCardImage is found but planCardLabel is not, the message
      // ends in id/planCardLabel.
      id = R.id.planCardImage;
      ImageView planCardImage = ViewBindings.findChildViewById(rootView, id);
      if (planCardImage == null) {
        break missingId;
      }

      id = R.id.planCardLabel;
      ImageView planCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (planCardLabel == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // lookups that follow can run.
      RelativeLayout planCardLayout = (RelativeLayout) rootView;

      id = R.id.planCrownImage;
      ImageView planCrownImage = ViewBindings.findChildViewById(rootView, id);
      if (planCrownImage == null) {
        break missingId;
      }

      id = R.id.planPrice;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      return new ItemPlanCardBinding((RelativeLayout) rootView, planCardImage, planCardLabel,
          planCardLayout, planCrownImage, planPrice, planTitle);
    }
    // This is reached only through a break. getResourceName returns the package-qualified name of
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
