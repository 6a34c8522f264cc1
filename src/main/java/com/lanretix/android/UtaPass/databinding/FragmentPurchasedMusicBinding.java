/*
 * Wraps one inflated purchased-music screen layout and exposes its views as final fields, so
 * callers do not have to look them up again. Either inflate overload loads the layout resource and
 * hands the resulting root to bind. bind finds each child by id, wraps each included sub-layout in
 * its own binding object, and calls the private constructor only once every required view is
 * present. A missing required view stops binding with a NullPointerException that names its id.
 * The object holds no state beyond these references, and they never change after construction.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;

/**
 * Instances come only from bind, so every field marked NonNull has been checked before the
 * constructor runs.
 */
public final class FragmentPurchasedMusicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final RelativeLayout loadingLayout;

  @NonNull
  public final FloatingActionButton purchasedMusicFabDownloadAll;

  @NonNull
  public final CoordinatorLayout purchasedMusicLayout;

  @NonNull
  public final RecyclerView purchasedMusicRecyclerView;

  @NonNull
  public final Toolbar purchasedMusicToolbar;

  @NonNull
  public final AppCompatSpinner purchasedMusicToolbarSpinner;

  /**
   * This field and the six binding fields below it each hold the result of that type's bind,
   * called on the view found under the matching include id, rather than the raw view.
   */
  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoMusicDownloadedBinding viewNoMusicDownloadedLayout;

  @NonNull
  public final ViewNoMusicPurchasedBinding viewNoMusicPurchasedLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewNoReadPermissionBinding viewNoReadPermissionLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentPurchasedMusicBinding(@NonNull CoordinatorLayout rootView,
      @Nullable RelativeLayout loadingLayout, @NonNull FloatingActionButton purchasedMusicFabDownloadAll,
      @NonNull CoordinatorLayout purchasedMusicLayout, @NonNull RecyclerView purchasedMusicRecyclerView,
      @NonNull Toolbar purchasedMusicToolbar, @NonNull AppCompatSpinner purchasedMusicToolbarSpinner,
      @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoMusicDownloadedBinding viewNoMusicDownloadedLayout,
      @NonNull ViewNoMusicPurchasedBinding viewNoMusicPurchasedLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewNoReadPermissionBinding viewNoReadPermissionLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.purchasedMusicFabDownloadAll = purchasedMusicFabDownloadAll;
    this.purchasedMusicLayout = purchasedMusicLayout;
    this.purchasedMusicRecyclerView = purchasedMusicRecyclerView;
    this.purchasedMusicToolbar = purchasedMusicToolbar;
    this.purchasedMusicToolbarSpinner = purchasedMusicToolbarSpinner;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoMusicDownloadedLayout = viewNoMusicDownloadedLayout;
    this.viewNoMusicPurchasedLayout = viewNoMusicPurchasedLayout;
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
  public static FragmentPurchasedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is the view
    // bind needs; parent still supplies layout parameters for the root, and the addView below
    // attaches it by hand.
    View root = inflater.inflate(R.layout.fragment_purchased_music, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedMusicBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break the exception names exactly the
    // view that was missing.
    int id;
    // Every failed check breaks out of this block to the throw below; control cannot fall off the
    // block's end, because the block ends in a return.
    missingId: {
      // The only lookup without a null check, matching the nullable field.
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      id = R.id.purchased_music_fab_download_all;
      // findChildViewById searches only beneath the root, so the root itself is never found this
      // way.
      FloatingActionButton purchasedMusicFabDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMusicFabDownloadAll == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view exception.
      CoordinatorLayout purchasedMusicLayout = (CoordinatorLayout) rootView;

      id = R.id.purchased_music_recycler_view;
      RecyclerView purchasedMusicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMusicRecyclerView == null) {
        break missingId;
      }

      id = R.id.purchased_music_toolbar;
      Toolbar purchasedMusicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMusicToolbar == null) {
        break missingId;
      }

      id = R.id.purchased_music_toolbar_spinner;
      AppCompatSpinner purchasedMusicToolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (purchasedMusicToolbarSpinner == null) {
        break missingId;
      }

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if a view that the include requires is absent
      // inside it.
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_music_downloaded_layout;
      View viewNoMusicDownloadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicDownloadedLayout == null) {
        break missingId;
      }
      ViewNoMusicDownloadedBinding binding_viewNoMusicDownloadedLayout = ViewNoMusicDownloadedBinding.bind(viewNoMusicDownloadedLayout);

      id = R.id.view_no_music_purchased_layout;
      View viewNoMusicPurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicPurchasedLayout == null) {
        break missingId;
      }
      ViewNoMusicPurchasedBinding binding_viewNoMusicPurchasedLayout = ViewNoMusicPurchasedBinding.bind(viewNoMusicPurchasedLayout);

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

      // The order of the lookups above decides which id is reported when several views are
      // missing: the first absent one in the sequence wins.
      return new FragmentPurchasedMusicBinding((CoordinatorLayout) rootView, loadingLayout,
          purchasedMusicFabDownloadAll, purchasedMusicLayout, purchasedMusicRecyclerView,
          purchasedMusicToolbar, purchasedMusicToolbarSpinner, binding_viewLoginLayout,
          binding_viewNoMusicDownloadedLayout, binding_viewNoMusicPurchasedLayout,
          binding_viewNoNetworkLayout, binding_viewNoReadPermissionLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry; for
    // example, a missing toolbar gives a name ending in id/purchased_music_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out of inflate and bind to whoever asked for the
    // binding; its message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
