/*
 * Gives typed access to the liked-playlist layout: the LinearLayout root, a RecyclerView, a
 * SwipyRefreshLayout and six nested bindings, one for each included layout. Either inflate
 * overload turns the layout resource into a view tree, and both end in bind. bind walks eight
 * required children in a fixed order, wraps each included layout in its own binding, and builds
 * the instance only when none is missing. A missing child stops the walk and throws a
 * NullPointerException that names the missing ID. No null reference ever reaches a field.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and non-null once bind returns.
 */
public final class FragmentLikedPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout likedPlaylistLayout;

  @NonNull
  public final RecyclerView likedPlaylistRecyclerView;

  /**
   * Held as its library type, not as a nested binding, because it is a plain view in this layout
   * rather than an included one.
   */
  @NonNull
  public final SwipyRefreshLayout likedPlaylistSwipeRefreshLayout;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoLikedPlaylistBinding viewNoLikedPlaylistLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentLikedPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likedPlaylistLayout, @NonNull RecyclerView likedPlaylistRecyclerView,
      @NonNull SwipyRefreshLayout likedPlaylistSwipeRefreshLayout,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLikedPlaylistBinding viewNoLikedPlaylistLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.likedPlaylistLayout = likedPlaylistLayout;
    this.likedPlaylistRecyclerView = likedPlaylistRecyclerView;
    this.likedPlaylistSwipeRefreshLayout = likedPlaylistSwipeRefreshLayout;
    this.loadingLayout = loadingLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLikedPlaylistLayout = viewNoLikedPlaylistLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikedPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with a null parent and false,
    // so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching here would make inflate return parent, not the
    // layout root that bind casts to LinearLayout. Attaching is done by hand on the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liked_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The cast fails with a ClassCastException if rootView is not a LinearLayout. That happens
      // before any lookup, so no missing-ID message is produced in that case.
      LinearLayout likedPlaylistLayout = (LinearLayout) rootView;

      id = R.id.liked_playlist_recycler_view;
      RecyclerView likedPlaylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likedPlaylistRecyclerView == null) {
        break missingId;
      }

      id = R.id.liked_playlist_swipe_refresh_layout;
      // The generic lookup result is cast to SwipyRefreshLayout on assignment, so a view of a
      // different class with this ID throws a ClassCastException.
      SwipyRefreshLayout likedPlaylistSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (likedPlaylistSwipeRefreshLayout == null) {
        break missingId;
      }

      // Each block sets id first. If several views are missing, only the first in this order is
      // reported. For example, with both loading_layout and view_no_network_layout absent, the
      // message names loading_layout.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, since its bind takes a @NonNull
      // view.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_liked_playlist_layout;
      View viewNoLikedPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedPlaylistLayout == null) {
        break missingId;
      }
      ViewNoLikedPlaylistBinding binding_viewNoLikedPlaylistLayout = ViewNoLikedPlaylistBinding.bind(viewNoLikedPlaylistLayout);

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

      // This point is reached only after all eight lookups returned views. rootView fills both the
      // private root and likedPlaylistLayout.
      return new FragmentLikedPlaylistBinding((LinearLayout) rootView, likedPlaylistLayout,
          likedPlaylistRecyclerView, likedPlaylistSwipeRefreshLayout, binding_loadingLayout,
          binding_viewLoginLayout, binding_viewNoLikedPlaylistLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // Maps the ID to its full resource name for the error text. For example, it gives
    // com.lanretix.android.UtaPass:id/liked_playlist_swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
