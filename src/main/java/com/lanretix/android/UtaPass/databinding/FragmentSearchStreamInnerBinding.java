/*
 * Wraps fragment_search_stream_inner: a RelativeLayout root with a result list and seven included
 * panels for loading, login, no login permission, no network, no search result, service
 * unavailable and system maintenance. Callers get it through either inflate overload, or through
 * bind on an existing root. bind looks each child up once in field order, wraps each included
 * panel in its own binding, and returns a holder whose final fields never change. If any of the
 * eight ids is absent, no holder is built and a NullPointerException names the first absent id.
 * The class sets no visibility, so choosing what shows rests with code that holds the binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentSearchStreamInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other View*Binding fields, this gives access to an included layout's children. Its
   * root is the view that findChildViewById located in bind.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView searchStreamInnerRecyclerView;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoLoginPermissionBinding viewNoLoginPermissionLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewNoSearchResultBinding viewNoSearchResultLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentSearchStreamInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull RecyclerView searchStreamInnerRecyclerView,
      @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLoginPermissionBinding viewNoLoginPermissionLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewNoSearchResultBinding viewNoSearchResultLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    // Only stores references; all checking happens in bind, the sole caller of this private
    // constructor.
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.searchStreamInnerRecyclerView = searchStreamInnerRecyclerView;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLoginPermissionLayout = viewNoLoginPermissionLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewNoSearchResultLayout = viewNoSearchResultLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchStreamInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStreamInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView rather than by the inflater, so passing
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search_stream_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStreamInnerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in field order, which decides which id is reported when several views are
      // missing.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Each panel is handed to its own binding right after it is found. Nested binding work for
      // earlier panels has therefore already run by the time a later id turns out missing.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.search_stream_inner_recycler_view;
      // findChildViewById searches only the descendants of rootView, so an id carried by the root
      // alone would not be found.
      RecyclerView searchStreamInnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchStreamInnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_login_permission_layout;
      View viewNoLoginPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLoginPermissionLayout == null) {
        break missingId;
      }
      ViewNoLoginPermissionBinding binding_viewNoLoginPermissionLayout = ViewNoLoginPermissionBinding.bind(viewNoLoginPermissionLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_no_search_result_layout;
      View viewNoSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultLayout == null) {
        break missingId;
      }
      ViewNoSearchResultBinding binding_viewNoSearchResultLayout = ViewNoSearchResultBinding.bind(viewNoSearchResultLayout);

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

      // All eight lookups succeeded; the RelativeLayout cast throws if bind is given a root of any
      // other type.
      return new FragmentSearchStreamInnerBinding((RelativeLayout) rootView, binding_loadingLayout,
          searchStreamInnerRecyclerView, binding_viewLoginLayout,
          binding_viewNoLoginPermissionLayout, binding_viewNoNetworkLayout,
          binding_viewNoSearchResultLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // For example, if both the login and no-login-permission panels are absent, the block exits at
    // view_login_layout. Only R.id.view_login_layout's resource name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
