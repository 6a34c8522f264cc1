/*
 * Binds the liked-podcast-channels layout: it keeps the LinearLayout root, a RecyclerView and six
 * nested bindings for included layouts as final fields. inflate creates the view tree from the
 * layout resource and delegates to bind, which also works on a tree inflated elsewhere. bind
 * resolves seven required children in a fixed order and builds each nested binding right after its
 * view is found. It reaches the constructor only when all seven are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
 * The private constructor is reached only through bind, so every field is non-null once an
 * instance exists.
 */
public final class FragmentLikedPodcastChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout likedPodcastChannelLayout;

  @NonNull
  public final RecyclerView likedPodcastChannelRecyclerView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  /**
   * This uses the same binding type and the same view_no_liked_podcast_layout ID as the episodes
   * binding, so a change to that included layout affects both screens.
   */
  @NonNull
  public final ViewNoLikedPodcastBinding viewNoLikedPodcastLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentLikedPodcastChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likedPodcastChannelLayout,
      @NonNull RecyclerView likedPodcastChannelRecyclerView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLikedPodcastBinding viewNoLikedPodcastLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.likedPodcastChannelLayout = likedPodcastChannelLayout;
    this.likedPodcastChannelRecyclerView = likedPodcastChannelRecyclerView;
    this.loadingLayout = loadingLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLikedPodcastLayout = viewNoLikedPodcastLayout;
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
  public static FragmentLikedPodcastChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without a parent to build LayoutParams for its layout_
    // attributes, and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedPodcastChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToRoot true it would return parent, and
    // bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_liked_podcast_channels, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedPodcastChannelsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // rootView must be a LinearLayout, otherwise this cast throws a ClassCastException before
      // any child is checked.
      LinearLayout likedPodcastChannelLayout = (LinearLayout) rootView;

      // id is assigned before every lookup so that a break leaves the failing ID in it. Reordering
      // these blocks changes which ID is reported when several views are absent.
      id = R.id.liked_podcast_channel_recycler_view;
      RecyclerView likedPodcastChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likedPodcastChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the null check has passed, because its bind
      // requires a non-null view.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_liked_podcast_layout;
      View viewNoLikedPodcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedPodcastLayout == null) {
        break missingId;
      }
      ViewNoLikedPodcastBinding binding_viewNoLikedPodcastLayout = ViewNoLikedPodcastBinding.bind(viewNoLikedPodcastLayout);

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

      // This runs only when all seven lookups succeeded. rootView serves as both the private root
      // and likedPodcastChannelLayout.
      return new FragmentLikedPodcastChannelsBinding((LinearLayout) rootView,
          likedPodcastChannelLayout, likedPodcastChannelRecyclerView, binding_loadingLayout,
          binding_viewLoginLayout, binding_viewNoLikedPodcastLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // Resolves the failing ID to a readable name. For example, it gives
    // com.lanretix.android.UtaPass:id/view_no_liked_podcast_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, ensures no binding is ever built with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
