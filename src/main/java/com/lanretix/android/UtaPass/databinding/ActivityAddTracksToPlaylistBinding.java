/*
 * Binds the add-tracks-to-playlist layout. It inflates the layout, finds the app bar, floating
 * action button, recycler view and toolbar by ID, and keeps them as fields together with the root
 * RelativeLayout. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first required view it cannot find. The root layout field is the root view itself, so it
 * needs no lookup.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanretix.android.UtaPass.R;

public final class ActivityAddTracksToPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout addTracksToPlaylistAppbarLayout;

  @NonNull
  public final FloatingActionButton addTracksToPlaylistFab;

  @NonNull
  public final RecyclerView addTracksToPlaylistRecyclerView;

  /**
   * Same object as rootView: it refers to the layout's root, not to a child view.
   */
  @NonNull
  public final RelativeLayout addTracksToPlaylistRootLayout;

  @NonNull
  public final Toolbar addTracksToPlaylistToolbar;

  private ActivityAddTracksToPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout addTracksToPlaylistAppbarLayout,
      @NonNull FloatingActionButton addTracksToPlaylistFab,
      @NonNull RecyclerView addTracksToPlaylistRecyclerView,
      @NonNull RelativeLayout addTracksToPlaylistRootLayout,
      @NonNull Toolbar addTracksToPlaylistToolbar) {
    this.rootView = rootView;
    this.addTracksToPlaylistAppbarLayout = addTracksToPlaylistAppbarLayout;
    this.addTracksToPlaylistFab = addTracksToPlaylistFab;
    this.addTracksToPlaylistRecyclerView = addTracksToPlaylistRecyclerView;
    this.addTracksToPlaylistRootLayout = addTracksToPlaylistRootLayout;
    this.addTracksToPlaylistToolbar = addTracksToPlaylistToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTracksToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container, so the root's layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTracksToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated, and the view is added by
    // hand afterward. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_tracks_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTracksToPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so when a view is missing, the break leaves id holding that
    // view's ID for the error message.
    missingId: {
      id = R.id.add_tracks_to_playlist_appbar_layout;
      AppBarLayout addTracksToPlaylistAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTracksToPlaylistAppbarLayout == null) {
        break missingId;
      }

      id = R.id.add_tracks_to_playlist_fab;
      FloatingActionButton addTracksToPlaylistFab = ViewBindings.findChildViewById(rootView, id);
      if (addTracksToPlaylistFab == null) {
        break missingId;
      }

      id = R.id.add_tracks_to_playlist_recycler_view;
      RecyclerView addTracksToPlaylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTracksToPlaylistRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout addTracksToPlaylistRootLayout = (RelativeLayout) rootView;

      id = R.id.add_tracks_to_playlist_toolbar;
      Toolbar addTracksToPlaylistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addTracksToPlaylistToolbar == null) {
        break missingId;
      }

      return new ActivityAddTracksToPlaylistBinding((RelativeLayout) rootView,
          addTracksToPlaylistAppbarLayout, addTracksToPlaylistFab, addTracksToPlaylistRecyclerView,
          addTracksToPlaylistRootLayout, addTracksToPlaylistToolbar);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // com.lanretix.android.UtaPass:id/add_tracks_to_playlist_fab, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
