/*
 * Wraps an inflated item_on_board_artist_playlist view tree in an object exposing four child views
 * as typed public fields. The inflate overloads create the tree and hand its root to bind. bind
 * looks up each child by id and either returns a fully filled binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;

public final class ItemOnBoardArtistPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPlaylistCover;

  @NonNull
  public final MaterialTextView labelPlaylistTitle;

  @NonNull
  public final AppCompatImageView viewPlaylistCover;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewPlaylistCoverMask;

  private ItemOnBoardArtistPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewPlaylistCover,
      @NonNull MaterialTextView labelPlaylistTitle, @NonNull AppCompatImageView viewPlaylistCover,
      @NonNull View viewPlaylistCoverMask) {
    this.rootView = rootView;
    this.cardViewPlaylistCover = cardViewPlaylistCover;
    this.labelPlaylistTitle = labelPlaylistTitle;
    this.viewPlaylistCover = viewPlaylistCover;
    this.viewPlaylistCoverMask = viewPlaylistCoverMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardArtistPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardArtistPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting layout params, and false keeps the view
    // detached until the addView below. That call needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_on_board_artist_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardArtistPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the exception, leaving id at the lookup that failed. The
    // cover card is checked first, so it is the one named when several views are missing.
    missingId: {
      id = R.id.card_view_playlist_cover;
      MaterialCardView cardViewPlaylistCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlaylistCover == null) {
        break missingId;
      }

      id = R.id.label_playlist_title;
      MaterialTextView labelPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.view_playlist_cover;
      AppCompatImageView viewPlaylistCover = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylistCover == null) {
        break missingId;
      }

      id = R.id.view_playlist_cover_mask;
      View viewPlaylistCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylistCoverMask == null) {
        break missingId;
      }

      // The root is not looked up, only cast; an item layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemOnBoardArtistPlaylistBinding((ConstraintLayout) rootView,
          cardViewPlaylistCover, labelPlaylistTitle, viewPlaylistCover, viewPlaylistCoverMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
