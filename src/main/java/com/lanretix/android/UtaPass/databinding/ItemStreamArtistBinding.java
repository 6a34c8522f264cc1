/*
 * Holds the two views of the item_stream_artist layout, an avatar image and a name text, under a
 * ConstraintLayout root. Instances come only from inflate or bind. bind looks up artist_avatar,
 * then artist_name, and throws on the first one absent, so a returned binding never has a null
 * field.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemStreamArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artistAvatar;

  @NonNull
  public final TextView artistName;

  private ItemStreamArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artistAvatar, @NonNull TextView artistName) {
    this.rootView = rootView;
    this.artistAvatar = artistAvatar;
    this.artistName = artistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, so the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stream_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamArtistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.artist_avatar;
      ImageView artistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (artistAvatar == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemStreamArtistBinding((ConstraintLayout) rootView, artistAvatar, artistName);
    }
    // id still holds the lookup that failed, for example R.id.artist_name if only the avatar was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
