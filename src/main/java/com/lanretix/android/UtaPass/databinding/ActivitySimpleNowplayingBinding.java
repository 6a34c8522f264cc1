/*
 * Binds a compact now-playing layout, with its cover image, play/pause control, seek bar, time
 * texts and track title, to typed fields under a RelativeLayout root. inflate creates the tree and
 * calls bind; bind looks up nine required children in order and constructs the binding only if
 * every one is present. On the first absent id, bind stops searching and throws with that id's
 * resource name, so a returned binding never holds a null view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySimpleNowplayingBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the settings bindings it is a RelativeLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView simpleNowplayingAlbumCover;

  @NonNull
  public final LinearLayout simpleNowplayingAudioControlPanel;

  @NonNull
  public final TextView simpleNowplayingAudioPlayTime;

  @NonNull
  public final SeekBar simpleNowplayingAudioSeekBar;

  @NonNull
  public final TextView simpleNowplayingAudioTotalTime;

  @NonNull
  public final ImageView simpleNowplayingMediaControlPlayPause;

  @NonNull
  public final RelativeLayout simpleNowplayingTimeInfoLayout;

  @NonNull
  public final RelativeLayout simpleNowplayingTrackInfoLayout;

  @NonNull
  public final TextView simpleNowplayingTrackTitle;

  /**
   * Private; only bind creates instances, after checking each view for null.
   */
  private ActivitySimpleNowplayingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView simpleNowplayingAlbumCover,
      @NonNull LinearLayout simpleNowplayingAudioControlPanel,
      @NonNull TextView simpleNowplayingAudioPlayTime,
      @NonNull SeekBar simpleNowplayingAudioSeekBar,
      @NonNull TextView simpleNowplayingAudioTotalTime,
      @NonNull ImageView simpleNowplayingMediaControlPlayPause,
      @NonNull RelativeLayout simpleNowplayingTimeInfoLayout,
      @NonNull RelativeLayout simpleNowplayingTrackInfoLayout,
      @NonNull TextView simpleNowplayingTrackTitle) {
    this.rootView = rootView;
    this.simpleNowplayingAlbumCover = simpleNowplayingAlbumCover;
    this.simpleNowplayingAudioControlPanel = simpleNowplayingAudioControlPanel;
    this.simpleNowplayingAudioPlayTime = simpleNowplayingAudioPlayTime;
    this.simpleNowplayingAudioSeekBar = simpleNowplayingAudioSeekBar;
    this.simpleNowplayingAudioTotalTime = simpleNowplayingAudioTotalTime;
    this.simpleNowplayingMediaControlPlayPause = simpleNowplayingMediaControlPlayPause;
    this.simpleNowplayingTimeInfoLayout = simpleNowplayingTimeInfoLayout;
    this.simpleNowplayingTrackInfoLayout = simpleNowplayingTrackInfoLayout;
    this.simpleNowplayingTrackTitle = simpleNowplayingTrackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleNowplayingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleNowplayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so bind runs on a detached inflation result; parent, if any, is
    // joined on the next lines.
    View root = inflater.inflate(R.layout.activity_simple_nowplaying, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is attached before bind, so
      // it remains in parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleNowplayingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The block is left either by returning a binding or by a break; each lookup assigns id first,
    // so after a break id is the view that failed.
    missingId: {
      id = R.id.simple_nowplaying_album_cover;
      ImageView simpleNowplayingAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingAlbumCover == null) {
        break missingId;
      }

      id = R.id.simple_nowplaying_audio_control_panel;
      LinearLayout simpleNowplayingAudioControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingAudioControlPanel == null) {
        break missingId;
      }

      id = R.id.simple_nowplaying_audio_play_time;
      TextView simpleNowplayingAudioPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingAudioPlayTime == null) {
        break missingId;
      }

      // The seek bar is looked up after the play-time text, so if both are missing only
      // simple_nowplaying_audio_play_time is reported.
      id = R.id.simple_nowplaying_audio_seek_bar;
      SeekBar simpleNowplayingAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.simple_nowplaying_audio_total_time;
      TextView simpleNowplayingAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingAudioTotalTime == null) {
        break missingId;
      }

      id = R.id.simple_nowplaying_media_control_play_pause;
      ImageView simpleNowplayingMediaControlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingMediaControlPlayPause == null) {
        break missingId;
      }

      id = R.id.simple_nowplaying_time_info_layout;
      RelativeLayout simpleNowplayingTimeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingTimeInfoLayout == null) {
        break missingId;
      }

      id = R.id.simple_nowplaying_track_info_layout;
      RelativeLayout simpleNowplayingTrackInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingTrackInfoLayout == null) {
        break missingId;
      }

      id = R.id.simple_nowplaying_track_title;
      TextView simpleNowplayingTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleNowplayingTrackTitle == null) {
        break missingId;
      }

      // Nine children have passed the null checks at this point; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout. Several neighbouring
      // parameters share a type, so argument order must follow the constructor exactly.
      return new ActivitySimpleNowplayingBinding((RelativeLayout) rootView,
          simpleNowplayingAlbumCover, simpleNowplayingAudioControlPanel,
          simpleNowplayingAudioPlayTime, simpleNowplayingAudioSeekBar,
          simpleNowplayingAudioTotalTime, simpleNowplayingMediaControlPlayPause,
          simpleNowplayingTimeInfoLayout, simpleNowplayingTrackInfoLayout,
          simpleNowplayingTrackTitle);
    }
    // Example: if the album cover and control panel are found but
    // simple_nowplaying_audio_play_time is not, id equals that resource and the message ends with
    // its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
