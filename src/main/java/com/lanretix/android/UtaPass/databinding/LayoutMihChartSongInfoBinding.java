/*
 * Binds the layout_mih_chart_song_info layout: a ConstraintLayout root holding ranking, title and
 * subtitle texts, a track icon and an AppCompatImageView play image. Callers get instances only
 * from inflate or bind. bind finds each child by id, stops at the first absent one and throws with
 * its resource name; otherwise it builds a binding whose fields are all non-null. layoutTrack is
 * the root itself, so it shares an object with getRoot.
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

public final class LayoutMihChartSongInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTrackRanking;

  @NonNull
  public final TextView labelTrackSubtitle;

  @NonNull
  public final TextView labelTrackTitle;

  @NonNull
  public final ConstraintLayout layoutTrack;

  @NonNull
  public final AppCompatImageView streamAudioPlayImage;

  @NonNull
  public final ImageView viewTrackIcon;

  private LayoutMihChartSongInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTrackRanking, @NonNull TextView labelTrackSubtitle,
      @NonNull TextView labelTrackTitle, @NonNull ConstraintLayout layoutTrack,
      @NonNull AppCompatImageView streamAudioPlayImage, @NonNull ImageView viewTrackIcon) {
    this.rootView = rootView;
    this.labelTrackRanking = labelTrackRanking;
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
  public static LayoutMihChartSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMihChartSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so root here is the layout's own
    // ConstraintLayout, which bind expects.
    View root = inflater.inflate(R.layout.layout_mih_chart_song_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMihChartSongInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run ranking, subtitle, title, play image, icon. For example, if subtitle and icon
    // are both absent, the block breaks at subtitle and only label_track_subtitle is reported.
    missingId: {
      id = R.id.label_track_ranking;
      TextView labelTrackRanking = ViewBindings.findChildViewById(rootView, id);
      if (labelTrackRanking == null) {
        break missingId;
      }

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

      // Cast from the root without a lookup, so id keeps label_track_title here, and a root of
      // another type throws ClassCastException instead.
      ConstraintLayout layoutTrack = (ConstraintLayout) rootView;

      id = R.id.stream_audio_play_image;
      // The play image is declared as AppCompatImageView, so a view with this id that is a plain
      // ImageView would fail the cast instead of being reported missing.
      AppCompatImageView streamAudioPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (streamAudioPlayImage == null) {
        break missingId;
      }

      id = R.id.view_track_icon;
      ImageView viewTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackIcon == null) {
        break missingId;
      }

      return new LayoutMihChartSongInfoBinding((ConstraintLayout) rootView, labelTrackRanking,
          labelTrackSubtitle, labelTrackTitle, layoutTrack, streamAudioPlayImage, viewTrackIcon);
    }
    // Reached only through a break, never after the return, so id is always a lookup that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
