/*
 * Wraps the podcast channel screen layout in one object. It exposes the collapsing app bar,
 * toolbar, channel image and labels, expandable description, favorite button and icon, and list.
 * It also holds nested bindings for the included loading, no-network and service-unavailable
 * layouts. inflate builds the view tree and hands it to bind, which resolves every required view
 * by id in a fixed order and wraps included layouts in their own binding classes. bind then either
 * constructs the object or throws a NullPointerException naming the first id it could not find.
 * The finished object keeps only final references and does no further lookups.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;

/**
 * The constructor is private, so instances exist only through bind, with every field holding a
 * view that was found.
 */
public final class FragmentPodcastChannelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView buttonDescriptionMore;

  @NonNull
  public final LinearLayout buttonFavorite;

  @NonNull
  public final TextView labelAuthor;

  @NonNull
  public final TextView labelChannel;

  @NonNull
  public final ExpandableTextView labelDescription;

  @NonNull
  public final TextView labelFavorite;

  @NonNull
  public final ConstraintLayout layoutChannelHeader;

  @NonNull
  public final ConstraintLayout layoutChannelInnerHeader;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  /**
   * Refers to the root CoordinatorLayout itself, the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  /**
   * Holds the binding made from the included loading view rather than the view;
   * viewNoNetworkLayout and viewServiceUnavailableLayout follow the same pattern.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewChannelImage;

  @NonNull
  public final ImageView viewFavorite;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  private FragmentPodcastChannelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView buttonDescriptionMore,
      @NonNull LinearLayout buttonFavorite, @NonNull TextView labelAuthor,
      @NonNull TextView labelChannel, @NonNull ExpandableTextView labelDescription,
      @NonNull TextView labelFavorite, @NonNull ConstraintLayout layoutChannelHeader,
      @NonNull ConstraintLayout layoutChannelInnerHeader,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull ViewLoadingBinding loadingLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView viewChannelImage, @NonNull ImageView viewFavorite,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout, @NonNull RecyclerView viewRecycler,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonDescriptionMore = buttonDescriptionMore;
    this.buttonFavorite = buttonFavorite;
    this.labelAuthor = labelAuthor;
    this.labelChannel = labelChannel;
    this.labelDescription = labelDescription;
    this.labelFavorite = labelFavorite;
    this.layoutChannelHeader = layoutChannelHeader;
    this.layoutChannelInnerHeader = layoutChannelInnerHeader;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.viewChannelImage = viewChannelImage;
    this.viewFavorite = viewFavorite;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewRecycler = viewRecycler;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and no parent's layout
    // parameters are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true the call would
    // return parent, which bind could not read as this layout. Adding the root to parent by hand
    // afterwards still honors the attach request.
    View root = inflater.inflate(R.layout.fragment_podcast_channel, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each success path returns inside this labeled block, so control reaches the lines after it
    // only through a break, with id naming the missing view.
    missingId: {
      // id is updated before every lookup so that the break reports exactly the view being sought;
      // lookups stop at the first null.
      id = R.id.appbar;
      // findChildViewById searches below the root and yields null for an absent id; its return
      // type is inferred from the variable, so a view of the wrong class fails here with
      // ClassCastException rather than as a missing id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_description_more;
      ImageView buttonDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescriptionMore == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      LinearLayout buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.label_author;
      TextView labelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (labelAuthor == null) {
        break missingId;
      }

      id = R.id.label_channel;
      TextView labelChannel = ViewBindings.findChildViewById(rootView, id);
      if (labelChannel == null) {
        break missingId;
      }

      id = R.id.label_description;
      // label_description must be declared in the layout as an ExpandableTextView or a subclass
      // for this assignment to succeed.
      ExpandableTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_favorite;
      TextView labelFavorite = ViewBindings.findChildViewById(rootView, id);
      if (labelFavorite == null) {
        break missingId;
      }

      id = R.id.layout_channel_header;
      ConstraintLayout layoutChannelHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelHeader == null) {
        break missingId;
      }

      id = R.id.layout_channel_inner_header;
      ConstraintLayout layoutChannelInnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelInnerHeader == null) {
        break missingId;
      }

      id = R.id.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      // The root is used directly as the coordinator. This cast comes after ten lookups, so a
      // layout missing appbar reports that id before a wrong root type could raise
      // ClassCastException.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included loading view is wrapped right after its lookup; the no-network and
      // service-unavailable bindings below are built the same way, and all are dropped if a later
      // lookup breaks out.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_channel_image;
      ImageView viewChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (viewChannelImage == null) {
        break missingId;
      }

      id = R.id.view_favorite;
      ImageView viewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (viewFavorite == null) {
        break missingId;
      }

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding binding_viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      // The same CoordinatorLayout is passed twice: once as the binding root and once as
      // layoutCoordinator.
      return new FragmentPodcastChannelBinding((CoordinatorLayout) rootView, appbar,
          buttonDescriptionMore, buttonFavorite, labelAuthor, labelChannel, labelDescription,
          labelFavorite, layoutChannelHeader, layoutChannelInnerHeader, layoutCollapsingToolbar,
          layoutCoordinator, binding_loadingLayout, toolbar, viewChannelImage, viewFavorite,
          binding_viewNoNetworkLayout, viewRecycler, binding_viewServiceUnavailableLayout);
    }
    // The message uses the full resource name, so a missing toolbar gives "Missing required view
    // with ID: " followed by a name ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
