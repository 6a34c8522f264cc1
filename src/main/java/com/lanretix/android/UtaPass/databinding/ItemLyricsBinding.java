/*
 * Binds the lyrics item, which has song, artist, timestamp and type labels plus a check icon
 * inside its own layout, all under a RelativeLayout root. inflate creates the tree and passes its
 * root to bind. bind finds the six children by id and hands them, with the root, to the private
 * constructor. Fields are final and set once, so each instance stays tied to one inflated row.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLyricsBinding implements ViewBinding {
  /**
   * Same object as itemLyricsLayout; bind casts the one root view into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLyricsArtistName;

  @NonNull
  public final ImageView itemLyricsCheckIcon;

  @NonNull
  public final LinearLayout itemLyricsCheckIconLayout;

  @NonNull
  public final RelativeLayout itemLyricsLayout;

  @NonNull
  public final TextView itemLyricsSongName;

  @NonNull
  public final TextView itemLyricsTimestamp;

  @NonNull
  public final TextView itemLyricsType;

  private ItemLyricsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLyricsArtistName, @NonNull ImageView itemLyricsCheckIcon,
      @NonNull LinearLayout itemLyricsCheckIconLayout,
      @NonNull RelativeLayout itemLyricsLayout, @NonNull TextView itemLyricsSongName,
      @NonNull TextView itemLyricsTimestamp, @NonNull TextView itemLyricsType) {
    this.rootView = rootView;
    this.itemLyricsArtistName = itemLyricsArtistName;
    this.itemLyricsCheckIcon = itemLyricsCheckIcon;
    this.itemLyricsCheckIconLayout = itemLyricsCheckIconLayout;
    this.itemLyricsLayout = itemLyricsLayout;
    this.itemLyricsSongName = itemLyricsSongName;
    this.itemLyricsTimestamp = itemLyricsTimestamp;
    this.itemLyricsType = itemLyricsType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that LayoutInflater returns the new root rather than the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLyricsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the absent view. The
    // lookups run in this order: artist name, check icon, check icon layout, song name, timestamp,
    // type.
    missingId: {
      id = R.id.item_lyrics_artist_name;
      TextView itemLyricsArtistName = ViewBindings.findChildViewById(rootView, id);
      if (itemLyricsArtistName == null) {
        break missingId;
      }

      id = R.id.item_lyrics_check_icon;
      ImageView itemLyricsCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLyricsCheckIcon == null) {
        break missingId;
      }

      id = R.id.item_lyrics_check_icon_layout;
      LinearLayout itemLyricsCheckIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLyricsCheckIconLayout == null) {
        break missingId;
      }

      // The root is this layout, so it is cast rather than looked up and cannot trigger the
      // missing-view error.
      RelativeLayout itemLyricsLayout = (RelativeLayout) rootView;

      id = R.id.item_lyrics_song_name;
      TextView itemLyricsSongName = ViewBindings.findChildViewById(rootView, id);
      if (itemLyricsSongName == null) {
        break missingId;
      }

      id = R.id.item_lyrics_timestamp;
      TextView itemLyricsTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (itemLyricsTimestamp == null) {
        break missingId;
      }

      id = R.id.item_lyrics_type;
      TextView itemLyricsType = ViewBindings.findChildViewById(rootView, id);
      if (itemLyricsType == null) {
        break missingId;
      }

      return new ItemLyricsBinding((RelativeLayout) rootView, itemLyricsArtistName,
          itemLyricsCheckIcon, itemLyricsCheckIconLayout, itemLyricsLayout, itemLyricsSongName,
          itemLyricsTimestamp, itemLyricsType);
    }
    // For example, when only the timestamp view is absent, the first four lookups succeed and the
    // break comes at item_lyrics_timestamp, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
