/*
 * View binding for the podcast episode screen: it finds each required view of the
 * fragment_podcast_episode layout once and exposes it as a final field. inflate and
 * inflateWithParent inflate that layout and pass the root to bind. bind looks up every id under
 * the root and wraps each included sub-layout in its own binding class. It builds the binding only
 * when every lookup succeeds. A missing view stops the lookups and raises NullPointerException
 * naming the resource, so a layout edit that drops or renames an id fails when bind runs. The
 * layout root itself must be a CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PodcastEpisodeBinding implements HasRootView {
  /**
   * The inflated root; bind stores this same object here and in layoutCoordinator.
   */
  @NonNull
  public final CoordinatorLayout rootView;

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
   * Not found by id: bind assigns the root view itself, so this always refers to the same object
   * as rootView when built through bind.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final ConstraintLayout layoutEpisodeHeader;

  @NonNull
  public final FrameLayout layoutMessageControl;

  /**
   * Binding of the included loading layout, built by LoadingLayoutBinding.bind from the view found
   * under R.id.loading_layout; noAuthorizedViewLayout below is built the same way.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final NoAuthorizedViewBinding noAuthorizedViewLayout;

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

  /**
   * This field and the four below hold bindings of included layouts rather than raw views; each
   * wrapped binding finds that layout's own child views.
   */
  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final NoLoginPermissionBinding viewNoLoginPermissionLayout;

  @NonNull
  public final NoNetworkLayoutBinding viewNoNetworkLayout;

  @NonNull
  public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  public PodcastEpisodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView labelChannel, @NonNull TextView labelDot,
      @NonNull TextView labelDurationOrLefttime, @NonNull TextView labelEpisode,
      @NonNull TextView labelPublishedAt,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull ConstraintLayout layoutEpisodeHeader, @NonNull FrameLayout layoutMessageControl,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull NoAuthorizedViewBinding noAuthorizedViewLayout,
      @NonNull LinearLayout playPauseEpisodeButton, @NonNull ImageView playPauseImageView,
      @NonNull TextView playPauseTextView, @NonNull FrameLayout podcastEpisodeErrorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull ImageView viewCollection,
      @NonNull ImageView viewEpisodeImage, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull NoLoginPermissionBinding viewNoLoginPermissionLayout,
      @NonNull NoNetworkLayoutBinding viewNoNetworkLayout,
      @NonNull ServiceUnavailableLayoutBinding viewServiceUnavailableLayout,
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
   * Returns the root this binding was built from, that is, the view passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater has no container to build the root's layout params from,
   * and the returned view stays detached.
   */
  @NonNull
  public static PodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs; with true it would return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(
        R.layout.fragment_podcast_episode, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, because every lookup starts from root.
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block; if the block runs to its end, every
    // view was found and the method has already returned.
    missingId: {
      id = R.id.appbar;
      // A null result from ViewFinder.findDescendantView for any id counts as a missing required
      // view.
      AppBarLayout appbar = ViewFinder.findDescendantView(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first one reached is
      // reported.
      id = R.id.label_channel;
      TextView labelChannel = ViewFinder.findDescendantView(rootView, R.id.label_channel);
      if (labelChannel == null) {
        break missingId;
      }

      id = R.id.label_dot;
      TextView labelDot = ViewFinder.findDescendantView(rootView, R.id.label_dot);
      if (labelDot == null) {
        break missingId;
      }

      id = R.id.label_duration_or_lefttime;
      TextView labelDurationOrLefttime = ViewFinder.findDescendantView(rootView, R.id.label_duration_or_lefttime);
      if (labelDurationOrLefttime == null) {
        break missingId;
      }

      id = R.id.label_episode;
      TextView labelEpisode = ViewFinder.findDescendantView(rootView, R.id.label_episode);
      if (labelEpisode == null) {
        break missingId;
      }

      id = R.id.label_published_at;
      TextView labelPublishedAt = ViewFinder.findDescendantView(rootView, R.id.label_published_at);
      if (labelPublishedAt == null) {
        break missingId;
      }

      id = R.id.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewFinder.findDescendantView(rootView, R.id.layout_collapsing_toolbar);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      // The root serves as the coordinator itself, so there is no lookup and no id update; the
      // cast throws ClassCastException if the layout root is some other type.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.layout_episode_header;
      ConstraintLayout layoutEpisodeHeader = ViewFinder.findDescendantView(rootView, R.id.layout_episode_header);
      if (layoutEpisodeHeader == null) {
        break missingId;
      }

      id = R.id.layout_message_control;
      FrameLayout layoutMessageControl = ViewFinder.findDescendantView(rootView, R.id.layout_message_control);
      if (layoutMessageControl == null) {
        break missingId;
      }

      // For included layouts the found View is kept untyped and passed to the sub-binding's bind,
      // which resolves that layout's children.
      id = R.id.loading_layout;
      View loadingLayout = ViewFinder.findDescendantView(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.noAuthorizedViewLayout;
      View noAuthorizedViewLayout = ViewFinder.findDescendantView(rootView, id);
      if (noAuthorizedViewLayout == null) {
        break missingId;
      }
      NoAuthorizedViewBinding binding_noAuthorizedViewLayout = NoAuthorizedViewBinding.bind(noAuthorizedViewLayout);

      id = R.id.play_pause_episode_button;
      LinearLayout playPauseEpisodeButton = ViewFinder.findDescendantView(rootView, R.id.play_pause_episode_button);
      if (playPauseEpisodeButton == null) {
        break missingId;
      }

      id = R.id.play_pause_image_view;
      ImageView playPauseImageView = ViewFinder.findDescendantView(rootView, R.id.play_pause_image_view);
      if (playPauseImageView == null) {
        break missingId;
      }

      id = R.id.play_pause_text_view;
      TextView playPauseTextView = ViewFinder.findDescendantView(rootView, R.id.play_pause_text_view);
      if (playPauseTextView == null) {
        break missingId;
      }

      id = R.id.podcast_episode_error_view;
      FrameLayout podcastEpisodeErrorView = ViewFinder.findDescendantView(rootView, R.id.podcast_episode_error_view);
      if (podcastEpisodeErrorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.findDescendantView(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewFinder.findDescendantView(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findDescendantView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_collection;
      ImageView viewCollection = ViewFinder.findDescendantView(rootView, R.id.view_collection);
      if (viewCollection == null) {
        break missingId;
      }

      id = R.id.view_episode_image;
      ImageView viewEpisodeImage = ViewFinder.findDescendantView(rootView, R.id.view_episode_image);
      if (viewEpisodeImage == null) {
        break missingId;
      }

      // From here to the end every lookup is an included layout and follows the same find,
      // null-check, sub-bind pattern.
      id = R.id.view_login_layout;
      View viewLoginLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding binding_viewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_login_permission_layout;
      View viewNoLoginPermissionLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoLoginPermissionLayout == null) {
        break missingId;
      }
      NoLoginPermissionBinding binding_viewNoLoginPermissionLayout = NoLoginPermissionBinding.bind(viewNoLoginPermissionLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_viewNoNetworkLayout = NoNetworkLayoutBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ServiceUnavailableLayoutBinding binding_viewServiceUnavailableLayout = ServiceUnavailableLayoutBinding.bind(viewServiceUnavailableLayout);

      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewFinder.findDescendantView(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding binding_viewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      // Reached only after every lookup succeeds; the root is cast again for the rootView field,
      // and the arguments follow the constructor's order.
      return new PodcastEpisodeBinding((CoordinatorLayout) rootView, appbar, labelChannel, labelDot,
          labelDurationOrLefttime, labelEpisode, labelPublishedAt, layoutCollapsingToolbar,
          layoutCoordinator, layoutEpisodeHeader, layoutMessageControl, binding_loadingLayout,
          binding_noAuthorizedViewLayout, playPauseEpisodeButton, playPauseImageView, playPauseTextView,
          podcastEpisodeErrorView, progressBar, recyclerview, toolbar, viewCollection,
          viewEpisodeImage, binding_viewLoginLayout, binding_viewNoLoginPermissionLayout,
          binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // id still holds the constant of the last lookup tried; for example, if label_dot is absent,
    // the break leaves id as R.id.label_dot and getResourceName returns its full
    // package:id/label_dot name.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no fallback and no partial binding: a layout without a required view always ends in
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
