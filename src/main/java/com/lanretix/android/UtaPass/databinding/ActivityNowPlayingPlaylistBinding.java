/*
 * Binds the activity_now_playing_playlist layout, a ConstraintLayout root with a required
 * RecyclerView and Toolbar. Both inflate overloads inflate the layout and call bind. bind looks up
 * the two views in order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivityNowPlayingPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final Toolbar toolbarNowPlaylistPlaylist;

  private ActivityNowPlayingPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPlaylist, @NonNull Toolbar toolbarNowPlaylistPlaylist) {
    this.rootView = rootView;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.toolbarNowPlaylistPlaylist = toolbarNowPlaylistPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNowPlayingPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNowPlayingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while the view stays unattached. Attaching is
    // done by hand, so attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_now_playing_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNowPlayingPlaylistBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If recycler_view_playlist is found but
    // toolbar_now_playlist_playlist is not, the second check breaks and the message names the
    // toolbar id.
    int id;
    missingId: {
      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.toolbar_now_playlist_playlist;
      Toolbar toolbarNowPlaylistPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNowPlaylistPlaylist == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new ActivityNowPlayingPlaylistBinding((ConstraintLayout) rootView, recyclerViewPlaylist,
          toolbarNowPlaylistPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
