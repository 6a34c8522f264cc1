/*
 * Binds the activity's YouTube player view from its layout and releases it again. The one-argument
 * constructor delegates to the two-argument one, passing the window's decor view as the root to
 * search. unbind clears the field and may run only once per binding.
 */
package com.lanretix.android.UtaPass.live.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lanretix.android.UtaPass.R;

public class LivePreviewVideoActivity_ViewBinding implements Unbinder {
  private LivePreviewVideoActivity target;

  @UiThread
  public LivePreviewVideoActivity_ViewBinding(LivePreviewVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePreviewVideoActivity_ViewBinding(LivePreviewVideoActivity target, View source) {
    this.target = target;

    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.live_preview_youtube_player_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePreviewVideoActivity target = this.target;
    // this.target doubles as the bound flag, so a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youTubePlayerView = null;
  }
}
