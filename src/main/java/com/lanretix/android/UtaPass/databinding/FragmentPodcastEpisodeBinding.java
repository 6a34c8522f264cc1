/*
 * Holds typed references to the views of the podcast-episode layout that bind looks up, so callers
 * can reach them without repeated id lookups. A caller gets an instance through inflate, which
 * inflates R.layout.fragment_podcast_episode and hands the root to bind, or calls bind directly on
 * a view already inflated from that layout. bind resolves each required child by id and wraps
 * included sub-layouts in their own binding objects. Only then does it call the private
 * constructor, so a constructed instance never holds a null field. The object keeps no state
 * beyond these final references, and getRoot returns the CoordinatorLayout at the top of the
 * layout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

/**
 * Instances are immutable: all fields are final and assigned once in the constructor, which only
 * bind reaches.
 */
public final class FragmentPodcastEpisodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding interface supplies the top-level
   * view; it is the same object as layoutCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView labelChannel;

  @NonNull
  public final TextView labelDot;

  @NonNull
  public final TextView labelDurationOrLefttime;

  @NonNull
  public final TextView labelEpisode;

  @NonNull
  public final TextView labelPublishedAt;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView refer
   * to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final ConstraintLayout layoutEpisodeHeader;

  @NonNull
  public final FrameLayout layoutMessageControl;

  /**
   * Holds a nested binding rather than a View, because loading_layout is a sub-layout whose root
   * bind wraps with ViewLoadingBinding.bind; the other fields typed as a Binding class are built
   * the same way.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewNoAuthorizedBinding noAuthorizedViewLayout;

  @NonNull
  public final LinearLayout playPauseEpisodeButton;

  @NonNull
  public final ImageView playPauseImageView;

  @NonNull
  public final TextView playPauseTextView;

  @NonNull
  public final FrameLayout podcastEpisodeErrorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewCollection;

  @NonNull
  public final ImageView viewEpisodeImage;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoLoginPermissionBinding viewNoLoginPermissionLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Private so that the only path to an instance is bind, which has already checked each argument
   * for null.
   */
  private FragmentPodcastEpisodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView labelChannel, @NonNull TextView labelDot,
      @NonNull TextView labelDurationOrLefttime, @NonNull TextView labelEpisode,
      @NonNull TextView labelPublishedAt,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull ConstraintLayout layoutEpisodeHeader, @NonNull FrameLayout layoutMessageControl,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull ViewNoAuthorizedBinding noAuthorizedViewLayout,
      @NonNull LinearLayout playPauseEpisodeButton, @NonNull ImageView playPauseImageView,
      @NonNull TextView playPauseTextView, @NonNull FrameLayout podcastEpisodeErrorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull ImageView viewCollection,
      @NonNull ImageView viewEpisodeImage, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLoginPermissionBinding viewNoLoginPermissionLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.labelChannel = labelChannel;
    this.labelDot = labelDot;
    this.labelDurationOrLefttime = labelDurationOrLefttime;
    this.labelEpisode = labelEpisode;
    this.labelPublishedAt = labelPublishedAt;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutEpisodeHeader = layoutEpisodeHeader;
    this.layoutMessageControl = layoutMessageControl;
    this.loadingLayout = loadingLayout;
    this.noAuthorizedViewLayout = noAuthorizedViewLayout;
    this.playPauseEpisodeButton = playPauseEpisodeButton;
    this.playPauseImageView = playPauseImageView;
    this.playPauseTextView = playPauseTextView;
    this.podcastEpisodeErrorView = podcastEpisodeErrorView;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.viewCollection = viewCollection;
    this.viewEpisodeImage = viewEpisodeImage;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLoginPermissionLayout = viewNoLoginPermissionLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  /**
   * Returns the same root on every call; the covariant return type saves callers a cast to
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given: the parent still supplies layout
    // params for the root, and attachment is done below so that the root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_podcast_episode, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the root is already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one missing. rootView must
   * be a CoordinatorLayout, or the casts below throw ClassCastException. Example message: "Missing
   * required view with ID: com.lanretix.android.UtaPass:id/label_dot".
   */
  @NonNull
  public static FragmentPodcastEpisodeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's children, not the root itself, and is generic over
      // the result type; a view found with this id but of another class fails with
      // ClassCastException at this assignment rather than breaking out of the block.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.label_channel;
      TextView labelChannel = ViewBindings.findChildViewById(rootView, id);
      if (labelChannel == null) {
        break missingId;
      }

      id = R.id.label_dot;
      TextView labelDot = ViewBindings.findChildViewById(rootView, id);
      if (labelDot == null) {
        break missingId;
      }

      id = R.id.label_duration_or_lefttime;
      TextView labelDurationOrLefttime = ViewBindings.findChildViewById(rootView, id);
      if (labelDurationOrLefttime == null) {
        break missingId;
      }

      id = R.id.label_episode;
      TextView labelEpisode = ViewBindings.findChildViewById(rootView, id);
      if (labelEpisode == null) {
        break missingId;
      }

      id = R.id.label_published_at;
      TextView labelPublishedAt = ViewBindings.findChildViewById(rootView, id);
      if (labelPublishedAt == null) {
        break missingId;
      }

      id = R.id.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because the child search never matches the
      // root's own id; this cast runs only after the seven lookups above succeed, so a missing
      // appbar is reported as the missing-view exception even when the root is the wrong type.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.layout_episode_header;
      ConstraintLayout layoutEpisodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutEpisodeHeader == null) {
        break missingId;
      }

      id = R.id.layout_message_control;
      FrameLayout layoutMessageControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageControl == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Typed as plain View because only the sub-layout's root is found here; its inner views are
      // handed to ViewLoadingBinding.bind on the next step, after the null check.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.noAuthorizedViewLayout;
      View noAuthorizedViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedViewLayout == null) {
        break missingId;
      }
      ViewNoAuthorizedBinding binding_noAuthorizedViewLayout = ViewNoAuthorizedBinding.bind(noAuthorizedViewLayout);

      id = R.id.play_pause_episode_button;
      LinearLayout playPauseEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseEpisodeButton == null) {
        break missingId;
      }

      id = R.id.play_pause_image_view;
      ImageView playPauseImageView = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImageView == null) {
        break missingId;
      }

      id = R.id.play_pause_text_view;
      TextView playPauseTextView = ViewBindings.findChildViewById(rootView, id);
      if (playPauseTextView == null) {
        break missingId;
      }

      id = R.id.podcast_episode_error_view;
      FrameLayout podcastEpisodeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (podcastEpisodeErrorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_collection;
      ImageView viewCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewCollection == null) {
        break missingId;
      }

      id = R.id.view_episode_image;
      ImageView viewEpisodeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeImage == null) {
        break missingId;
      }

      // The four sub-layouts from here on follow the same find, null-check, then nested bind
      // sequence; each nested bind is called only after its root is known to exist.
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

      // Reached only when all twenty-five lookups above returned non-null; the root is cast a
      // second time here for the rootView field, which therefore matches layoutCoordinator.
      return new FragmentPodcastEpisodeBinding((CoordinatorLayout) rootView, appbar, labelChannel,
          labelDot, labelDurationOrLefttime, labelEpisode, labelPublishedAt,
          layoutCollapsingToolbar, layoutCoordinator, layoutEpisodeHeader, layoutMessageControl,
          binding_loadingLayout, binding_noAuthorizedViewLayout, playPauseEpisodeButton,
          playPauseImageView, playPauseTextView, podcastEpisodeErrorView, progressBar, recyclerview,
          toolbar, viewCollection, viewEpisodeImage, binding_viewLoginLayout,
          binding_viewNoLoginPermissionLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // Only reached through a break, with id holding the first missing view's id; getResourceName
    // expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, and
    // the failure surfaces in bind rather than at a later use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
