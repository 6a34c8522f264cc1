/*
 * Binds the fragment_create_playlist layout: a CoordinatorLayout root with an app bar, a
 * RecyclerView, an EditText title, a Toolbar and a Button, all plain views with no nested
 * bindings. inflate produces the tree and passes its root to bind, which finds each child by id
 * and throws naming the first one absent. createPlaylistRootLayout and the private root are the
 * same object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;

/**
 * Only bind can create an instance, and only after all five lookups return views.
 */
public final class FragmentCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout createPlaylistAppbarLayout;

  @NonNull
  public final RecyclerView createPlaylistRecyclerView;

  /**
   * Same object as rootView; bind casts the root for it rather than searching by id.
   */
  @NonNull
  public final CoordinatorLayout createPlaylistRootLayout;

  @NonNull
  public final EditText createPlaylistTitle;

  @NonNull
  public final Toolbar createPlaylistToolbar;

  @NonNull
  public final Button deleteSongButton;

  private FragmentCreatePlaylistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout createPlaylistAppbarLayout,
      @NonNull RecyclerView createPlaylistRecyclerView,
      @NonNull CoordinatorLayout createPlaylistRootLayout,
      @NonNull EditText createPlaylistTitle, @NonNull Toolbar createPlaylistToolbar,
      @NonNull Button deleteSongButton) {
    this.rootView = rootView;
    this.createPlaylistAppbarLayout = createPlaylistAppbarLayout;
    this.createPlaylistRecyclerView = createPlaylistRecyclerView;
    this.createPlaylistRootLayout = createPlaylistRootLayout;
    this.createPlaylistTitle = createPlaylistTitle;
    this.createPlaylistToolbar = createPlaylistToolbar;
    this.deleteSongButton = deleteSongButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent still
    // provides layout params, and addView attaches the root afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_create_playlist, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePlaylistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.create_playlist_appbar_layout;
      AppBarLayout createPlaylistAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPlaylistAppbarLayout == null) {
        break missingId;
      }

      id = R.id.create_playlist_recycler_view;
      RecyclerView createPlaylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createPlaylistRecyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups but needs no id; it throws ClassCastException if the root is
      // not a CoordinatorLayout, and only after the app bar and recycler view were found.
      CoordinatorLayout createPlaylistRootLayout = (CoordinatorLayout) rootView;

      id = R.id.create_playlist_title;
      // Null when the id is absent; a view of another class under this id fails the assignment
      // with ClassCastException instead.
      EditText createPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.create_playlist_toolbar;
      Toolbar createPlaylistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createPlaylistToolbar == null) {
        break missingId;
      }

      id = R.id.delete_song_button;
      Button deleteSongButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSongButton == null) {
        break missingId;
      }

      return new FragmentCreatePlaylistBinding((CoordinatorLayout) rootView,
          createPlaylistAppbarLayout, createPlaylistRecyclerView, createPlaylistRootLayout,
          createPlaylistTitle, createPlaylistToolbar, deleteSongButton);
    }
    // Runs only on a break; a missing delete_song_button, for example, gives a message ending in
    // id/delete_song_button after the four earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
