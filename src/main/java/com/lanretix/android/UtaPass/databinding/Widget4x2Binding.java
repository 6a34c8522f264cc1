/*
 * Binds the widget_4x2 layout to typed fields: a FrameLayout with a cover image, song name and
 * artist text, and two containers. inflate builds the view and hands it to bind, which checks five
 * children in a fixed order and throws on the first absent. It uses the same IDs as
 * Widget4x1Binding plus song_artist.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class Widget4x2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songName;

  private Widget4x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView albumCover,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutControl,
      @NonNull TextView songArtist, @NonNull TextView songName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.layout = layout;
    this.layoutControl = layoutControl;
    this.songArtist = songArtist;
    this.songName = songName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params suited to parent, yet stays detached until the addView below,
    // which needs parent to be non-null.
    View view = inflater.inflate(R.layout.widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any attach, so a missing child throws with the view already added to parent.
    return bind(view);
  }

  @NonNull
  public static Widget4x2Binding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first missing ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so the failure path names the child that was missing.
      id = R.id.album_cover;
      ImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      // Checked before song_name: with both text views missing, the message names song_artist.
      id = R.id.song_artist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after all five
      // lookups succeed.
      return new Widget4x2Binding((FrameLayout) rootView, albumCover, layout, layoutControl,
          songArtist, songName);
    }
    // Maps the failed ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
