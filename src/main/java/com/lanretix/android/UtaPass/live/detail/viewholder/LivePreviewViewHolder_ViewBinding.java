/*
 * Connects the preview card layout to LivePreviewViewHolder. It fills the thumbnail, title and
 * subtitle fields and sends play button taps to clickPlay. unbind clears the fields and the
 * listener and may be called only once.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LivePreviewViewHolder_ViewBinding implements Unbinder {
  private LivePreviewViewHolder target;

  /**
   * The play button is not a field of the holder, so this is the only reference unbind has for
   * detaching its listener.
   */
  private View playView;

  @UiThread
  public LivePreviewViewHolder_ViewBinding(LivePreviewViewHolder target, View source) {
    this.target = target;

    View view;
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.item_live_preview_video_thumbnail, "field 'thumbnailView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_live_preview_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.view_live_subtitle, "field 'subTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_live_preview_play, "method 'clickPlay'");
    playView = view;
    // Debounced, so several quick taps start playback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePreviewViewHolder target = this.target;
    // Fails on a repeated unbind, since this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailView = null;
    target.title = null;
    target.subTitle = null;

    playView.setOnClickListener(null);
    playView = null;
  }
}
