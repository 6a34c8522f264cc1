/*
 * Provides typed references into the liked-podcast-episodes layout: its LinearLayout root, a
 * RecyclerView and six nested bindings for included layouts. Both inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind finds seven required children in a set
 * order, wraps each included layout in its own binding, and calls the private constructor only
 * once all of them exist. The first missing child cuts the sequence short and leads to a
 * NullPointerException that names its ID.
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
 * Every field is final and assigned once in the private constructor. bind is the only way to
 * obtain an instance, and it never passes null.
 */
public final class FragmentLikedPodcastEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout likedPodcastEpisodeLayout;

  @NonNull
  public final RecyclerView likedPodcastEpisodeRecyclerView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  /**
   * This reuses the binding type and view_no_liked_podcast_layout ID of the channels binding, so
   * both screens depend on the same included layout.
   */
  @NonNull
  public final ViewNoLikedPodcastBinding viewNoLikedPodcastLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  private FragmentLikedPodcastEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likedPodcastEpisodeLayout,
      @NonNull RecyclerView likedPodcastEpisodeRecyclerView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLikedPodcastBinding viewNoLikedPodcastLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.likedPodcastEpisodeLayout = likedPodcastEpisodeLayout;
    this.likedPodcastEpisodeRecyclerView = likedPodcastEpisodeRecyclerView;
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
  public static FragmentLikedPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to calling the three-argument form with no parent and no attach. The root
    // gets no LayoutParams from a parent and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. With true, it would
    // return parent, and bind's cast and lookups would run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_liked_podcast_episodes, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedPodcastEpisodesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The cast throws a ClassCastException if rootView is not a LinearLayout. That happens
      // before any ID is checked, so such a failure yields no missing-ID message.
      LinearLayout likedPodcastEpisodeLayout = (LinearLayout) rootView;

      id = R.id.liked_podcast_episode_recycler_view;
      RecyclerView likedPodcastEpisodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likedPodcastEpisodeRecyclerView == null) {
        break missingId;
      }

      // Because id is overwritten before each lookup, a break reports only the first absent view
      // in this order. For example, if loading_layout and view_login_layout are both gone, the
      // message names loading_layout.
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

      id = R.id.view_no_liked_podcast_layout;
      View viewNoLikedPodcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedPodcastLayout == null) {
        break missingId;
      }
      // Each nested bind runs only after its view passed the null check, since that bind needs a
      // non-null argument.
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

      // This is reached only when all seven lookups returned views. rootView fills both the
      // private root and likedPodcastEpisodeLayout.
      return new FragmentLikedPodcastEpisodesBinding((LinearLayout) rootView,
          likedPodcastEpisodeLayout, likedPodcastEpisodeRecyclerView, binding_loadingLayout,
          binding_viewLoginLayout, binding_viewNoLikedPodcastLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // Converts the ID into its resource name for the message. For example, it gives
    // com.lanretix.android.UtaPass:id/liked_podcast_episode_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
