/*
 * Gives typed access to the local-playlist screen: its list, sync-status view, and the included
 * loading, empty-playlist and no-permission layouts. inflate builds the tree from
 * R.layout.fragment_my_local_playlist and passes the root to bind. bind looks up each child in
 * turn and wraps included layouts in their own binding classes. It returns a binding only when
 * every view is present; otherwise it throws with the first missing id's name.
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
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView;

public final class FragmentMyLocalPlaylistBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot. The same LinearLayout is also stored as
   * myLocalPlaylistLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included loading layout, so its inner views are reached through this object
   * rather than by id.
   */
  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final LinearLayout myLocalPlaylistLayout;

  @NonNull
  public final RecyclerView myLocalPlaylistRecyclerView;

  /**
   * A custom view held directly, without a nested binding.
   */
  @NonNull
  public final SyncMusicStatusView playlistSyncStatusView;

  @NonNull
  public final ViewNoMyPlaylistBinding viewNoMyPlaylistLayout;

  @NonNull
  public final ViewNoReadPermissionBinding viewNoReadPermissionLayout;

  /**
   * Only bind creates instances, after all lookups have succeeded.
   */
  private FragmentMyLocalPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding loadingLayout, @NonNull LinearLayout myLocalPlaylistLayout,
      @NonNull RecyclerView myLocalPlaylistRecyclerView,
      @NonNull SyncMusicStatusView playlistSyncStatusView,
      @NonNull ViewNoMyPlaylistBinding viewNoMyPlaylistLayout,
      @NonNull ViewNoReadPermissionBinding viewNoReadPermissionLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.myLocalPlaylistLayout = myLocalPlaylistLayout;
    this.myLocalPlaylistRecyclerView = myLocalPlaylistRecyclerView;
    this.playlistSyncStatusView = playlistSyncStatusView;
    this.viewNoMyPlaylistLayout = viewNoMyPlaylistLayout;
    this.viewNoReadPermissionLayout = viewNoReadPermissionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocalPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocalPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root, not the parent; the parent only
    // supplies layout params. addView is called on parent when attachToParent is true, so parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.fragment_my_local_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocalPlaylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The loading layout is looked up first, so its absence is reported before any other missing
      // view.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingBinding bindloadingLayout = ViewLoadingBinding.bind(loadingLayout);

      // This field is the root itself, so there is no lookup and no null check. A root of another
      // view type fails here with ClassCastException.
      LinearLayout myLocalPlaylistLayout = (LinearLayout) rootView;

      id = R.id.my_local_playlist_recycler_view;
      RecyclerView myLocalPlaylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myLocalPlaylistRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlist_sync_status_view;
      // The view under playlist_sync_status_view must be a SyncMusicStatusView for this assignment
      // to hold.
      SyncMusicStatusView playlistSyncStatusView = ViewBindings.findChildViewById(rootView, id);
      if (playlistSyncStatusView == null) {
        break missingId;
      }

      id = R.id.view_no_my_playlist_layout;
      View viewNoMyPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMyPlaylistLayout == null) {
        break missingId;
      }
      // The found View is wrapped immediately, so the field keeps the binding rather than the
      // View.
      ViewNoMyPlaylistBinding bindviewNoMyPlaylistLayout = ViewNoMyPlaylistBinding.bind(viewNoMyPlaylistLayout);

      id = R.id.view_no_read_permission_layout;
      View viewNoReadPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoReadPermissionLayout == null) {
        break missingId;
      }
      ViewNoReadPermissionBinding bindviewNoReadPermissionLayout = ViewNoReadPermissionBinding.bind(viewNoReadPermissionLayout);

      return new FragmentMyLocalPlaylistBinding((LinearLayout) rootView, bindloadingLayout,
          myLocalPlaylistLayout, myLocalPlaylistRecyclerView, playlistSyncStatusView,
          bindviewNoMyPlaylistLayout, bindviewNoReadPermissionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because id is updated before every lookup, the name here always matches the view that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
