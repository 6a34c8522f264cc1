/*
 * Binds the views of the fragment_promo layout into typed final fields: inflate builds the view
 * tree and optionally attaches it, then hands the root to bind, which looks up each child by id.
 * Four children are wrapped in their own binding classes through their bind methods, while the
 * root RelativeLayout doubles as promoLayout. bind either returns a fully populated instance or
 * throws, so every field is non-null once constructed.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;

public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final AppBarLayout promoAppbarLayout;

  @NonNull
  public final RelativeLayout promoLayout;

  @NonNull
  public final RecyclerView promoRecyclerView;

  @NonNull
  public final Toolbar promoToolbar;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull AppBarLayout promoAppbarLayout,
      @NonNull RelativeLayout promoLayout, @NonNull RecyclerView promoRecyclerView,
      @NonNull Toolbar promoToolbar, @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.promoAppbarLayout = promoAppbarLayout;
    this.promoLayout = promoLayout;
    this.promoRecyclerView = promoRecyclerView;
    this.promoToolbar = promoToolbar;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so it returns the layout root rather than the
    // parent; attaching is done by hand below, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order and id is set before each; e.g. if loading_layout and
    // promo_appbar_layout are found but promo_recycler_view is not, id holds
    // R.id.promo_recycler_view at the break.
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.promo_appbar_layout;
      AppBarLayout promoAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoAppbarLayout == null) {
        break missingId;
      }

      // No lookup here: the root view itself is promoLayout, so rootView must be a RelativeLayout
      // or the cast throws ClassCastException.
      RelativeLayout promoLayout = (RelativeLayout) rootView;

      id = R.id.promo_recycler_view;
      RecyclerView promoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoRecyclerView == null) {
        break missingId;
      }

      id = R.id.promo_toolbar;
      // findChildViewById casts to the variable's type, so a view with this id that is not a
      // Toolbar throws ClassCastException instead of reaching the break.
      Toolbar promoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (promoToolbar == null) {
        break missingId;
      }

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

      return new FragmentPromoBinding((RelativeLayout) rootView, binding_loadingLayout,
          promoAppbarLayout, promoLayout, promoRecyclerView, promoToolbar,
          binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
