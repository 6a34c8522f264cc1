/*
 * Gives typed access to the views of the liked-songs screen layout so callers do not repeat id
 * lookups. inflate builds the tree from R.layout.fragment_liked_songs and passes its root to bind.
 * bind finds each required child by id, wraps each included sub-layout in its own binding type,
 * and hands everything to the private constructor. Because bind is the only caller of that
 * constructor, every field is set exactly once and none is null. A missing child instead ends in a
 * NullPointerException that names its id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class FragmentLikedSongsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores the same object again as
   * likedSongsLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ItemDetailPlayAllActionBinding itemDetailPlayAllAction;

  @NonNull
  public final LinearLayout likedSongsLayout;

  @NonNull
  public final RecyclerView likedSongsRecyclerView;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ViewLoginBinding viewLoginLayout;

  @NonNull
  public final ViewNoLikeSongsBinding viewNoLikeSongsLayout;

  @NonNull
  public final ViewNoNetworkBinding viewNoNetworkLayout;

  @NonNull
  public final ViewNoReadPermissionBinding viewNoReadPermissionLayout;

  @NonNull
  public final ViewServiceUnavailableBinding viewServiceUnavailableLayout;

  @NonNull
  public final ViewSystemMaintenanceBinding viewSystemMaintenanceLayout;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is already non-null.
   */
  private FragmentLikedSongsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ItemDetailPlayAllActionBinding itemDetailPlayAllAction,
      @NonNull LinearLayout likedSongsLayout, @NonNull RecyclerView likedSongsRecyclerView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull ViewLoginBinding viewLoginLayout,
      @NonNull ViewNoLikeSongsBinding viewNoLikeSongsLayout,
      @NonNull ViewNoNetworkBinding viewNoNetworkLayout,
      @NonNull ViewNoReadPermissionBinding viewNoReadPermissionLayout,
      @NonNull ViewServiceUnavailableBinding viewServiceUnavailableLayout,
      @NonNull ViewSystemMaintenanceBinding viewSystemMaintenanceLayout) {
    this.rootView = rootView;
    this.header = header;
    this.itemDetailPlayAllAction = itemDetailPlayAllAction;
    this.likedSongsLayout = likedSongsLayout;
    this.likedSongsRecyclerView = likedSongsRecyclerView;
    this.loadingLayout = loadingLayout;
    this.viewLoginLayout = viewLoginLayout;
    this.viewNoLikeSongsLayout = viewNoLikeSongsLayout;
    this.viewNoNetworkLayout = viewNoNetworkLayout;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
    this.viewServiceUnavailableLayout = viewServiceUnavailableLayout;
    this.viewSystemMaintenanceLayout = viewSystemMaintenanceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentLikedSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and inflate
    // returns the root itself rather than the parent. Attaching is done separately afterwards.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_liked_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedSongsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // id is assigned before each lookup so that a break carries the id that failed.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_detail_play_all_action;
      // Found as a plain View because it is an included layout; the next line wraps it in that
      // layout's own binding.
      View itemDetailPlayAllAction = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPlayAllAction == null) {
        break missingId;
      }
      ItemDetailPlayAllActionBinding binditemDetailPlayAllAction = ItemDetailPlayAllActionBinding.bind(itemDetailPlayAllAction);

      // No lookup here, because this field is the root itself. A root that is not a LinearLayout
      // fails on this cast with ClassCastException instead of the missing-view error.
      LinearLayout likedSongsLayout = (LinearLayout) rootView;

      id = R.id.liked_songs_recycler_view;
      RecyclerView likedSongsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (likedSongsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_login_layout;
      View viewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLayout == null) {
        break missingId;
      }
      ViewLoginBinding bindviewLoginLayout = ViewLoginBinding.bind(viewLoginLayout);

      id = R.id.view_no_like_songs_layout;
      View viewNoLikeSongsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeSongsLayout == null) {
        break missingId;
      }
      ViewNoLikeSongsBinding bindviewNoLikeSongsLayout = ViewNoLikeSongsBinding.bind(viewNoLikeSongsLayout);

      id = R.id.view_no_network_layout;
      View viewNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetworkLayout == null) {
        break missingId;
      }
      ViewNoNetworkBinding bindviewNoNetworkLayout = ViewNoNetworkBinding.bind(viewNoNetworkLayout);

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      ViewNoReadPermissionBinding bindviewNoReadPermissionLayout = ViewNoReadPermissionBinding.bind(viewNoReadPermissionLayout);

      id = R.id.view_service_unavailable_layout;
      View viewServiceUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceUnavailableLayout == null) {
        break missingId;
      }
      ViewServiceUnavailableBinding bindviewServiceUnavailableLayout = ViewServiceUnavailableBinding.bind(viewServiceUnavailableLayout);

      id = R.id.view_system_maintenance_layout;
      View viewSystemMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMaintenanceLayout == null) {
        break missingId;
      }
      ViewSystemMaintenanceBinding bindviewSystemMaintenanceLayout = ViewSystemMaintenanceBinding.bind(viewSystemMaintenanceLayout);

      // rootView is cast again for the private root field and is the same object as
      // likedSongsLayout.
      return new FragmentLikedSongsBinding((LinearLayout) rootView, header,
          binditemDetailPlayAllAction, likedSongsLayout, likedSongsRecyclerView, bindloadingLayout,
          bindviewLoginLayout, bindviewNoLikeSongsLayout, bindviewNoNetworkLayout,
          bindviewNoReadPermissionLayout, bindviewServiceUnavailableLayout,
          bindviewSystemMaintenanceLayout);
    }
    // Reached only by a break, when id holds an id from R. getResourceName then yields a full name
    // such as com.lanretix.android.UtaPass:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if view_login_layout were absent, the message would end with that id's full
    // resource name. The exception type is NullPointerException even though no null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
