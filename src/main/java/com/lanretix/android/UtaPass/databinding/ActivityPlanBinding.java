/*
 * View binding for the plan activity layout: inflate creates the view tree, and bind resolves
 * every required child by id. bind also wraps four included description sections in their own
 * ViewPlanDescription2Binding and ViewPlanDescription3Binding objects, and the root RelativeLayout
 * doubles as planLayout. Objects are built only through bind, which either returns a binding with
 * every field set or throws naming the first id it could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout planContentLayout;

  @NonNull
  public final ImageView planGradient;

  @NonNull
  public final RelativeLayout planLayout;

  @NonNull
  public final RecyclerView planRecyclerview;

  @NonNull
  public final Toolbar planToolbar;

  /**
   * Two fields hold the same included layout type, told apart by id, so each keeps its own nested
   * binding.
   */
  @NonNull
  public final ViewPlanDescription2Binding viewPlanDescription21;

  @NonNull
  public final ViewPlanDescription2Binding viewPlanDescription22;

  @NonNull
  public final ViewPlanDescription3Binding viewPlanDescription31;

  @NonNull
  public final ViewPlanDescription3Binding viewPlanDescription32;

  private ActivityPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout planContentLayout, @NonNull ImageView planGradient,
      @NonNull RelativeLayout planLayout, @NonNull RecyclerView planRecyclerview,
      @NonNull Toolbar planToolbar, @NonNull ViewPlanDescription2Binding viewPlanDescription21,
      @NonNull ViewPlanDescription2Binding viewPlanDescription22,
      @NonNull ViewPlanDescription3Binding viewPlanDescription31,
      @NonNull ViewPlanDescription3Binding viewPlanDescription32) {
    this.rootView = rootView;
    this.planContentLayout = planContentLayout;
    this.planGradient = planGradient;
    this.planLayout = planLayout;
    this.planRecyclerview = planRecyclerview;
    this.planToolbar = planToolbar;
    this.viewPlanDescription21 = viewPlanDescription21;
    this.viewPlanDescription22 = viewPlanDescription22;
    this.viewPlanDescription31 = viewPlanDescription31;
    this.viewPlanDescription32 = viewPlanDescription32;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while a given parent still supplies
    // layout params. Attaching is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment, so after a break it names the missing
    // view for the error message.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the throw. For example, if planToolbar is absent, id is R.id.planToolbar when the
    // break happens.
    missingId: {
      id = R.id.planContentLayout;
      RelativeLayout planContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (planContentLayout == null) {
        break missingId;
      }

      id = R.id.planGradient;
      ImageView planGradient = ViewBindings.findChildViewById(rootView, id);
      if (planGradient == null) {
        break missingId;
      }

      // The root itself is planLayout, so no lookup is needed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout planLayout = (RelativeLayout) rootView;

      id = R.id.planRecyclerview;
      RecyclerView planRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (planRecyclerview == null) {
        break missingId;
      }

      id = R.id.planToolbar;
      Toolbar planToolbar = ViewBindings.findChildViewById(rootView, id);
      if (planToolbar == null) {
        break missingId;
      }

      id = R.id.view_plan_description_2_1;
      View viewPlanDescription21 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDescription21 == null) {
        break missingId;
      }
      // The included view is found by the include's id and then wrapped in its own binding. The
      // nested bind runs before the next lookup, so any failure it raises comes before later ids
      // are checked.
      ViewPlanDescription2Binding binding_viewPlanDescription21 = ViewPlanDescription2Binding.bind(viewPlanDescription21);

      id = R.id.view_plan_description_2_2;
      View viewPlanDescription22 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDescription22 == null) {
        break missingId;
      }
      ViewPlanDescription2Binding binding_viewPlanDescription22 = ViewPlanDescription2Binding.bind(viewPlanDescription22);

      id = R.id.view_plan_description_3_1;
      View viewPlanDescription31 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDescription31 == null) {
        break missingId;
      }
      ViewPlanDescription3Binding binding_viewPlanDescription31 = ViewPlanDescription3Binding.bind(viewPlanDescription31);

      id = R.id.view_plan_description_3_2;
      View viewPlanDescription32 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanDescription32 == null) {
        break missingId;
      }
      ViewPlanDescription3Binding binding_viewPlanDescription32 = ViewPlanDescription3Binding.bind(viewPlanDescription32);

      return new ActivityPlanBinding((RelativeLayout) rootView, planContentLayout, planGradient,
          planLayout, planRecyclerview, planToolbar, binding_viewPlanDescription21,
          binding_viewPlanDescription22, binding_viewPlanDescription31, binding_viewPlanDescription32);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
