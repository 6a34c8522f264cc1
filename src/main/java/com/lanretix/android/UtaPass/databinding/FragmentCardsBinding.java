/*
 * Binds the fragment_cards layout: a LinearLayout root holding a RecyclerView and five included
 * sub-layouts for loading, login, no network, service unavailable and system maintenance, each
 * wrapped in its own binding. inflate builds the view tree and hands its root to bind. bind looks
 * up each child id in turn and either returns a fully populated instance or throws naming the
 * first id it could not find. The root also serves as cardsLayout.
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

/**
 * Instances exist only through bind, which checks every reference before the private constructor
 * runs, so no field is null.
 */
public final class FragmentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  /**
   * The include fields from here down hold nested bindings, each built by that sub-layout's bind
   * from the child view found under the include id.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardsLayout, @NonNull RecyclerView cardsRecyclerView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.cardsLayout = cardsLayout;
    this.cardsRecyclerView = cardsRecyclerView;
    this.loadingLayout = loadingLayout;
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
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent;
    // attaching by hand afterwards keeps that root as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field needs no lookup; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout cardsLayout = (LinearLayout) rootView;
      id = R.id.cards_recycler_view;
      // Returns null when no descendant carries the id, which sends control past the labeled block
      // with id still set to cards_recycler_view.
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // ViewLoadingBinding.bind checks its own children and can throw first, before the remaining
      // ids here are examined.
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding bindviewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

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

      return new FragmentCardsBinding((LinearLayout) rootView, cardsLayout, cardsRecyclerView,
          bindloadingLayout, bindviewLoginLayout, bindviewNoNetworkLayout,
          bindviewServiceUnavailableLayout, bindviewSystemMaintenanceLayout);
    }
    // Runs only after a break, with id naming the first missing view; a layout lacking
    // view_login_layout, for example, yields a message ending in id/view_login_layout, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
