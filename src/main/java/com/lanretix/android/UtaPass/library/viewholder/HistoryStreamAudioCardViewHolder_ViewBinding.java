/*
 * Wires a HistoryStreamAudioCardViewHolder by filling trackImage, title and trackPlayImage from
 * the item view and sending taps on the content layout to onClickImage. Unlike the local-track
 * card, it binds no mask and no progress views. unbind clears the three fields and the single
 * listener, and it throws if the bindings were already cleared.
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

public class HistoryStreamAudioCardViewHolder_ViewBinding implements Unbinder {
  private HistoryStreamAudioCardViewHolder target;

  private View view7f0a0322;

  @UiThread
  public HistoryStreamAudioCardViewHolder_ViewBinding(final HistoryStreamAudioCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view is not an
    // ImageView, and its message names trackImage.
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.item_history_track_card_image, "field 'trackImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_history_track_card_title, "field 'title'", TextView.class);
    target.trackPlayImage = Utils.findRequiredViewAsType(source, R.id.item_history_track_play_image, "field 'trackPlayImage'", AppCompatImageView.class);
    // The content layout is needed only for its click handler, so it is stored in view7f0a0322
    // alone and not on the holder.
    view = Utils.findRequiredView(source, R.id.item_history_track_content_layout, "method 'onClickImage'");
    view7f0a0322 = view;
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
    HistoryStreamAudioCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackImage = null;
    target.title = null;
    target.trackPlayImage = null;

    // The listener is detached before the reference is dropped, so the content layout stops
    // calling onClickImage after unbind.
    view7f0a0322.setOnClickListener(null);
    view7f0a0322 = null;
  }
}
