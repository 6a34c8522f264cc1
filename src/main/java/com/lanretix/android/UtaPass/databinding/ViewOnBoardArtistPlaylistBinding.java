/*
 * Binds the view_on_board_artist_playlist layout, a ConstraintLayout holding a title, an exit
 * label, a playlist RecyclerView, a ConstraintLayout Group and a nested shuffle-play binding.
 * inflate inflates the layout and calls bind. bind finds each child by ID in order and throws with
 * the name of the first one missing. The shuffle-play field is not a view but another binding
 * built over the found child, so callers reach that button's views through it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;

public final class ViewOnBoardArtistPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included shuffle-play view; its root is the child found under
   * button_shuffle_play.
   */
  @NonNull
  public final ViewActionButtonShufflePlay2Binding buttonShufflePlay;

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialTextView labelExit;

  @NonNull
  public final MaterialTextView labelTitle;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  private ViewOnBoardArtistPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewActionButtonShufflePlay2Binding buttonShufflePlay, @NonNull Group group,
      @NonNull MaterialTextView labelExit, @NonNull MaterialTextView labelTitle,
      @NonNull RecyclerView recyclerViewPlaylist) {
    this.rootView = rootView;
    this.buttonShufflePlay = buttonShufflePlay;
    this.group = group;
    this.labelExit = labelExit;
    this.labelTitle = labelTitle;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardArtistPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardArtistPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_on_board_artist_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardArtistPlaylistBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_shuffle_play;
      // Looked up as a plain View because it is only handed on to the nested binding's bind.
      View buttonShufflePlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonShufflePlay == null) {
        break missingId;
      }
      // Built before the remaining lookups, so its bind runs even if a later child turns out to be
      // missing and this method throws.
      ViewActionButtonShufflePlay2Binding buttonShufflePlayBinding = ViewActionButtonShufflePlay2Binding.bind(buttonShufflePlay);

      id = R.id.group;
      // Group is a ConstraintLayout helper that applies visibility and similar changes to the
      // views it references.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.label_exit;
      MaterialTextView labelExit = ViewBindings.findChildViewById(rootView, id);
      if (labelExit == null) {
        break missingId;
      }

      id = R.id.label_title;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException; this runs only
      // after all five lookups succeed.
      return new ViewOnBoardArtistPlaylistBinding((ConstraintLayout) rootView,
          buttonShufflePlayBinding, group, labelExit, labelTitle, recyclerViewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
