/*
 * Gives typed access to the views of the fragment_stream_artist_tab layout, whose root is a
 * CoordinatorLayout. Callers either use inflate, which always passes the new root on to bind, or
 * hand an existing root straight to bind. bind looks up each required child by id and wraps six
 * included sub-layouts in their own binding objects. It stops at the first id it cannot find and
 * throws a NullPointerException that names that id. All references are final, so a binding holds
 * the views found when bind ran.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseViewPager;

public final class FragmentStreamArtistTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; streamArtistCoordinatorLayout refers to this
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView detailArtistImageBlur;

  @NonNull
  public final ImageView detailImageBlurMask;

  @NonNull
  public final CardView detailStreamArtistCoverShadow;

  @NonNull
  public final LinearLayout layoutLikeIcon;

  /**
   * Holds a binding built from the view with id loading_layout, not the view itself; the other
   * fields typed as bindings work the same way.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewNoAuthorizedBinding noAuthorizedViewLayout;

  @NonNull
  public final AppBarLayout streamArtistAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout streamArtistCollapseToolbarLayout;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout streamArtistCoordinatorLayout;

  @NonNull
  public final ImageView streamArtistImage;

  @NonNull
  public final RelativeLayout streamArtistInfoLayout;

  @NonNull
  public final NestedScrollView streamArtistNestedScrollView;

  @NonNull
  public final ItemToastProcessBinding streamArtistProcessingView;

  @NonNull
  public final TabLayout streamArtistTabs;

  @NonNull
  public final TextView streamArtistTitle;

  @NonNull
  public final Toolbar streamArtistToolbar;

  @NonNull
  public final BaseViewPager streamArtistViewpager;

  @NonNull
  public final ImageView viewLikeIcon;

  @NonNull
  public final ViewNoMusicBinding viewNoMusicLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the same
   * alphabetical order as the fields and as bind's lookups.
   */
  private FragmentStreamArtistTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView detailArtistImageBlur, @NonNull ImageView detailImageBlurMask,
      @NonNull CardView detailStreamArtistCoverShadow, @NonNull LinearLayout layoutLikeIcon,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewNoAuthorizedBinding noAuthorizedViewLayout,
      @NonNull AppBarLayout streamArtistAppbarLayout,
      @NonNull CollapsingToolbarLayout streamArtistCollapseToolbarLayout,
      @NonNull CoordinatorLayout streamArtistCoordinatorLayout, @NonNull ImageView streamArtistImage,
      @NonNull RelativeLayout streamArtistInfoLayout,
      @NonNull NestedScrollView streamArtistNestedScrollView,
      @NonNull ItemToastProcessBinding streamArtistProcessingView,
      @NonNull TabLayout streamArtistTabs, @NonNull TextView streamArtistTitle,
      @NonNull Toolbar streamArtistToolbar, @NonNull BaseViewPager streamArtistViewpager,
      @NonNull ImageView viewLikeIcon, @NonNull ViewNoMusicBinding viewNoMusicLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout) {
    this.rootView = rootView;
    this.detailArtistImageBlur = detailArtistImageBlur;
    this.detailImageBlurMask = detailImageBlurMask;
    this.detailStreamArtistCoverShadow = detailStreamArtistCoverShadow;
    this.layoutLikeIcon = layoutLikeIcon;
    this.loadingLayout = loadingLayout;
    this.noAuthorizedViewLayout = noAuthorizedViewLayout;
    this.streamArtistAppbarLayout = streamArtistAppbarLayout;
    this.streamArtistCollapseToolbarLayout = streamArtistCollapseToolbarLayout;
    this.streamArtistCoordinatorLayout = streamArtistCoordinatorLayout;
    this.streamArtistImage = streamArtistImage;
    this.streamArtistInfoLayout = streamArtistInfoLayout;
    this.streamArtistNestedScrollView = streamArtistNestedScrollView;
    this.streamArtistProcessingView = streamArtistProcessingView;
    this.streamArtistTabs = streamArtistTabs;
    this.streamArtistTitle = streamArtistTitle;
    this.streamArtistToolbar = streamArtistToolbar;
    this.streamArtistViewpager = streamArtistViewpager;
    this.viewLikeIcon = viewLikeIcon;
    this.viewNoMusicLayout = viewNoMusicLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
  }

  /**
   * Returns the root recorded when bind ran, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentStreamArtistTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamArtistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent and bind receives the right view; the parent still supplies
    // layout params. When attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_stream_artist_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree at once, so a layout that lacks a required id fails here rather
    // than when the view is first used.
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated, for example one a fragment received
   * from elsewhere.
   */
  @NonNull
  public static FragmentStreamArtistTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is a jump target: a failed lookup breaks out with id still holding the
    // failing id and skips the constructor call. Lookups run in alphabetical field order, so if
    // both detail_image_blur_mask and stream_artist_title are absent, only detail_image_blur_mask
    // is reported.
    missingId: {
      id = R.id.detail_artist_image_blur;
      // findChildViewById searches the views below rootView; a null result means the layout has no
      // view with this id.
      ImageView detailArtistImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (detailArtistImageBlur == null) {
        break missingId;
      }

      id = R.id.detail_image_blur_mask;
      ImageView detailImageBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (detailImageBlurMask == null) {
        break missingId;
      }

      id = R.id.detail_stream_artist_cover_shadow;
      CardView detailStreamArtistCoverShadow = ViewBindings.findChildViewById(rootView, id);
      if (detailStreamArtistCoverShadow == null) {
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
      // The child binding is built only after the null check, so it always receives a real view.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.noAuthorizedViewLayout;
      View noAuthorizedViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedViewLayout == null) {
        break missingId;
      }
      ViewNoAuthorizedBinding binding_noAuthorizedViewLayout = ViewNoAuthorizedBinding.bind(noAuthorizedViewLayout);

      id = R.id.stream_artist_appbar_layout;
      AppBarLayout streamArtistAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistAppbarLayout == null) {
        break missingId;
      }

      id = R.id.stream_artist_collapse_toolbar_layout;
      CollapsingToolbarLayout streamArtistCollapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistCollapseToolbarLayout == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it has no null check and id keeps the previous
      // value; a root that is not a CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout streamArtistCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.stream_artist_image;
      ImageView streamArtistImage = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistImage == null) {
        break missingId;
      }

      id = R.id.stream_artist_info_layout;
      RelativeLayout streamArtistInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistInfoLayout == null) {
        break missingId;
      }

      id = R.id.stream_artist_nested_scroll_view;
      NestedScrollView streamArtistNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistNestedScrollView == null) {
        break missingId;
      }

      id = R.id.streamArtistProcessingView;
      View streamArtistProcessingView = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistProcessingView == null) {
        break missingId;
      }
      ItemToastProcessBinding binding_streamArtistProcessingView = ItemToastProcessBinding.bind(streamArtistProcessingView);

      id = R.id.stream_artist_tabs;
      TabLayout streamArtistTabs = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistTabs == null) {
        break missingId;
      }

      id = R.id.stream_artist_title;
      TextView streamArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistTitle == null) {
        break missingId;
      }

      id = R.id.stream_artist_toolbar;
      Toolbar streamArtistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistToolbar == null) {
        break missingId;
      }

      id = R.id.stream_artist_viewpager;
      BaseViewPager streamArtistViewpager = ViewBindings.findChildViewById(rootView, id);
      if (streamArtistViewpager == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, which gives the same object as streamArtistCoordinatorLayout.
      return new FragmentStreamArtistTabBinding((CoordinatorLayout) rootView, detailArtistImageBlur,
          detailImageBlurMask, detailStreamArtistCoverShadow, layoutLikeIcon,
          binding_loadingLayout, binding_noAuthorizedViewLayout, streamArtistAppbarLayout,
          streamArtistCollapseToolbarLayout, streamArtistCoordinatorLayout, streamArtistImage,
          streamArtistInfoLayout, streamArtistNestedScrollView, binding_streamArtistProcessingView,
          streamArtistTabs, streamArtistTitle, streamArtistToolbar, streamArtistViewpager,
          viewLikeIcon, binding_viewNoMusicLayout, binding_viewNoNetworkLayout,
          binding_viewServiceUnavailableLayout);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into a package:type/entry string, for example one ending in id/stream_artist_tabs when the
    // tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix, giving a message such as Missing required view
    // with ID: followed by the full name ending in id/view_like_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
