/*
 * Binds the ranking-list layout and exposes its recycler view and its five included sub-layouts as
 * fields. inflate loads the resource and passes the root to bind. bind looks up each child by id,
 * wraps the loading, login, no-network, service-unavailable and maintenance includes in their own
 * binding classes, and builds the object only when every one is found. Any absent view aborts with
 * a NullPointerException carrying its resource name, and the root must be a LinearLayout.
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

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the purchased-music binding, this binding treats the loading view as a required
   * include, so bind throws if it is absent.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final LinearLayout rankingListLayout;

  @NonNull
  public final RecyclerView rankingListRecyclerView;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull LinearLayout rankingListLayout,
      @NonNull RecyclerView rankingListRecyclerView, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rankingListLayout = rankingListLayout;
    this.rankingListRecyclerView = rankingListRecyclerView;
    this.viewLoginLayout = viewLoginLayout;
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
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, so bind receives the right
    // view; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the throw after the block can name whichever view caused
    // the break.
    int id;
    missingId: {
      id = R.id.loading_layout;
      // Looked up as a plain View, because only the include's root is needed to build its binding.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // ViewLoadingBinding.bind may itself throw if the included layout lacks one of its own
      // required views.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      // The root is not searched for, since findChildViewById only looks beneath it; a root of any
      // other type throws ClassCastException.
      LinearLayout rankingListLayout = (LinearLayout) rootView;

      id = R.id.ranking_list_recycler_view;
      RecyclerView rankingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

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

      return new FragmentRankingListBinding((LinearLayout) rootView, binding_loadingLayout,
          rankingListLayout, rankingListRecyclerView, binding_viewLoginLayout,
          binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // Reached only through a break. For example, if view_login_layout is absent, the three earlier
    // lookups pass, id holds R.id.view_login_layout, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
