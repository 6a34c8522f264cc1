/*
 * Binds the indicator layout, which nests two included layouts, a collapsed and an expanded form,
 * each with its own binding type. bind finds each included view by id and hands it to that type's
 * bind, then uses the RelativeLayout root as viewIndicatorLayout. Callers reach the nested views
 * through the two nested bindings. A missing included view ends in an exception naming its id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Binding for persistent view {@code R.layout#view_indicator}.
 */
public final class ViewIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view found under view_indicator_collapse_layout.
   */
  @NonNull
  public final ViewIndicatorCollapseBinding viewIndicatorCollapseLayout;

  @NonNull
  public final ViewIndicatorExpandBinding viewIndicatorExpandLayout;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout viewIndicatorLayout;

  private ViewIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewIndicatorCollapseBinding viewIndicatorCollapseLayout,
      @NonNull ViewIndicatorExpandBinding viewIndicatorExpandLayout,
      @NonNull RelativeLayout viewIndicatorLayout) {
    this.rootView = rootView;
    this.viewIndicatorCollapseLayout = viewIndicatorCollapseLayout;
    this.viewIndicatorExpandLayout = viewIndicatorExpandLayout;
    this.viewIndicatorLayout = viewIndicatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The collapse part is found and bound before the expand lookup starts, so its nested bind
    // runs even when the expand view turns out to be missing.
    missingId: {
      id = R.id.view_indicator_collapse_layout;
      View viewIndicatorCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorCollapseLayout == null) {
        break missingId;
      }
      ViewIndicatorCollapseBinding binding_viewIndicatorCollapseLayout = ViewIndicatorCollapseBinding.bind(viewIndicatorCollapseLayout);

      id = R.id.view_indicator_expand_layout;
      View viewIndicatorExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorExpandLayout == null) {
        break missingId;
      }
      ViewIndicatorExpandBinding binding_viewIndicatorExpandLayout = ViewIndicatorExpandBinding.bind(viewIndicatorExpandLayout);

      RelativeLayout viewIndicatorLayout = (RelativeLayout) rootView;

      return new ViewIndicatorBinding((RelativeLayout) rootView, binding_viewIndicatorCollapseLayout,
          binding_viewIndicatorExpandLayout, viewIndicatorLayout);
    }
    // id holds whichever of the two include ids was last set, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
