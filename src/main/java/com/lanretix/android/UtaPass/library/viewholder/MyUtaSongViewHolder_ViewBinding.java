/*
 * Connects a MyUtaSongViewHolder to the views of one song row. The constructor finds each child of
 * source by id, stores six of them in the holder's fields, and attaches debounced click listeners
 * that forward taps to the holder's handler methods. The seven clickable views are also kept here,
 * because unbind needs them to remove those listeners after it has cleared the holder. Binding has
 * to happen on the UI thread before the holder is used, and unbind may run only once.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DownloadButton;

public class MyUtaSongViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets it to null and uses that null to detect a second call.
   */
  private MyUtaSongViewHolder target;

  /**
   * Clickable views whose listeners this object set. Five of them, such as the play and overflow
   * views, have no field in the holder, so these fields are the only way unbind can reach them.
   */
  private View view7f0a0380;

  private View view7f0a037f;

  private View view7f0a07cd;

  private View view7f0a07cc;

  private View view7f0a07ca;

  private View view7f0a07c9;

  private View view7f0a0382;

  @UiThread
  public MyUtaSongViewHolder_ViewBinding(final MyUtaSongViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view has another type; the
    // quoted text names the field in that error.
    target.trackTitle = Utils.findRequiredViewAsType(source, R.id.item_track_title, "field 'trackTitle'", TextView.class);
    target.trackArtist = Utils.findRequiredViewAsType(source, R.id.item_track_subtitle, "field 'trackArtist'", TextView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.item_track_icon, "field 'trackImage'", ImageView.class);
    // Both gray-out masks call onInvalidClicked, so the holder cannot tell which mask was tapped.
    view = Utils.findRequiredView(source, R.id.item_track_gray_out_info_mask, "field 'grayOutInfoMask' and method 'onInvalidClicked'");
    target.grayOutInfoMask = view;
    view7f0a0380 = view;
    // The debouncing listener ignores further clicks until the main thread has run its queued
    // re-enable, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvalidClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_track_gray_out_button_mask, "field 'grayOutButtonMask' and method 'onInvalidClicked'");
    target.grayOutButtonMask = view;
    view7f0a037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvalidClicked();
      }
    });
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.item_myuta_download_button, "field 'downloadButton'", DownloadButton.class);
    view = Utils.findRequiredView(source, R.id.view_download_text, "method 'onReDownloadClicked'");
    view7f0a07cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_download_refund_text, "method 'onRefundClicked'");
    view7f0a07cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_download_play, "method 'onPlayButtonClicked'");
    view7f0a07ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_download_overflow, "method 'onClickOverflow'");
    view7f0a07c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverflow();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_track_layout, "method 'onClickLayout'");
    view7f0a0382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUtaSongViewHolder target = this.target;
    // Fails fast on a second unbind instead of calling setOnClickListener on the view fields
    // below, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackTitle = null;
    target.trackArtist = null;
    target.trackImage = null;
    target.grayOutInfoMask = null;
    target.grayOutButtonMask = null;
    target.downloadButton = null;

    // Removing each listener drops the anonymous class's captured reference to the holder, so a
    // view that outlives this binding no longer calls into it or keeps it reachable.
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
    view7f0a037f.setOnClickListener(null);
    view7f0a037f = null;
    view7f0a07cd.setOnClickListener(null);
    view7f0a07cd = null;
    view7f0a07cc.setOnClickListener(null);
    view7f0a07cc = null;
    view7f0a07ca.setOnClickListener(null);
    view7f0a07ca = null;
    view7f0a07c9.setOnClickListener(null);
    view7f0a07c9 = null;
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
  }
}
