/*
 * Holds typed references to the views of the fragment_stream_album layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind looks up every required child by id, wraps five included
 * sub-layouts in their own binding objects and passes everything to the private constructor. The
 * root must be a CoordinatorLayout, and it is also exposed as streamAlbumCoordinatorLayout. Once
 * built, the binding only stores references: it keeps no other state and changes nothing in the
 * views.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

/**
 * Instances come only from bind, because the constructor is private, and each public field is
 * final and set exactly once.
 */
public final class FragmentStreamAlbumBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to CoordinatorLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView detailImageBlurMask;

  @NonNull
  public final LinearLayout layoutLikeIcon;

  /**
   * A binding for an included sub-layout rather than a single view, built by passing the included
   * root view to ViewLoadingBinding.bind.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewNoAuthorizedBinding noAuthorizedViewLayout;

  @NonNull
  public final AppBarLayout streamAlbumAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout streamAlbumCollapseToolbarLayout;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for a child, so
   * this view is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout streamAlbumCoordinatorLayout;

  @NonNull
  public final ImageView streamAlbumCoverBlur;

  @NonNull
  public final ImageView streamAlbumCoverNormal;

  @NonNull
  public final LinearLayout streamAlbumLoadingLayout;

  @NonNull
  public final Button streamAlbumProcessingView;

  @NonNull
  public final RecyclerView streamAlbumRecyclerView;

  @NonNull
  public final Toolbar streamAlbumToolbar;

  @NonNull
  public final ImageView viewLikeIcon;

  @NonNull
  public final ViewNoMusicBinding viewNoMusicLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Only stores the resolved views and performs no null checks, so bind must guarantee that none
   * of them is missing.
   */
  private FragmentStreamAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView detailImageBlurMask, @NonNull LinearLayout layoutLikeIcon,
      @NonNull ViewLoadingBinding loadingLayout,
      @NonNull ViewNoAuthorizedBinding noAuthorizedViewLayout,
      @NonNull AppBarLayout streamAlbumAppbarLayout,
      @NonNull CollapsingToolbarLayout streamAlbumCollapseToolbarLayout,
      @NonNull CoordinatorLayout streamAlbumCoordinatorLayout,
      @NonNull ImageView streamAlbumCoverBlur, @NonNull ImageView streamAlbumCoverNormal,
      @NonNull LinearLayout streamAlbumLoadingLayout, @NonNull Button streamAlbumProcessingView,
      @NonNull RecyclerView streamAlbumRecyclerView, @NonNull Toolbar streamAlbumToolbar,
      @NonNull ImageView viewLikeIcon, @NonNull ViewNoMusicBinding viewNoMusicLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.detailImageBlurMask = detailImageBlurMask;
    this.layoutLikeIcon = layoutLikeIcon;
    this.loadingLayout = loadingLayout;
    this.noAuthorizedViewLayout = noAuthorizedViewLayout;
    this.streamAlbumAppbarLayout = streamAlbumAppbarLayout;
    this.streamAlbumCollapseToolbarLayout = streamAlbumCollapseToolbarLayout;
    this.streamAlbumCoordinatorLayout = streamAlbumCoordinatorLayout;
    this.streamAlbumCoverBlur = streamAlbumCoverBlur;
    this.streamAlbumCoverNormal = streamAlbumCoverNormal;
    this.streamAlbumLoadingLayout = streamAlbumLoadingLayout;
    this.streamAlbumProcessingView = streamAlbumProcessingView;
    this.streamAlbumRecyclerView = streamAlbumRecyclerView;
    this.streamAlbumToolbar = streamAlbumToolbar;
    this.viewLikeIcon = viewLikeIcon;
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
  public static FragmentStreamAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. The explicit addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_stream_album, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStreamAlbumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown error.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even when several are absent. For example, if both layout_like_icon and
    // view_like_icon are missing, the error names layout_like_icon.
    missingId: {
      id = R.id.detail_image_blur_mask;
      ImageView detailImageBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (detailImageBlurMask == null) {
        break missingId;
      }

      id = R.id.layout_like_icon;
      LinearLayout layoutLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The wrapping happens right after the lookup succeeds. Any failure inside
      // ViewLoadingBinding.bind propagates from here before the later ids are checked.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.noAuthorizedViewLayout;
      View noAuthorizedViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedViewLayout == null) {
        break missingId;
      }
      ViewNoAuthorizedBinding binding_noAuthorizedViewLayout = ViewNoAuthorizedBinding.bind(noAuthorizedViewLayout);

      id = R.id.streamAlbumAppbarLayout;
      AppBarLayout streamAlbumAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumAppbarLayout == null) {
        break missingId;
      }

      id = R.id.streamAlbumCollapseToolbarLayout;
      CollapsingToolbarLayout streamAlbumCollapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumCollapseToolbarLayout == null) {
        break missingId;
      }

      // The coordinator field is the root itself, not a child, so it needs no lookup or null
      // check. This cast throws ClassCastException if the root is of another type.
      CoordinatorLayout streamAlbumCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.streamAlbumCoverBlur;
      ImageView streamAlbumCoverBlur = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumCoverBlur == null) {
        break missingId;
      }

      id = R.id.streamAlbumCoverNormal;
      ImageView streamAlbumCoverNormal = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumCoverNormal == null) {
        break missingId;
      }

      id = R.id.streamAlbumLoadingLayout;
      LinearLayout streamAlbumLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumLoadingLayout == null) {
        break missingId;
      }

      id = R.id.streamAlbumProcessingView;
      Button streamAlbumProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumProcessingView == null) {
        break missingId;
      }

      id = R.id.streamAlbumRecyclerView;
      RecyclerView streamAlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.streamAlbumToolbar;
      Toolbar streamAlbumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (streamAlbumToolbar == null) {
        break missingId;
      }

      id = R.id.view_like_icon;
      ImageView viewLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLikeIcon == null) {
        break missingId;
      }

      id = R.id.view_no_music_layout;
      View viewNoMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicLayout == null) {
        break missingId;
      }
      ViewNoMusicBinding binding_viewNoMusicLayout = ViewNoMusicBinding.bind(viewNoMusicLayout);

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

      // Reached only when every lookup above succeeded, so every argument is non-null, which
      // matches the constructor's @NonNull parameters.
      return new FragmentStreamAlbumBinding((CoordinatorLayout) rootView, detailImageBlurMask,
          layoutLikeIcon, binding_loadingLayout, binding_noAuthorizedViewLayout,
          streamAlbumAppbarLayout, streamAlbumCollapseToolbarLayout, streamAlbumCoordinatorLayout,
          streamAlbumCoverBlur, streamAlbumCoverNormal, streamAlbumLoadingLayout,
          streamAlbumProcessingView, streamAlbumRecyclerView, streamAlbumToolbar, viewLikeIcon,
          binding_viewNoMusicLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout, binding_viewSystemMaintenanceLayout);
    }
    // Converts the last id tried into its resource name, in package:type/entry form. For example,
    // the name ends in id/streamAlbumToolbar when the toolbar is absent, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
