/*
 * Holds typed references to the views of the activity_on_board_choose_artist layout, so callers
 * reach them without repeated ID lookups. Both inflate overloads lead into bind. bind finds each
 * required child by ID, wraps each included sub-layout in its own binding object, and passes
 * everything to the private constructor. The root itself also fills onBoardChooseArtistLayout, so
 * both fields hold the same ConstraintLayout. If any required view is absent, construction stops
 * with a NullPointerException naming that view's resource, so a caller never receives a partly
 * filled binding.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Instances come only from bind, after every lookup succeeds, and all fields are final, so each
 * reference stays fixed to the views of one inflated tree.
 */
public final class ActivityOnBoardChooseArtistBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot and identical to onBoardChooseArtistLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOffline;

  /**
   * Holds the binding of an included sub-layout rather than a plain view, and its own fields reach
   * into that sub-tree; the other fields typed as a Binding class below work the same way.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewOnBoardArtistHeaderBinding onBoardArtistHeader;

  @NonNull
  public final ImageView onBoardArtistProcessingMask;

  @NonNull
  public final RecyclerView onBoardArtistRecyclerview;

  @NonNull
  public final Button onBoardArtistSelectButton;

  /**
   * Not looked up by ID: bind casts the root into this field, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout onBoardChooseArtistLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewNoSearchResultBinding viewNoSearchResultLayout;

  @NonNull
  public final ViewOnBoardArtistApiErrorBinding viewOnBoardArtistApiErrorLayout;

  @NonNull
  public final ViewOnBoardArtistNetworkErrorBinding viewOnBoardArtistNoNetworkLayout;

  @NonNull
  public final ViewOnBoardArtistPlaylistBinding viewOnBoardArtistPlaylist;

  @NonNull
  public final ViewOnBoardSendProcessingBinding viewOnBoardSendProcessing;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  /**
   * Private so that bind is the only way in; it stores the arguments as given without checks and
   * relies on bind having found each one.
   */
  private ActivityOnBoardChooseArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOffline, @NonNull ViewLoadingBinding loadingLayout,
      @NonNull ViewOnBoardArtistHeaderBinding onBoardArtistHeader,
      @NonNull ImageView onBoardArtistProcessingMask,
      @NonNull RecyclerView onBoardArtistRecyclerview, @NonNull Button onBoardArtistSelectButton,
      @NonNull ConstraintLayout onBoardChooseArtistLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewNoSearchResultBinding viewNoSearchResultLayout,
      @NonNull ViewOnBoardArtistApiErrorBinding viewOnBoardArtistApiErrorLayout,
      @NonNull ViewOnBoardArtistNetworkErrorBinding viewOnBoardArtistNoNetworkLayout,
      @NonNull ViewOnBoardArtistPlaylistBinding viewOnBoardArtistPlaylist,
      @NonNull ViewOnBoardSendProcessingBinding viewOnBoardSendProcessing,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout) {
    this.rootView = rootView;
    this.buttonOffline = buttonOffline;
    this.loadingLayout = loadingLayout;
    this.onBoardArtistHeader = onBoardArtistHeader;
    this.onBoardArtistProcessingMask = onBoardArtistProcessingMask;
    this.onBoardArtistRecyclerview = onBoardArtistRecyclerview;
    this.onBoardArtistSelectButton = onBoardArtistSelectButton;
    this.onBoardChooseArtistLayout = onBoardChooseArtistLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewNoSearchResultLayout = viewNoSearchResultLayout;
    this.viewOnBoardArtistApiErrorLayout = viewOnBoardArtistApiErrorLayout;
    this.viewOnBoardArtistNoNetworkLayout = viewOnBoardArtistNoNetworkLayout;
    this.viewOnBoardArtistPlaylist = viewOnBoardArtistPlaylist;
    this.viewOnBoardSendProcessing = viewOnBoardSendProcessing;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a parent, and nothing is attached.
   */
  @NonNull
  public static ActivityOnBoardChooseArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so the inflater returns this layout's own root rather than
   * parent, which is what bind needs; parent still supplies layout parameters. When attachToParent
   * is true the root is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static ActivityOnBoardChooseArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_board_choose_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout. rootView must be a ConstraintLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static ActivityOnBoardChooseArtistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the exact view that was
      // missing; swapping the two lines would report the previous ID.
      id = R.id.button_offline;
      Button buttonOffline = ViewBindings.findChildViewById(rootView, id);
      if (buttonOffline == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Included layouts are fetched as a plain View and then handed to their own binding's bind,
      // which resolves that sub-tree's children.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.on_board_artist_header;
      // Example: if button_offline and loading_layout are found but on_board_artist_header is not,
      // id still holds R.id.on_board_artist_header when the break fires. Every later lookup is
      // skipped, and the ViewLoadingBinding built just above is dropped.
      View onBoardArtistHeader = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistHeader == null) {
        break missingId;
      }
      ViewOnBoardArtistHeaderBinding binding_onBoardArtistHeader = ViewOnBoardArtistHeaderBinding.bind(onBoardArtistHeader);

      id = R.id.onBoardArtistProcessingMask;
      ImageView onBoardArtistProcessingMask = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistProcessingMask == null) {
        break missingId;
      }

      id = R.id.onBoardArtistRecyclerview;
      RecyclerView onBoardArtistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistRecyclerview == null) {
        break missingId;
      }

      id = R.id.onBoardArtistSelectButton;
      Button onBoardArtistSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistSelectButton == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a wrong root type surfaces as ClassCastException
      // rather than as the missing-view message.
      ConstraintLayout onBoardChooseArtistLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding binding_viewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_no_search_result_layout;
      View viewNoSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultLayout == null) {
        break missingId;
      }
      ViewNoSearchResultBinding binding_viewNoSearchResultLayout = ViewNoSearchResultBinding.bind(viewNoSearchResultLayout);

      id = R.id.view_on_board_artist_api_error_layout;
      View viewOnBoardArtistApiErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardArtistApiErrorLayout == null) {
        break missingId;
      }
      ViewOnBoardArtistApiErrorBinding binding_viewOnBoardArtistApiErrorLayout = ViewOnBoardArtistApiErrorBinding.bind(viewOnBoardArtistApiErrorLayout);

      id = R.id.view_on_board_artist_no_network_layout;
      View viewOnBoardArtistNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardArtistNoNetworkLayout == null) {
        break missingId;
      }
      ViewOnBoardArtistNetworkErrorBinding binding_viewOnBoardArtistNoNetworkLayout = ViewOnBoardArtistNetworkErrorBinding.bind(viewOnBoardArtistNoNetworkLayout);

      id = R.id.view_on_board_artist_playlist;
      View viewOnBoardArtistPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardArtistPlaylist == null) {
        break missingId;
      }
      ViewOnBoardArtistPlaylistBinding binding_viewOnBoardArtistPlaylist = ViewOnBoardArtistPlaylistBinding.bind(viewOnBoardArtistPlaylist);

      id = R.id.view_on_board_send_processing;
      View viewOnBoardSendProcessing = ViewBindings.findChildViewById(rootView, id);
      if (viewOnBoardSendProcessing == null) {
        break missingId;
      }
      ViewOnBoardSendProcessingBinding binding_viewOnBoardSendProcessing = ViewOnBoardSendProcessingBinding.bind(viewOnBoardSendProcessing);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding binding_viewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      // Reached only when all fifteen lookups succeeded. rootView is cast again for the root
      // field, so rootView and onBoardChooseArtistLayout refer to one object.
      return new ActivityOnBoardChooseArtistBinding((ConstraintLayout) rootView, buttonOffline,
          binding_loadingLayout, binding_onBoardArtistHeader, onBoardArtistProcessingMask,
          onBoardArtistRecyclerview, onBoardArtistSelectButton, onBoardChooseArtistLayout, toolbar,
          toolbarTitle, binding_viewNoNetworkLayout, binding_viewNoSearchResultLayout,
          binding_viewOnBoardArtistApiErrorLayout, binding_viewOnBoardArtistNoNetworkLayout,
          binding_viewOnBoardArtistPlaylist, binding_viewOnBoardSendProcessing,
          binding_viewServiceUnavailableLayout);
    }
    // Turns the last assigned id into its full resource name in package:type/entry form, so a
    // failed toolbar lookup is reported as ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
