/*
 * Holds typed references to the views of the curation fragment layout: a ConstraintLayout root, a
 * RecyclerView, a SwipyRefreshLayout, a Toolbar, and four nested bindings for the included
 * loading, no-network, service-unavailable and maintenance views. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by ID and wraps each
 * included view with its own binding's bind. It returns a filled instance, or throws if any view
 * is absent. An instance only keeps these references.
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

public final class FragmentCurationBinding implements ViewBinding {
  /**
   * This is the same object as curationLayout, because bind passes the one root view for both
   * parameters; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout curationLayout;

  @NonNull
  public final RecyclerView curationRecyclerView;

  @NonNull
  public final SwipyRefreshLayout curationSwipeRefreshLayout;

  @NonNull
  public final Toolbar curationToolbar;

  /**
   * Nested binding built from the included loading view, so that layout's children are reached
   * through this object.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentCurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout curationLayout, @NonNull RecyclerView curationRecyclerView,
      @NonNull SwipyRefreshLayout curationSwipeRefreshLayout, @NonNull Toolbar curationToolbar,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.curationLayout = curationLayout;
    this.curationRecyclerView = curationRecyclerView;
    this.curationSwipeRefreshLayout = curationSwipeRefreshLayout;
    this.curationToolbar = curationToolbar;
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
  public static FragmentCurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so there is no container to turn the root's layout attributes into
    // LayoutParams, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent only supplies LayoutParams for the root. Attaching happens
    // in the next step through addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_curation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that was being searched.
    missingId: {
      // The root itself serves as curationLayout; the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout curationLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several views are absent, the first one in this
      // order is the one reported.
      id = R.id.curation_recycler_view;
      RecyclerView curationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (curationRecyclerView == null) {
        break missingId;
      }

      id = R.id.curation_swipe_refresh_layout;
      SwipyRefreshLayout curationSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (curationSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.curation_toolbar;
      Toolbar curationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (curationToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Each included layout is found as a plain View and then wrapped by its own binding's bind
      // before the next lookup runs.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding binding_viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding binding_viewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      return new FragmentCurationBinding((ConstraintLayout) rootView, curationLayout,
          curationRecyclerView, curationSwipeRefreshLayout, curationToolbar, binding_loadingLayout,
          binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // Example: if curation_toolbar is absent, the break at the toolbar check leaves id set to
    // R.id.curation_toolbar, and the message ends with its resource name, in the
    // package:id/curation_toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
