/*
 * Binds the views of the fragment_detail_playlist layout to typed, final fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves each required id under that root, wraps each included sub-layout
 * in its own binding, and then either constructs the object or throws for the first id it could
 * not find. The instance holds only these references, set once in the private constructor.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field therefore refers to a view that was found when the binding was built.
 */
public final class FragmentDetailPlaylistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for this field and for
   * detailPlaylistCoordinatorLayout, so both always refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView detailEditorTitle;

  @NonNull
  public final ImageView detailImageBlurMask;

  @NonNull
  public final AppBarLayout detailPlaylistAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout detailPlaylistCollapseToolbarLayout;

  /**
   * Unlike the other fields, this view is not found by id: bind casts the root view itself into
   * it.
   */
  @NonNull
  public final CoordinatorLayout detailPlaylistCoordinatorLayout;

  @NonNull
  public final CardView detailPlaylistCoverShadowImage;

  @NonNull
  public final ImageView detailPlaylistImageBlur;

  @NonNull
  public final ImageView detailPlaylistImageLayer;

  @NonNull
  public final ImageView detailPlaylistImageNormal;

  @NonNull
  public final RelativeLayout detailPlaylistListLayout;

  @NonNull
  public final LinearLayout detailPlaylistLoadingLayout;

  @NonNull
  public final Toolbar detailPlaylistNormalToolbar;

  @NonNull
  public final Button detailPlaylistProcessingView;

  @NonNull
  public final RecyclerView detailPlaylistRecyclerView;

  @NonNull
  public final ImageView detailToolbarGradient;

  @NonNull
  public final ImageView downloadAllSongImageView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final LinearLayout favoriteMoreLayout;

  @NonNull
  public final RelativeLayout layoutDetailPlaylistTooltipView;

  /**
   * A nested binding rather than a raw view, built by ViewLoadingBinding.bind on the included
   * layout, so that layout's own children are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ImageView moreImageView;

  /**
   * Nested binding for an included layout, built the same way as loadingLayout.
   */
  @NonNull
  public final ViewNoAuthorizedBinding noAuthorizedViewLayout;

  @NonNull
  public final LinearLayout refreshDownloadLayout;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final ProgressBar refreshLoadingView;

  @NonNull
  public final ImageView shareImageView;

  /**
   * Nested binding for an included layout. It fails inside its own bind if that layout lacks a
   * required child.
   */
  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Stores its arguments with no checks. It is safe to skip them only because bind calls this
   * after every lookup has returned non-null.
   */
  private FragmentDetailPlaylistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView detailEditorTitle, @NonNull ImageView detailImageBlurMask,
      @NonNull AppBarLayout detailPlaylistAppbarLayout,
      @NonNull CollapsingToolbarLayout detailPlaylistCollapseToolbarLayout,
      @NonNull CoordinatorLayout detailPlaylistCoordinatorLayout,
      @NonNull CardView detailPlaylistCoverShadowImage, @NonNull ImageView detailPlaylistImageBlur,
      @NonNull ImageView detailPlaylistImageLayer, @NonNull ImageView detailPlaylistImageNormal,
      @NonNull RelativeLayout detailPlaylistListLayout,
      @NonNull LinearLayout detailPlaylistLoadingLayout,
      @NonNull Toolbar detailPlaylistNormalToolbar, @NonNull Button detailPlaylistProcessingView,
      @NonNull RecyclerView detailPlaylistRecyclerView, @NonNull ImageView detailToolbarGradient,
      @NonNull ImageView downloadAllSongImageView, @NonNull ImageView favoriteImageView,
      @NonNull LinearLayout favoriteMoreLayout,
      @NonNull RelativeLayout layoutDetailPlaylistTooltipView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ImageView moreImageView,
      @NonNull ViewNoAuthorizedBinding noAuthorizedViewLayout,
      @NonNull LinearLayout refreshDownloadLayout, @NonNull ImageView refreshImageView,
      @NonNull ProgressBar refreshLoadingView, @NonNull ImageView shareImageView,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.detailEditorTitle = detailEditorTitle;
    this.detailImageBlurMask = detailImageBlurMask;
    this.detailPlaylistAppbarLayout = detailPlaylistAppbarLayout;
    this.detailPlaylistCollapseToolbarLayout = detailPlaylistCollapseToolbarLayout;
    this.detailPlaylistCoordinatorLayout = detailPlaylistCoordinatorLayout;
    this.detailPlaylistCoverShadowImage = detailPlaylistCoverShadowImage;
    this.detailPlaylistImageBlur = detailPlaylistImageBlur;
    this.detailPlaylistImageLayer = detailPlaylistImageLayer;
    this.detailPlaylistImageNormal = detailPlaylistImageNormal;
    this.detailPlaylistListLayout = detailPlaylistListLayout;
    this.detailPlaylistLoadingLayout = detailPlaylistLoadingLayout;
    this.detailPlaylistNormalToolbar = detailPlaylistNormalToolbar;
    this.detailPlaylistProcessingView = detailPlaylistProcessingView;
    this.detailPlaylistRecyclerView = detailPlaylistRecyclerView;
    this.detailToolbarGradient = detailToolbarGradient;
    this.downloadAllSongImageView = downloadAllSongImageView;
    this.favoriteImageView = favoriteImageView;
    this.favoriteMoreLayout = favoriteMoreLayout;
    this.layoutDetailPlaylistTooltipView = layoutDetailPlaylistTooltipView;
    this.loadingLayout = loadingLayout;
    this.moreImageView = moreImageView;
    this.noAuthorizedViewLayout = noAuthorizedViewLayout;
    this.refreshDownloadLayout = refreshDownloadLayout;
    this.refreshImageView = refreshImageView;
    this.refreshLoadingView = refreshLoadingView;
    this.shareImageView = shareImageView;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters from XML have no parent
   * to resolve against; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDetailPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach on,
    // inflate would return the parent rather than the layout root, and bind needs the root.
    // Passing parent still lets the root get layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.fragment_detail_playlist, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; with a null parent the
    // addView call below fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The view must be the root of this layout and must be a CoordinatorLayout, or the cast further
   * down throws ClassCastException. That cast runs only if the first four lookups succeed; a
   * missing view before it raises the missing-id exception instead.
   */
  @NonNull
  public static FragmentDetailPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the throw. id still holds the last id tried. For example, if
    // share_image_view is absent, id equals R.id.share_image_view when the break happens, and the
    // message names that resource. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.detailEditorTitle;
      // findChildViewById returns null when no view with this id is found, which is the one
      // failure this block checks. A view found with the wrong class fails at the assignment cast
      // instead.
      TextView detailEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailEditorTitle == null) {
        break missingId;
      }

      id = R.id.detail_image_blur_mask;
      ImageView detailImageBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (detailImageBlurMask == null) {
        break missingId;
      }

      id = R.id.detail_playlist_appbar_layout;
      AppBarLayout detailPlaylistAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistAppbarLayout == null) {
        break missingId;
      }

      id = R.id.detail_playlist_collapse_toolbar_layout;
      CollapsingToolbarLayout detailPlaylistCollapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistCollapseToolbarLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, because these lookups search below the root
      // rather than the root itself.
      CoordinatorLayout detailPlaylistCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.detail_playlist_cover_shadow_image;
      CardView detailPlaylistCoverShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistCoverShadowImage == null) {
        break missingId;
      }

      id = R.id.detail_playlist_image_blur;
      ImageView detailPlaylistImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistImageBlur == null) {
        break missingId;
      }

      id = R.id.detail_playlist_image_layer;
      ImageView detailPlaylistImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistImageLayer == null) {
        break missingId;
      }

      id = R.id.detail_playlist_image_normal;
      ImageView detailPlaylistImageNormal = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistImageNormal == null) {
        break missingId;
      }

      id = R.id.detail_playlist_list_layout;
      RelativeLayout detailPlaylistListLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistListLayout == null) {
        break missingId;
      }

      id = R.id.detail_playlist_loading_layout;
      LinearLayout detailPlaylistLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistLoadingLayout == null) {
        break missingId;
      }

      id = R.id.detail_playlist_normal_toolbar;
      Toolbar detailPlaylistNormalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistNormalToolbar == null) {
        break missingId;
      }

      id = R.id.detail_playlist_processing_view;
      Button detailPlaylistProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistProcessingView == null) {
        break missingId;
      }

      id = R.id.detail_playlist_recycler_view;
      RecyclerView detailPlaylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaylistRecyclerView == null) {
        break missingId;
      }

      id = R.id.detail_toolbar_gradient;
      ImageView detailToolbarGradient = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbarGradient == null) {
        break missingId;
      }

      id = R.id.download_all_song_image_view;
      ImageView downloadAllSongImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllSongImageView == null) {
        break missingId;
      }

      id = R.id.favorite_image_view;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.favorite_more_layout;
      LinearLayout favoriteMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMoreLayout == null) {
        break missingId;
      }

      id = R.id.layout_detail_playlist_tooltip_view;
      RelativeLayout layoutDetailPlaylistTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPlaylistTooltipView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // An included layout is fetched as a plain View because only its nested binding needs to
      // know its structure.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a missing child inside the
      // included layout throws that binding's own exception, naming its id, even if later views
      // here are also missing.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.more_image_view;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.noAuthorizedViewLayout;
      View noAuthorizedViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedViewLayout == null) {
        break missingId;
      }
      // Same pattern as loadingLayout. A failure inside ViewNoAuthorizedBinding.bind stops the
      // lookups that follow.
      ViewNoAuthorizedBinding binding_noAuthorizedViewLayout = ViewNoAuthorizedBinding.bind(noAuthorizedViewLayout);

      id = R.id.refresh_download_layout;
      LinearLayout refreshDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshDownloadLayout == null) {
        break missingId;
      }

      id = R.id.refresh_image_view;
      ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      id = R.id.refresh_loading_view;
      ProgressBar refreshLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoadingView == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      // Nested bind for the no-network include. It runs only after every earlier lookup has
      // succeeded.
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
      // Last lookup. Reaching the return below means every required view and nested binding
      // resolved.
      ViewSystemMaintenanceBinding binding_viewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      // The root is cast again here and also passed as detailPlaylistCoordinatorLayout, so both
      // constructor slots receive the same object.
      return new FragmentDetailPlaylistBinding((CoordinatorLayout) rootView, detailEditorTitle,
          detailImageBlurMask, detailPlaylistAppbarLayout, detailPlaylistCollapseToolbarLayout,
          detailPlaylistCoordinatorLayout, detailPlaylistCoverShadowImage, detailPlaylistImageBlur,
          detailPlaylistImageLayer, detailPlaylistImageNormal, detailPlaylistListLayout,
          detailPlaylistLoadingLayout, detailPlaylistNormalToolbar, detailPlaylistProcessingView,
          detailPlaylistRecyclerView, detailToolbarGradient, downloadAllSongImageView,
          favoriteImageView, favoriteMoreLayout, layoutDetailPlaylistTooltipView,
          binding_loadingLayout, moreImageView, binding_noAuthorizedViewLayout,
          refreshDownloadLayout, refreshImageView, refreshLoadingView, shareImageView,
          binding_viewNoNetworkLayout, binding_viewServiceUnavailableLayout,
          binding_viewSystemMaintenanceLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package, type
    // and entry name for the message, and throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial binding, makes a layout that lacks a required
    // view fail when bind is called instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
