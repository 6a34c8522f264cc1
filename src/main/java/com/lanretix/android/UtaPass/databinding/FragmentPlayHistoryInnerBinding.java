/*
 * Wraps the play-history screen layout in one object whose final fields point at its toolbar, list
 * and pull-to-refresh container. It also holds nested bindings for the included loading, login,
 * empty-history, no-network, no-read-permission, service-unavailable and maintenance layouts. Both
 * inflate methods build the view tree and pass it to bind. bind looks up each required view by id
 * and wraps each included layout in its own binding class. It then either calls the private
 * constructor with everything it found or throws, naming the first id it could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is set once from a
 * lookup that succeeded.
 */
public final class FragmentPlayHistoryInnerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout object as rootView, because bind passes the layout root
   * for both.
   */
  @NonNull
  public final CoordinatorLayout historyTrackCoordinatorLayout;

  @NonNull
  public final Toolbar historyTrackToolbar;

  /**
   * Holds the binding made from the included loading view, not the view itself; the other
   * View*Binding fields below are filled the same way.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView playHistoryInnerRecyclerView;

  @NonNull
  public final SwipyRefreshLayout playHistoryInnerSwipeRefreshLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoHistoryBinding viewNoHistoryLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewNoReadPermissionBinding viewNoReadPermissionLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentPlayHistoryInnerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout historyTrackCoordinatorLayout,
      @NonNull Toolbar historyTrackToolbar, @NonNull ViewLoadingBinding loadingLayout,
      @NonNull RecyclerView playHistoryInnerRecyclerView,
      @NonNull SwipyRefreshLayout playHistoryInnerSwipeRefreshLayout,
      @NonNull ViewLoginBinding viewLoginLayout, @NonNull ViewNoHistoryBinding viewNoHistoryLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewNoReadPermissionBinding viewNoReadPermissionLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.historyTrackCoordinatorLayout = historyTrackCoordinatorLayout;
    this.historyTrackToolbar = historyTrackToolbar;
    this.loadingLayout = loadingLayout;
    this.playHistoryInnerRecyclerView = playHistoryInnerRecyclerView;
    this.playHistoryInnerSwipeRefreshLayout = playHistoryInnerSwipeRefreshLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoHistoryLayout = viewNoHistoryLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayHistoryInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayHistoryInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout root rather than
    // the parent. A given parent still supplies layout parameters, and the attach is done by hand
    // below so that bind receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_play_history_inner, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
    // false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayHistoryInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every successful path returns from inside this labeled block, so the statements after it run
    // only after a break, with id holding the resource id of the view that was not found.
    missingId: {
      // The layout root itself serves as this coordinator, so no lookup is done; a root of another
      // type fails this cast with ClassCastException before any id is checked.
      CoordinatorLayout historyTrackCoordinatorLayout = (CoordinatorLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view just searched for;
      // views are checked in this fixed order and only the first missing one is reported.
      id = R.id.history_track_toolbar;
      // findChildViewById searches below the root and returns null when no view carries the id;
      // the result type is inferred from the variable, so a view of another class fails with
      // ClassCastException instead.
      Toolbar historyTrackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyTrackToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped right after its lookup; if a later id is missing, bind
      // throws and these partial bindings are never returned.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.play_history_inner_recycler_view;
      RecyclerView playHistoryInnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playHistoryInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.play_history_inner_swipe_refresh_layout;
      SwipyRefreshLayout playHistoryInnerSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (playHistoryInnerSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_history_layout;
      View viewNoHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryLayout == null) {
        break missingId;
      }
      ViewNoHistoryBinding binding_viewNoHistoryLayout = ViewNoHistoryBinding.bind(viewNoHistoryLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      ViewNoReadPermissionBinding binding_viewNoReadPermissionLayout = ViewNoReadPermissionBinding.bind(viewNoReadPermissionLayout);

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

      // The root is cast again here; it is the same object already held as
      // historyTrackCoordinatorLayout.
      return new FragmentPlayHistoryInnerBinding((CoordinatorLayout) rootView,
          historyTrackCoordinatorLayout, historyTrackToolbar, binding_loadingLayout,
          playHistoryInnerRecyclerView, playHistoryInnerSwipeRefreshLayout, binding_viewLoginLayout,
          binding_viewNoHistoryLayout, binding_viewNoNetworkLayout,
          binding_viewNoReadPermissionLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing loading_layout yields
    // "Missing required view with ID: " followed by a name ending in ":id/loading_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
