/*
 * Holds typed references to the views of the fragment_stream_artist_tab layout, so callers can use
 * them without repeated lookups. inflate builds the view tree from the layout and hands it to
 * bind. bind finds each required child by ID in a fixed order, wraps included sub-layouts in their
 * own binding classes, and passes everything to the constructor. The root view must be a
 * CoordinatorLayout and fills two fields. If a child is absent, lookup stops at that point and
 * ends in a NullPointerException that names the resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.tab.BaseViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the fragment_stream_artist_tab layout.
 */
public final class StreamArtistTabBinding implements RootViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull public final CoordinatorLayout root;

  @NonNull public final ImageView detailArtistImageBlur;

  @NonNull public final ImageView detailImageBlurMask;

  @NonNull public final CardView detailStreamArtistCoverShadow;

  @NonNull public final LinearLayout layoutLikeIcon;

  /**
   * Holds a binding, not a view: bind finds the view with ID loading_layout and wraps it with
   * LoadingLayoutBinding.bind. The other binding-typed fields below are filled the same way.
   */
  @NonNull public final LoadingLayoutBinding loadingLayout;

  @NonNull public final NoAuthorizedViewBinding noAuthorizedViewLayout;

  @NonNull public final AppBarLayout streamArtistAppbarLayout;

  @NonNull public final CollapsingToolbarLayout streamArtistCollapseToolbarLayout;

  /**
   * bind passes the same root view here as it does for root, so both fields refer to one object.
   */
  @NonNull public final CoordinatorLayout streamArtistCoordinatorLayout;

  @NonNull public final ImageView streamArtistImage;

  @NonNull public final RelativeLayout streamArtistInfoLayout;

  @NonNull public final NestedScrollView streamArtistNestedScrollView;

  @NonNull public final StreamArtistProcessingViewBinding streamArtistProcessingView;

  @NonNull public final TabLayout streamArtistTabs;

  @NonNull public final TextView streamArtistTitle;

  @NonNull public final Toolbar streamArtistToolbar;

  @NonNull public final BaseViewPager streamArtistViewpager;

  @NonNull public final ImageView viewLikeIcon;

  @NonNull public final ViewNoMusicLayoutBinding viewNoMusicLayout;

  @NonNull public final NoNetworkLayoutBinding viewNoNetworkLayout;

  @NonNull public final ServiceUnavailableLayoutBinding viewServiceUnavailableLayout;

  /**
   * Only stores its arguments and checks none of them for null; null views are caught in bind,
   * before this constructor runs.
   */
  public StreamArtistTabBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull ImageView detailArtistImageBlur,
      @NonNull ImageView detailImageBlurMask,
      @NonNull CardView detailStreamArtistCoverShadow,
      @NonNull LinearLayout layoutLikeIcon,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull NoAuthorizedViewBinding noAuthorizedViewLayout,
      @NonNull AppBarLayout streamArtistAppbarLayout,
      @NonNull CollapsingToolbarLayout streamArtistCollapseToolbarLayout,
      @NonNull CoordinatorLayout streamArtistCoordinatorLayout,
      @NonNull ImageView streamArtistImage,
      @NonNull RelativeLayout streamArtistInfoLayout,
      @NonNull NestedScrollView streamArtistNestedScrollView,
      @NonNull StreamArtistProcessingViewBinding streamArtistProcessingView,
      @NonNull TabLayout streamArtistTabs,
      @NonNull TextView streamArtistTitle,
      @NonNull Toolbar streamArtistToolbar,
      @NonNull BaseViewPager streamArtistViewpager,
      @NonNull ImageView viewLikeIcon,
      @NonNull ViewNoMusicLayoutBinding viewNoMusicLayout,
      @NonNull NoNetworkLayoutBinding viewNoNetworkLayout,
      @NonNull ServiceUnavailableLayoutBinding viewServiceUnavailableLayout) {
    this.root = rootView;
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
   * Satisfies RootViewBinding by exposing the CoordinatorLayout at the top of the layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container
   * and the view is left unattached.
   */
  @NonNull
  public static StreamArtistTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static StreamArtistTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent instead
    // of the new layout, and bind would receive the wrong root. Attaching is therefore done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fragment_stream_artist_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewFinder.findDescendantView and cast to its declared type. A view
   * of a different type in the layout throws ClassCastException at its cast. A null result leads
   * to the error path after the labeled block.
   */
  @NonNull
  public static StreamArtistTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so that a missing one can be reported.
    int id;
    // The labeled block holds the success path: a complete set of views returns from inside it,
    // and each null lookup breaks out of it. The code after the block therefore runs only when a
    // view is missing.
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the view that was not
      // found. For example, if detail_image_blur_mask is absent, the block exits with id set to
      // that ID rather than detail_artist_image_blur.
      id = R.id.detail_artist_image_blur;
      ImageView detailArtistImageBlur = (ImageView) ViewFinder.findDescendantView(rootView, R.id.detail_artist_image_blur);
      if (detailArtistImageBlur == null) {
        break missingId;
      }

      id = R.id.detail_image_blur_mask;
      ImageView detailImageBlurMask = (ImageView) ViewFinder.findDescendantView(rootView, R.id.detail_image_blur_mask);
      if (detailImageBlurMask == null) {
        break missingId;
      }

      id = R.id.detail_stream_artist_cover_shadow;
      CardView detailStreamArtistCoverShadow = (CardView) ViewFinder.findDescendantView(rootView, R.id.detail_stream_artist_cover_shadow);
      if (detailStreamArtistCoverShadow == null) {
        break missingId;
      }

      id = R.id.layout_like_icon;
      LinearLayout layoutLikeIcon = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.layout_like_icon);
      if (layoutLikeIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // An included layout is found as a plain View. Its binding is built only after the null
      // check, so the sub-binding's bind is not reached when the view is absent.
      View loadingLayout = ViewFinder.findDescendantView(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.noAuthorizedViewLayout;
      View noAuthorizedViewLayout = ViewFinder.findDescendantView(rootView, R.id.noAuthorizedViewLayout);
      if (noAuthorizedViewLayout == null) {
        break missingId;
      }
      NoAuthorizedViewBinding noAuthorizedViewBinding = NoAuthorizedViewBinding.bind(noAuthorizedViewLayout);

      id = R.id.stream_artist_appbar_layout;
      AppBarLayout streamArtistAppbarLayout = (AppBarLayout) ViewFinder.findDescendantView(rootView, R.id.stream_artist_appbar_layout);
      if (streamArtistAppbarLayout == null) {
        break missingId;
      }

      id = R.id.stream_artist_collapse_toolbar_layout;
      CollapsingToolbarLayout streamArtistCollapseToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findDescendantView(rootView, R.id.stream_artist_collapse_toolbar_layout);
      if (streamArtistCollapseToolbarLayout == null) {
        break missingId;
      }

      // This field is the root itself, not a looked-up child, so id is not updated and no null
      // check is made. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout streamArtistCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.stream_artist_image;
      ImageView streamArtistImage = (ImageView) ViewFinder.findDescendantView(rootView, R.id.stream_artist_image);
      if (streamArtistImage == null) {
        break missingId;
      }

      id = R.id.stream_artist_info_layout;
      RelativeLayout streamArtistInfoLayout = (RelativeLayout) ViewFinder.findDescendantView(rootView, R.id.stream_artist_info_layout);
      if (streamArtistInfoLayout == null) {
        break missingId;
      }

      id = R.id.stream_artist_nested_scroll_view;
      NestedScrollView streamArtistNestedScrollView = (NestedScrollView) ViewFinder.findDescendantView(rootView, R.id.stream_artist_nested_scroll_view);
      if (streamArtistNestedScrollView == null) {
        break missingId;
      }

      id = R.id.streamArtistProcessingView;
      // This ID is spelled in camelCase while most others are snake_case; a lookup must use the
      // exact R.id name.
      View streamArtistProcessingView = ViewFinder.findDescendantView(rootView, R.id.streamArtistProcessingView);
      if (streamArtistProcessingView == null) {
        break missingId;
      }
      StreamArtistProcessingViewBinding streamArtistProcessingViewBinding = StreamArtistProcessingViewBinding.bind(streamArtistProcessingView);

      id = R.id.stream_artist_tabs;
      TabLayout streamArtistTabs = (TabLayout) ViewFinder.findDescendantView(rootView, R.id.stream_artist_tabs);
      if (streamArtistTabs == null) {
        break missingId;
      }

      id = R.id.stream_artist_title;
      TextView streamArtistTitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.stream_artist_title);
      if (streamArtistTitle == null) {
        break missingId;
      }

      id = R.id.stream_artist_toolbar;
      Toolbar streamArtistToolbar = (Toolbar) ViewFinder.findDescendantView(rootView, R.id.stream_artist_toolbar);
      if (streamArtistToolbar == null) {
        break missingId;
      }

      id = R.id.stream_artist_viewpager;
      BaseViewPager streamArtistViewpager = (BaseViewPager) ViewFinder.findDescendantView(rootView, R.id.stream_artist_viewpager);
      if (streamArtistViewpager == null) {
        break missingId;
      }

      id = R.id.view_like_icon;
      ImageView viewLikeIcon = (ImageView) ViewFinder.findDescendantView(rootView, R.id.view_like_icon);
      if (viewLikeIcon == null) {
        break missingId;
      }

      id = R.id.view_no_music_layout;
      View viewNoMusicLayout = ViewFinder.findDescendantView(rootView, R.id.view_no_music_layout);
      if (viewNoMusicLayout == null) {
        break missingId;
      }
      ViewNoMusicLayoutBinding viewNoMusicLayoutBinding = ViewNoMusicLayoutBinding.bind(viewNoMusicLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewFinder.findDescendantView(rootView, R.id.view_no_network_layout);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      NoNetworkLayoutBinding viewNoNetworkLayoutBinding = NoNetworkLayoutBinding.bind(viewNoNetworkLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewFinder.findDescendantView(rootView, R.id.view_service_unavailable_layout);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ServiceUnavailableLayoutBinding viewServiceUnavailableLayoutBinding = ServiceUnavailableLayoutBinding.bind(viewServiceUnavailableLayout);

      // Reached only when every lookup succeeded. rootView is cast again for the root field, which
      // gives the same object as streamArtistCoordinatorLayout.
      return new StreamArtistTabBinding((CoordinatorLayout) rootView, detailArtistImageBlur,
          detailImageBlurMask, detailStreamArtistCoverShadow, layoutLikeIcon, loadingLayoutBinding,
          noAuthorizedViewBinding, streamArtistAppbarLayout, streamArtistCollapseToolbarLayout,
          streamArtistCoordinatorLayout, streamArtistImage, streamArtistInfoLayout,
          streamArtistNestedScrollView, streamArtistProcessingViewBinding, streamArtistTabs,
          streamArtistTitle, streamArtistToolbar, streamArtistViewpager, viewLikeIcon,
          viewNoMusicLayoutBinding, viewNoNetworkLayoutBinding, viewServiceUnavailableLayoutBinding);
    }
    // Turns the numeric ID left in id into its full resource name, in the form package:id/entry,
    // for example ending in id/stream_artist_title when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces an incomplete layout when binding, rather than later when a field that
    // would be null is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
