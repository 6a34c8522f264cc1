/*
 * Binds the view_now_playing_playlist layout to a RecyclerView for the playlist and an ImageView
 * for opening it. The layout's root is a ConstraintLayout. The inflate overloads inflate the
 * layout and call bind, which requires both children by id before building the object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNowPlayingPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final ImageView viewOpenPlaylist;

  private ViewNowPlayingPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPlaylist, @NonNull ImageView viewOpenPlaylist) {
    this.rootView = rootView;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.viewOpenPlaylist = viewOpenPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNowPlayingPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNowPlayingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached, so root is the inflated
    // ConstraintLayout itself.
    View root = inflater.inflate(R.layout.view_now_playing_playlist, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNowPlayingPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break reports the child just searched for. For example, a
    // missing open button leaves id as view_open_playlist.
    missingId: {
      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.view_open_playlist;
      ImageView viewOpenPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenPlaylist == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both children are found. A root of another
      // type therefore reports a missing id first, if one is missing, before failing with
      // ClassCastException.
      return new ViewNowPlayingPlaylistBinding((ConstraintLayout) rootView, recyclerViewPlaylist,
          viewOpenPlaylist);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
