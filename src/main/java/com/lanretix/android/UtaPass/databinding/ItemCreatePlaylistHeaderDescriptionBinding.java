/*
 * Binds the item_create_playlist_header_description layout: a LinearLayout root that holds an
 * icon, a title and a description text. Either inflate overload creates the view tree and passes
 * it to bind. bind finds the three children by ID in order and throws, naming the first one
 * missing. createPlaylistAddMusicLayout is the root itself, so that field and getRoot always give
 * the same view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemCreatePlaylistHeaderDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addMusicIcon;

  @NonNull
  public final LinearLayout createPlaylistAddMusicLayout;

  @NonNull
  public final TextView createPlaylistAddMusicTitle;

  @NonNull
  public final TextView itemCreatePlaylistDescription;

  private ItemCreatePlaylistHeaderDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addMusicIcon, @NonNull LinearLayout createPlaylistAddMusicLayout,
      @NonNull TextView createPlaylistAddMusicTitle,
      @NonNull TextView itemCreatePlaylistDescription) {
    this.rootView = rootView;
    this.addMusicIcon = addMusicIcon;
    this.createPlaylistAddMusicLayout = createPlaylistAddMusicLayout;
    this.createPlaylistAddMusicTitle = createPlaylistAddMusicTitle;
    this.itemCreatePlaylistDescription = itemCreatePlaylistDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePlaylistHeaderDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent; the result is detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePlaylistHeaderDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false, the inflater returns the new root
    // rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_create_playlist_header_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePlaylistHeaderDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_music_icon;
      ImageView addMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (addMusicIcon == null) {
        break missingId;
      }

      // The root is not found by lookup, because the child search looks only beneath rootView. It
      // is cast instead, failing with ClassCastException if it is not a LinearLayout.
      LinearLayout createPlaylistAddMusicLayout = (LinearLayout) rootView;

      id = R.id.create_playlist_add_music_title;
      TextView createPlaylistAddMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPlaylistAddMusicTitle == null) {
        break missingId;
      }

      id = R.id.item_create_playlist_description;
      TextView itemCreatePlaylistDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePlaylistDescription == null) {
        break missingId;
      }

      return new ItemCreatePlaylistHeaderDescriptionBinding((LinearLayout) rootView, addMusicIcon,
          createPlaylistAddMusicLayout, createPlaylistAddMusicTitle, itemCreatePlaylistDescription);
    }
    // Example: with add_music_icon present but create_playlist_add_music_title absent, the break
    // leaves id at the title's ID, and the description is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
