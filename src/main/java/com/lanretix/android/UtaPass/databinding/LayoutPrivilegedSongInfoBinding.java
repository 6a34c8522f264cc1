/*
 * Binds the views of the privileged song info layout: two track text views, a play image, a track
 * icon and a handle to the root layout itself. inflate creates the layout and passes it to bind,
 * which finds the four children by id in order. If one is missing, bind throws a
 * NullPointerException naming the first such id. layoutTrack is not looked up; it is the root cast
 * to ConstraintLayout, so layoutTrack and getRoot return the same object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class LayoutPrivilegedSongInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTrackSubtitle;

  @NonNull
  public final TextView labelTrackTitle;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutTrack;

  @NonNull
  public final AppCompatImageView streamAudioPlayImage;

  @NonNull
  public final ImageView viewTrackIcon;

  private LayoutPrivilegedSongInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTrackSubtitle, @NonNull TextView labelTrackTitle,
      @NonNull ConstraintLayout layoutTrack, @NonNull AppCompatImageView streamAudioPlayImage,
      @NonNull ImageView viewTrackIcon) {
    this.rootView = rootView;
    this.labelTrackSubtitle = labelTrackSubtitle;
    this.labelTrackTitle = labelTrackTitle;
    this.layoutTrack = layoutTrack;
    this.streamAudioPlayImage = streamAudioPlayImage;
    this.viewTrackIcon = viewTrackIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegedSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegedSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. The parent, if given, only shapes
    // the root's layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.layout_privileged_song_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegedSongInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.label_track_subtitle;
      TextView labelTrackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackSubtitle == null) {
        break missingId;
      }

      id = R.id.label_track_title;
      TextView labelTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackTitle == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, so a root that is not a ConstraintLayout
      // fails with ClassCastException before stream_audio_play_image is checked. Placing it
      // between lookups does not change which id a later failure reports.
      ConstraintLayout layoutTrack = (ConstraintLayout) rootView;

      id = R.id.stream_audio_play_image;
      AppCompatImageView streamAudioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (streamAudioPlayImage == null) {
        break missingId;
      }

      id = R.id.view_track_icon;
      ImageView viewTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackIcon == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same reference that layoutTrack
      // holds.
      return new LayoutPrivilegedSongInfoBinding((ConstraintLayout) rootView, labelTrackSubtitle,
          labelTrackTitle, layoutTrack, streamAudioPlayImage, viewTrackIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
