/*
 * Binds the item_detail_artist_all_song layout: its RelativeLayout root, also exposed as
 * itemDetailArtistAllSongRootLayout, plus one ImageView icon found by id. Both inflate overloads
 * inflate the layout and end in bind, which throws NullPointerException naming the icon id when
 * that view is absent, so a constructed instance always has both fields set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailArtistAllSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDetailArtistAllSongIcon;

  @NonNull
  public final RelativeLayout itemDetailArtistAllSongRootLayout;

  private ItemDetailArtistAllSongBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDetailArtistAllSongIcon,
      @NonNull RelativeLayout itemDetailArtistAllSongRootLayout) {
    this.rootView = rootView;
    this.itemDetailArtistAllSongIcon = itemDetailArtistAllSongIcon;
    this.itemDetailArtistAllSongRootLayout = itemDetailArtistAllSongRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailArtistAllSongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailArtistAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_artist_all_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailArtistAllSongBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The single required lookup; when it fails, id still holds this value at the break.
      id = R.id.item_detail_artist_all_song_icon;
      ImageView itemDetailArtistAllSongIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailArtistAllSongIcon == null) {
        break missingId;
      }

      // The root doubles as the root-layout field, so rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      RelativeLayout itemDetailArtistAllSongRootLayout = (RelativeLayout) rootView;

      return new ItemDetailArtistAllSongBinding((RelativeLayout) rootView, itemDetailArtistAllSongIcon,
          itemDetailArtistAllSongRootLayout);
    }
    // Runs only after a break, turning the int id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
