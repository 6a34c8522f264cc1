/*
 * Binds fragment_campaigns to typed fields. These are a toolbar, a scrollable error container, a
 * recycler list, the CoordinatorLayout root itself, and eight included layouts, each wrapped in
 * its own binding class. inflate creates the hierarchy under an optional parent and forwards the
 * inflated root to bind. bind resolves the eleven children in a fixed order and binds each
 * included layout as soon as its view is found. Only then does it construct the holder, so an
 * absent child aborts with an exception naming that ID and no partly filled instance is returned.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentCampaignsBinding implements ViewBinding {
  /**
   * Also stored as campaignsCoordinatorLayout; both fields refer to the one root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar campaignToolbar;

  @NonNull
  public final CoordinatorLayout campaignsCoordinatorLayout;

  @NonNull
  public final NestedScrollView campaignsErrorLayout;

  /**
   * bind looks this up under R.id.caompaigns_songs_recycler_view, and callers must use this exact
   * field spelling.
   */
  @NonNull
  public final RecyclerView caompaignsSongsRecyclerView;

  /**
   * Holds a ViewButtonProcessingBinding built from the view with ID favoriteToast, so its type
   * comes from the binding class bind wraps it in, not from the ID.
   */
  @NonNull
  public final ViewButtonProcessingBinding favoriteToast;

  @NonNull
  public final ItemDetailActionBinding itemDetailActionRoot;

  /**
   * This field and the others through viewSystemMaintenanceLayout hold binding objects for
   * included views. Each one was bound inside bind, so its own child fields are already resolved.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoMusicBinding viewNoMusicLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentCampaignsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar campaignToolbar, @NonNull CoordinatorLayout campaignsCoordinatorLayout,
      @NonNull NestedScrollView campaignsErrorLayout,
      @NonNull RecyclerView caompaignsSongsRecyclerView,
      @NonNull ViewButtonProcessingBinding favoriteToast,
      @NonNull ItemDetailActionBinding itemDetailActionRoot,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoMusicBinding viewNoMusicLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.campaignToolbar = campaignToolbar;
    this.campaignsCoordinatorLayout = campaignsCoordinatorLayout;
    this.campaignsErrorLayout = campaignsErrorLayout;
    this.caompaignsSongsRecyclerView = caompaignsSongsRecyclerView;
    this.favoriteToast = favoriteToast;
    this.itemDetailActionRoot = itemDetailActionRoot;
    this.loadingLayout = loadingLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoMusicLayout = viewNoMusicLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root view instead of parent. bind casts
    // whatever it gets to CoordinatorLayout, so receiving parent would misbind or throw.
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    // parent must be non-null here; a null parent with a true flag makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.campaignToolbar;
      Toolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused. A root of another type throws
      // ClassCastException, but only after the toolbar lookup has passed.
      CoordinatorLayout campaignsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.campaigns_error_layout;
      NestedScrollView campaignsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignsErrorLayout == null) {
        break missingId;
      }

      id = R.id.caompaigns_songs_recycler_view;
      RecyclerView caompaignsSongsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (caompaignsSongsRecyclerView == null) {
        break missingId;
      }

      id = R.id.favoriteToast;
      View favoriteToast = ViewBindings.findChildViewById(rootView, id);
      if (favoriteToast == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. If the included layout lacks children
      // of its own, that binding's exception surfaces before any later ID here is checked.
      ViewButtonProcessingBinding viewButtonProcessingBinding = ViewButtonProcessingBinding.bind(favoriteToast);

      id = R.id.itemDetailActionRoot;
      View itemDetailActionRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailActionRoot == null) {
        break missingId;
      }
      ItemDetailActionBinding itemDetailActionBinding = ItemDetailActionBinding.bind(itemDetailActionRoot);

      id = R.id.loading_layout;
      View loading_layout = ViewBindings.findChildViewById(rootView, id);
      if (loading_layout == null) {
        break missingId;
      }
      ViewLoadingBinding viewLoadingBinding = ViewLoadingBinding.bind(loading_layout);

      id = R.id.view_login_layout;
      View view_login_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_login_layout == null) {
        break missingId;
      }
      ViewLoginBinding viewLoginBinding = ViewLoginBinding.bind(view_login_layout);

      id = R.id.view_no_music_layout;
      View view_no_music_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_no_music_layout == null) {
        break missingId;
      }
      ViewNoMusicBinding viewNoMusicBinding = ViewNoMusicBinding.bind(view_no_music_layout);

      id = R.id.view_no_network_layout;
      View view_no_network_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_no_network_layout == null) {
        break missingId;
      }
      ViewNoNetworkBinding viewNoNetworkBinding = ViewNoNetworkBinding.bind(view_no_network_layout);

      id = R.id.view_service_unavailable_layout;
      View view_service_unavailable_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_service_unavailable_layout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding viewServiceUnavailableBinding = ViewServiceUnavailableBinding.bind(view_service_unavailable_layout);

      id = R.id.view_system_maintenance_layout;
      View view_system_maintenance_layout = ViewBindings.findChildViewById(rootView, id);
      if (view_system_maintenance_layout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding viewSystemMaintenanceBinding = ViewSystemMaintenanceBinding.bind(view_system_maintenance_layout);

      return new FragmentCampaignsBinding((CoordinatorLayout) rootView, campaignToolbar,
          campaignsCoordinatorLayout, campaignsErrorLayout, caompaignsSongsRecyclerView,
          viewButtonProcessingBinding, itemDetailActionBinding, viewLoadingBinding,
          viewLoginBinding, viewNoMusicBinding, viewNoNetworkBinding,
          viewServiceUnavailableBinding, viewSystemMaintenanceBinding);
    }
    // This point is reached only through a break, and id then names the lookup that failed. For
    // example, it holds R.id.loading_layout when every earlier child was found, and
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
