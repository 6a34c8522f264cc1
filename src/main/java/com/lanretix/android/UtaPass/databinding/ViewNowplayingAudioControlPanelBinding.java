/*
 * Wraps the now-playing audio control panel layout in a holder that exposes its root and five
 * child views as typed fields. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each child by id in a fixed order and either builds the holder or throws, so every holder it
 * returns has all fields set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.nowplaying.MediaActionBar;
import com.lanretix.android.UtaPass.nowplaying.MediaControlBar;

public final class ViewNowplayingAudioControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaControlBar nowPlayingAudioControlBar;

  @NonNull
  public final ProgressBar nowPlayingAudioLoading;

  @NonNull
  public final TextView nowPlayingAudioPlayTime;

  @NonNull
  public final TextView nowPlayingAudioTotalTime;

  @NonNull
  public final MediaActionBar nowPlayingMediaActionBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ViewNowplayingAudioControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaControlBar nowPlayingAudioControlBar, @NonNull ProgressBar nowPlayingAudioLoading,
      @NonNull TextView nowPlayingAudioPlayTime, @NonNull TextView nowPlayingAudioTotalTime,
      @NonNull MediaActionBar nowPlayingMediaActionBar) {
    this.rootView = rootView;
    this.nowPlayingAudioControlBar = nowPlayingAudioControlBar;
    this.nowPlayingAudioLoading = nowPlayingAudioLoading;
    this.nowPlayingAudioPlayTime = nowPlayingAudioPlayTime;
    this.nowPlayingAudioTotalTime = nowPlayingAudioTotalTime;
    this.nowPlayingMediaActionBar = nowPlayingMediaActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNowplayingAudioControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and no parent supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNowplayingAudioControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only shapes the root's layout params, and
    // any attaching is done by the explicit addView below. This way bind always receives the
    // inflated root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.view_nowplaying_audio_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNowplayingAudioControlPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.now_playing_audio_control_bar;
      MediaControlBar nowPlayingAudioControlBar = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioControlBar == null) {
        break missingId;
      }

      id = R.id.now_playing_audio_loading;
      ProgressBar nowPlayingAudioLoading = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioLoading == null) {
        break missingId;
      }

      id = R.id.now_playing_audio_play_time;
      TextView nowPlayingAudioPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioPlayTime == null) {
        break missingId;
      }

      id = R.id.now_playing_audio_total_time;
      TextView nowPlayingAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioTotalTime == null) {
        break missingId;
      }

      id = R.id.now_playing_media_action_bar;
      MediaActionBar nowPlayingMediaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingMediaActionBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // with ClassCastException, and only after all five lookups have succeeded.
      return new ViewNowplayingAudioControlPanelBinding((ConstraintLayout) rootView,
          nowPlayingAudioControlBar, nowPlayingAudioLoading, nowPlayingAudioPlayTime,
          nowPlayingAudioTotalTime, nowPlayingMediaActionBar);
    }
    // Reached only through break, with id holding the first lookup that came back null. For
    // example, if the loading bar is absent, id is now_playing_audio_loading, and the play time,
    // total time and action bar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
