/*
 * Binds the fragment_liked_albums layout: inflate creates the tree, and bind resolves one list
 * view plus six included state sub-layouts by id and hands them to the private constructor. The
 * root view itself serves as likedAlbumLayout, so two fields refer to the same LinearLayout. Each
 * include is wrapped in its own binding class, and any absent child makes bind throw a
 * NullPointerException naming the first missing id in lookup order.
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

public final class FragmentLikedAlbumsBinding implements ViewBinding {
  /**
   * Same object as likedAlbumLayout; both come from casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout likedAlbumLayout;

  @NonNull
  public final RecyclerView likedAlbumRecyclerView;

  /**
   * First of six nested bindings, each built by its own class's bind from the root view of an
   * included sub-layout found by id.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoLikedAlbumBinding viewNoLikedAlbumLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Only bind calls this, after all seven child lookups have succeeded.
   */
  private FragmentLikedAlbumsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likedAlbumLayout, @NonNull RecyclerView likedAlbumRecyclerView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLikedAlbumBinding viewNoLikedAlbumLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.likedAlbumLayout = likedAlbumLayout;
    this.likedAlbumRecyclerView = likedAlbumRecyclerView;
    this.loadingLayout = loadingLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLikedAlbumLayout = viewNoLikedAlbumLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  /**
   * Returns the LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: no parent layout params, no attachment.
   */
  @NonNull
  public static FragmentLikedAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_liked_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree matches fragment_liked_albums can be bound, and all seven child lookups
   * are required.
   */
  @NonNull
  public static FragmentLikedAlbumsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-id error.
      LinearLayout likedAlbumLayout = (LinearLayout) rootView;

      id = R.id.liked_album_recycler_view;
      RecyclerView likedAlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likedAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Each nested binding is built right after its null check, so its bind always receives a
      // non-null view.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_liked_album_layout;
      View viewNoLikedAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedAlbumLayout == null) {
        break missingId;
      }
      ViewNoLikedAlbumBinding binding_viewNoLikedAlbumLayout = ViewNoLikedAlbumBinding.bind(viewNoLikedAlbumLayout);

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

      // Reached only after all seven lookups succeed; rootView is passed twice, once as the root
      // and once as likedAlbumLayout.
      return new FragmentLikedAlbumsBinding((LinearLayout) rootView, likedAlbumLayout,
          likedAlbumRecyclerView, binding_loadingLayout, binding_viewLoginLayout,
          binding_viewNoLikedAlbumLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // Example: if loading_layout is missing, the recycler view lookup has already passed, id holds
    // R.id.loading_layout, and that id's resource name is the one put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
