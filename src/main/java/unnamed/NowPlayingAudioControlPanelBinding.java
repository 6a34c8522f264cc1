/*
 * Gives typed access to the views of the now-playing audio control panel layout: the control bar,
 * loading indicator, play and total time labels and action bar under a ConstraintLayout root.
 * inflate creates the layout and delegates to bind, which looks up each of the five children below
 * the root in order and throws a NullPointerException naming the first that cannot be found, so a
 * returned binding always has every field set.
 */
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
import javax.annotation.Nonnull;

public final class NowPlayingAudioControlPanelBinding implements ViewBinding {
  @Nonnull
  public final ConstraintLayout rootView;

  @Nonnull
  public final MediaControlBar nowPlayingAudioControlBar;

  @Nonnull
  public final ProgressBar nowPlayingAudioLoading;

  @Nonnull
  public final TextView nowPlayingAudioPlayTime;

  @Nonnull
  public final TextView nowPlayingAudioTotalTime;

  @Nonnull
  public final MediaActionBar nowPlayingMediaActionBar;

  public NowPlayingAudioControlPanelBinding(@Nonnull ConstraintLayout rootView,
      @Nonnull MediaControlBar nowPlayingAudioControlBar,
      @Nonnull ProgressBar nowPlayingAudioLoading, @Nonnull TextView nowPlayingAudioPlayTime,
      @Nonnull TextView nowPlayingAudioTotalTime,
      @Nonnull MediaActionBar nowPlayingMediaActionBar) {
    this.rootView = rootView;
    this.nowPlayingAudioControlBar = nowPlayingAudioControlBar;
    this.nowPlayingAudioLoading = nowPlayingAudioLoading;
    this.nowPlayingAudioPlayTime = nowPlayingAudioPlayTime;
    this.nowPlayingAudioTotalTime = nowPlayingAudioTotalTime;
    this.nowPlayingMediaActionBar = nowPlayingMediaActionBar;
  }

  @Override
  @Nonnull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static NowPlayingAudioControlPanelBinding inflate(@Nonnull LayoutInflater inflater) {
    // With a null parent and no attaching, the panel is created detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static NowPlayingAudioControlPanelBinding inflate(@Nonnull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can take layout parameters from it; attaching is kept
    // separate so the returned view is the panel root, which bind needs.
    View root = inflater.inflate(R.layout.view_nowplaying_audio_control_panel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static NowPlayingAudioControlPanelBinding bind(@Nonnull View rootView) {
    // Resolves the required child views and reports the first one that is missing.
    int id;
    // Every lookup stores its id first, so a break leaves id on the missing child and the code
    // after the block can report it.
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

      // The root is cast to ConstraintLayout; binding a view of another type fails here with a
      // ClassCastException.
      return new NowPlayingAudioControlPanelBinding((ConstraintLayout) rootView,
          nowPlayingAudioControlBar, nowPlayingAudioLoading, nowPlayingAudioPlayTime,
          nowPlayingAudioTotalTime, nowPlayingMediaActionBar);
    }
    // getResourceName yields the full resource name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
