/*
 * Wraps the inflated liked-artists layout in an object with typed references to its root, a
 * RecyclerView and six nested bindings for included layouts, so callers never look views up by ID.
 * inflate builds the view tree from the layout resource and passes it to bind. bind can also be
 * called alone on a tree inflated elsewhere. bind finds each required child in a fixed order and
 * calls the private constructor only after every lookup has succeeded; the first missing child
 * aborts with a NullPointerException that names its ID.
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
 * All fields are final and set once by the private constructor, so a binding never changes after
 * bind returns. getRoot gives generic ViewBinding code the root view.
 */
public final class FragmentLikedArtistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout likedArtistsLayout;

  @NonNull
  public final RecyclerView likedArtistsRecyclerView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoLikedArtistBinding viewNoLikedArtistLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentLikedArtistsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likedArtistsLayout, @NonNull RecyclerView likedArtistsRecyclerView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLikedArtistBinding viewNoLikedArtistLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.likedArtistsLayout = likedArtistsLayout;
    this.likedArtistsRecyclerView = likedArtistsRecyclerView;
    this.loadingLayout = loadingLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLikedArtistLayout = viewNoLikedArtistLayout;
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
  public static FragmentLikedArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams for the root's
    // layout_ attributes, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return parent instead of the
    // layout's own root, and bind needs that LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_liked_artists, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Any other view type fails the cast on the
   * first line of the block with a ClassCastException, before any child is looked up.
   */
  @NonNull
  public static FragmentLikedArtistsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout likedArtistsLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // The order of these blocks therefore decides what gets reported. For example, if both
      // loading_layout and view_login_layout are absent, only loading_layout is named.
      id = R.id.liked_artists_recycler_view;
      // The generic result is cast to RecyclerView at this assignment, so a view of another class
      // that carries this ID throws a ClassCastException rather than returning null.
      RecyclerView likedArtistsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likedArtistsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_liked_artist_layout;
      View viewNoLikedArtistLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedArtistLayout == null) {
        break missingId;
      }
      ViewNoLikedArtistBinding binding_viewNoLikedArtistLayout = ViewNoLikedArtistBinding.bind(viewNoLikedArtistLayout);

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

      // This line is reached only when all seven lookups found a view. rootView is passed twice,
      // as the private root and as likedArtistsLayout, so those two fields hold one view.
      return new FragmentLikedArtistsBinding((LinearLayout) rootView, likedArtistsLayout,
          likedArtistsRecyclerView, binding_loadingLayout, binding_viewLoginLayout,
          binding_viewNoLikedArtistLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // Turns the numeric ID into its resource name so the message names the view. For example, it
    // gives com.lanretix.android.UtaPass:id/loading_layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
