/*
 * Binds the fragment_category layout: a ConstraintLayout root with a RecyclerView, a
 * SwipyRefreshLayout, a Toolbar and four included sub-layouts for loading, no network, service
 * unavailable and system maintenance. Both inflate overloads end in bind, which resolves each id
 * in order and wraps each include in its own binding. bind throws on the first absent view, so a
 * returned instance has all nine references set. categoryLayout and the private root are one
 * object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Fields are final and assigned only in the private constructor, which bind reaches after every
 * lookup has passed.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical to rootView; bind casts the root and passes it twice.
   */
  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * The view found under category_swipe_refresh_layout must be a SwipyRefreshLayout, or the
   * assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final SwipyRefreshLayout categorySwipeRefreshLayout;

  @NonNull
  public final Toolbar categoryToolbar;

  /**
   * From here down, the fields hold nested bindings of included layouts rather than raw views.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryLayout, @NonNull RecyclerView categoryRecyclerView,
      @NonNull SwipyRefreshLayout categorySwipeRefreshLayout, @NonNull Toolbar categoryToolbar,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categorySwipeRefreshLayout = categorySwipeRefreshLayout;
    this.categoryToolbar = categoryToolbar;
    this.loadingLayout = loadingLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment_category root itself instead of
    // parent, while parent still supplies layout params; the manual addView below then attaches
    // it.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; no id is set yet at this
      // point.
      ConstraintLayout categoryLayout = (ConstraintLayout) rootView;
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_swipe_refresh_layout;
      // findChildViewById infers its return type from this variable, so a view of another class
      // under this id fails at this assignment rather than returning null.
      SwipyRefreshLayout categorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.category_toolbar;
      Toolbar categoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (categoryToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view exception for children of the included
      // layout.
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding bindviewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding bindviewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding bindviewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      return new FragmentCategoryBinding((ConstraintLayout) rootView, categoryLayout,
          categoryRecyclerView, categorySwipeRefreshLayout, categoryToolbar, bindloadingLayout,
          bindviewNoNetworkLayout, bindviewServiceUnavailableLayout, bindviewSystemMaintenanceLayout);
    }
    // A layout without category_toolbar, for example, gets here after the first two lookups
    // succeed, and the message carries the full resource name ending in id/category_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
