package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.nowplaying.MediaActionBar;
import com.lanretix.android.UtaPass.nowplaying.MediaControlBar;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the five required children of the audio control panel under a ConstraintLayout root.
 */
public final class NowPlayingAudioControlPanelBinding implements ViewBinding {
  @NonNull2
  public final ConstraintLayout rootView;

  @NonNull2
  public final MediaControlBar nowPlayingAudioControlBar;

  @NonNull2
  public final ProgressBar nowPlayingAudioLoading;

  @NonNull2
  public final TextView nowPlayingAudioPlayTime;

  @NonNull2
  public final TextView nowPlayingAudioTotalTime;

  @NonNull2
  public final MediaActionBar nowPlayingMediaActionBar;

  public NowPlayingAudioControlPanelBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 MediaControlBar nowPlayingAudioControlBar,
      @NonNull2 ProgressBar nowPlayingAudioLoading, @NonNull2 TextView nowPlayingAudioPlayTime,
      @NonNull2 TextView nowPlayingAudioTotalTime,
      @NonNull2 MediaActionBar nowPlayingMediaActionBar) {
    this.rootView = rootView;
    this.nowPlayingAudioControlBar = nowPlayingAudioControlBar;
    this.nowPlayingAudioLoading = nowPlayingAudioLoading;
    this.nowPlayingAudioPlayTime = nowPlayingAudioPlayTime;
    this.nowPlayingAudioTotalTime = nowPlayingAudioTotalTime;
    this.nowPlayingMediaActionBar = nowPlayingMediaActionBar;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NowPlayingAudioControlPanelBinding inflate(@NonNull2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NowPlayingAudioControlPanelBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. addView
    // then attaches it, so the returned view is the panel root and not parent.
    View root = inflater.inflate(R.layout.view_nowplaying_audio_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NowPlayingAudioControlPanelBinding bind(@NonNull2 View rootView) {
    // Resolves the required child views and reports the first one that is missing.
    int id;
    // Children are looked up in field order. The first missing one ends the search, so only that
    // id is reported.
    missingId: {
      id = R.id.now_playing_audio_control_bar;
      MediaControlBar nowPlayingAudioControlBar =
          (MediaControlBar) ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioControlBar == null) {
        break missingId;
      }

      id = R.id.now_playing_audio_loading;
      ProgressBar nowPlayingAudioLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioLoading == null) {
        break missingId;
      }

      id = R.id.now_playing_audio_play_time;
      TextView nowPlayingAudioPlayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioPlayTime == null) {
        break missingId;
      }

      id = R.id.now_playing_audio_total_time;
      TextView nowPlayingAudioTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingAudioTotalTime == null) {
        break missingId;
      }

      id = R.id.now_playing_media_action_bar;
      MediaActionBar nowPlayingMediaActionBar =
          (MediaActionBar) ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingMediaActionBar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new NowPlayingAudioControlPanelBinding((ConstraintLayout) rootView,
          nowPlayingAudioControlBar, nowPlayingAudioLoading, nowPlayingAudioPlayTime,
          nowPlayingAudioTotalTime, nowPlayingMediaActionBar);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
