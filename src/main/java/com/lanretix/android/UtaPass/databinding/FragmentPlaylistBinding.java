/*
 * Gives typed access to the views of the playlist fragment layout, so callers do not need to look
 * each view up by id. Both inflate overloads build R.layout.fragment_playlist and hand the root to
 * bind. bind looks up each required child by id in a fixed order. It either returns a binding
 * holding all of them or throws an error naming the first id it could not find. The root view is
 * cast to CoordinatorLayout and stored in both rootView and playlistsCoordinatorLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.library.notice.SyncMusicStatusView;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final SyncMusicStatusView playlistSyncStatusView;

  @NonNull
  public final CoordinatorLayout playlistsCoordinatorLayout;

  @NonNull
  public final Toolbar playlistsToolbar;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * passed bind's null checks.
   */
  private FragmentPlaylistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView playlistRecyclerView,
      @NonNull SyncMusicStatusView playlistSyncStatusView,
      @NonNull CoordinatorLayout playlistsCoordinatorLayout, @NonNull Toolbar playlistsToolbar) {
    this.rootView = rootView;
    this.playlistRecyclerView = playlistRecyclerView;
    this.playlistSyncStatusView = playlistSyncStatusView;
    this.playlistsCoordinatorLayout = playlistsCoordinatorLayout;
    this.playlistsToolbar = playlistsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the root by hand, so the value passed to bind
    // is always the layout's own root and never the parent; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was being
    // searched, and the code after the block turns that id into a readable resource name.
    missingId: {
      id = R.id.playlist_recycler_view;
      RecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlist_sync_status_view;
      SyncMusicStatusView playlistSyncStatusView = ViewBindings.findChildViewById(rootView, id);
      if (playlistSyncStatusView == null) {
        break missingId;
      }

      // The root itself fills the coordinator field; a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than the missing-view error.
      CoordinatorLayout playlistsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.playlists_toolbar;
      Toolbar playlistsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playlistsToolbar == null) {
        break missingId;
      }

      return new FragmentPlaylistBinding((CoordinatorLayout) rootView, playlistRecyclerView,
          playlistSyncStatusView, playlistsCoordinatorLayout, playlistsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
