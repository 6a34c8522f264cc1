/*
 * Binds the artist best card, whose layout includes a nested shuffle-play button layout. inflate
 * loads R.layout.item_artist_best. bind resolves that button first, wraps it in its own binding
 * class, and then finds the cover image and three text views. The ConstraintLayout root appears
 * both as rootView and as layoutFrame. The shuffle button is exposed as a binding object rather
 * than a raw view, so callers reach its inner views through buttonShufflePlay.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemArtistBestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built from the included layout's root view, not the view itself.
   */
  @NonNull
  public final ViewActionButtonShufflePlayBinding buttonShufflePlay;

  @NonNull
  public final AppCompatImageView imageViewCover;

  @NonNull
  public final ConstraintLayout layoutFrame;

  @NonNull
  public final AppCompatTextView textViewSeeMore;

  @NonNull
  public final AppCompatTextView textViewSongNames;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ItemArtistBestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewActionButtonShufflePlayBinding buttonShufflePlay,
      @NonNull AppCompatImageView imageViewCover, @NonNull ConstraintLayout layoutFrame,
      @NonNull AppCompatTextView textViewSeeMore, @NonNull AppCompatTextView textViewSongNames,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonShufflePlay = buttonShufflePlay;
    this.imageViewCover = imageViewCover;
    this.layoutFrame = layoutFrame;
    this.textViewSeeMore = textViewSeeMore;
    this.textViewSongNames = textViewSongNames;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_artist_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.button_shuffle_play;
      // Found as a plain View and given typed access only through the nested bind call that
      // follows.
      View buttonShufflePlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonShufflePlay == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view turns out to be missing and this method throws.
      ViewActionButtonShufflePlayBinding binding__buttonShufflePlay = ViewActionButtonShufflePlayBinding.bind(buttonShufflePlay);

      id = R.id.image_view_cover;
      AppCompatImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the button and cover were found.
      ConstraintLayout layoutFrame = (ConstraintLayout) rootView;

      id = R.id.text_view_see_more;
      AppCompatTextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }

      id = R.id.text_view_song_names;
      AppCompatTextView textViewSongNames = ViewBindings.findChildViewById(rootView, id);
      if (textViewSongNames == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemArtistBestBinding((ConstraintLayout) rootView, binding__buttonShufflePlay,
          imageViewCover, layoutFrame, textViewSeeMore, textViewSongNames, textViewTitle);
    }
    // Any miss among the five lookups ends here, with the resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
