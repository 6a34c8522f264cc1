/*
 * Wires a HistoryLocalTrackCardViewHolder to its item view. It fills the image, title, re-download
 * mask, download progress and play-image fields, sends taps on the mask to
 * onClickReDownloadMyUtaMask and sends taps on the card to onClickImage. There is only a
 * two-argument constructor, so the caller must supply the item view as source. unbind clears these
 * five fields and both listeners, and it throws on a second call.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DonutProgress;

public class HistoryLocalTrackCardViewHolder_ViewBinding implements Unbinder {
  private HistoryLocalTrackCardViewHolder target;

  private View view7f0a0383;

  private View view7f0a0321;

  @UiThread
  public HistoryLocalTrackCardViewHolder_ViewBinding(final HistoryLocalTrackCardViewHolder target,
      View source) {
    // target is stored first, so unbind can later tell whether the bindings are still live.
    this.target = target;

    View view;
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.item_history_track_card_image, "field 'trackImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_history_track_card_title, "field 'title'", TextView.class);
    // needReDownloadMask is held as a plain View, so no cast is needed, and the same object also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.item_track_need_redownload_mask, "field 'needReDownloadMask' and method 'onClickReDownloadMyUtaMask'");
    target.needReDownloadMask = view;
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReDownloadMyUtaMask();
      }
    });
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.view_local_track_action_download_progress, "field 'downloadProgress'", DonutProgress.class);
    target.trackPlayImage = Utils.findRequiredViewAsType(source, R.id.item_history_track_play_image, "field 'trackPlayImage'", AppCompatImageView.class);
    // The card view has no holder field, only a handler, so view7f0a0321 is its only reference and
    // exists solely for unbinding.
    view = Utils.findRequiredView(source, R.id.item_history_track_cardview, "method 'onClickImage'");
    view7f0a0321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLocalTrackCardViewHolder target = this.target;
    // Reusing this binding after unbind is rejected here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackImage = null;
    target.title = null;
    target.needReDownloadMask = null;
    target.downloadProgress = null;
    target.trackPlayImage = null;

    // Listeners are removed from the retained views, so taps after unbind no longer reach the
    // holder.
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
    view7f0a0321.setOnClickListener(null);
    view7f0a0321 = null;
  }
}
