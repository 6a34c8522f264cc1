/*
 * Binds the widget_4x1 layout, a FrameLayout with a cover image, a song name and two layout
 * containers, to typed fields. inflate builds the view and passes it to bind. bind looks up four
 * children in turn, stops at the first absent ID and throws with its resource name.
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

public final class Widget4x1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView songName;

  private Widget4x1Binding(@NonNull FrameLayout rootView, @NonNull ImageView albumCover,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutControl,
      @NonNull TextView songName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.layout = layout;
    this.layoutControl = layoutControl;
    this.songName = songName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent but is attached only by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.widget_4x1, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Widget4x1Binding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first missing ID.
    int id;
    // Every failed lookup breaks out of this labelled block; the only way through it is the
    // return, so the lines after it run only on failure.
    missingId: {
      id = R.id.album_cover;
      ImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      // Example: if album_cover exists but layout and song_name do not, the lookup stops here and
      // the message names layout.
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

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      return new Widget4x1Binding((FrameLayout) rootView, albumCover, layout, layoutControl,
          songName);
    }
    // Resolves the failed ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
