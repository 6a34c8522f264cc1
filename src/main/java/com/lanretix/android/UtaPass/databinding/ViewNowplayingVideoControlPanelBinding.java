/*
 * Binds the now-playing video control panel layout, a ConstraintLayout holding a control bar, a
 * loading indicator and two time labels, to a holder with one typed field per view. It is used
 * standalone through inflate and also as a nested holder, because
 * ViewNowplayingContentZoneBinding.bind passes it the located video control panel child. bind
 * checks the four ids in a fixed order and throws at the first missing one, so a returned holder
 * has no null field.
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
import com.lanretix.android.UtaPass.nowplaying.MediaControlBar;

public final class ViewNowplayingVideoControlPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaControlBar nowPlayingVideoControlBar;

  @NonNull
  public final ProgressBar nowPlayingVideoLoading;

  @NonNull
  public final TextView nowPlayingVideoPlayTime;

  @NonNull
  public final TextView nowPlayingVideoTotalTime;

  /**
   * Private; reached only from bind once all four child views have been found.
   */
  private ViewNowplayingVideoControlPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaControlBar nowPlayingVideoControlBar, @NonNull ProgressBar nowPlayingVideoLoading,
      @NonNull TextView nowPlayingVideoPlayTime, @NonNull TextView nowPlayingVideoTotalTime) {
    this.rootView = rootView;
    this.nowPlayingVideoControlBar = nowPlayingVideoControlBar;
    this.nowPlayingVideoLoading = nowPlayingVideoLoading;
    this.nowPlayingVideoPlayTime = nowPlayingVideoPlayTime;
    this.nowPlayingVideoTotalTime = nowPlayingVideoTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNowplayingVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and no parent supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNowplayingVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind needs.
    // Attaching to a given parent is done afterwards through addView.
    View root = inflater.inflate(R.layout.view_nowplaying_video_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNowplayingVideoControlPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.now_playing_video_control_bar;
      MediaControlBar nowPlayingVideoControlBar = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingVideoControlBar == null) {
        break missingId;
      }

      id = R.id.now_playing_video_loading;
      ProgressBar nowPlayingVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingVideoLoading == null) {
        break missingId;
      }

      id = R.id.now_playing_video_play_time;
      TextView nowPlayingVideoPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingVideoPlayTime == null) {
        break missingId;
      }

      id = R.id.now_playing_video_total_time;
      TextView nowPlayingVideoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingVideoTotalTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. This applies equally when the content
      // zone passes in its nested child.
      return new ViewNowplayingVideoControlPanelBinding((ConstraintLayout) rootView,
          nowPlayingVideoControlBar, nowPlayingVideoLoading, nowPlayingVideoPlayTime,
          nowPlayingVideoTotalTime);
    }
    // Reached only through break. For example, a missing total-time label leaves id at
    // now_playing_video_total_time, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
