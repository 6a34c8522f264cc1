/*
 * Assigns the child views of a DownloadButton to its fields, with every lookup required, and
 * clears them on unbind. The one-argument constructor uses the button itself as the source, which
 * suits a custom view that searches its own inflated children.
 */
package com.lanretix.android.UtaPass.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DownloadButton_ViewBinding implements Unbinder {
  private DownloadButton target;

  @UiThread
  public DownloadButton_ViewBinding(DownloadButton target) {
    // Passing target as the source means every lookup searches the button's own hierarchy, so its
    // children must already be inflated, or the required lookups throw.
    this(target, target);
  }

  @UiThread
  public DownloadButton_ViewBinding(DownloadButton target, View source) {
    this.target = target;

    target.playLayout = Utils.findRequiredViewAsType(source, R.id.view_download_play_layout, "field 'playLayout'", LinearLayout.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.view_download_text, "field 'downloadText'", TextView.class);
    target.refundText = Utils.findRequiredViewAsType(source, R.id.view_download_refund_text, "field 'refundText'", TextView.class);
    target.overflow = Utils.findRequiredViewAsType(source, R.id.view_download_overflow, "field 'overflow'", ImageView.class);
    target.albumDownloadingView = Utils.findRequiredViewAsType(source, R.id.view_downloading_album, "field 'albumDownloadingView'", LinearLayout.class);
    // The field name is used exactly as spelled, and the quoted name in the error message must
    // match it. The view with this id must be a DonutProgress, or binding fails.
    target.songDownaloadingProgress = Utils.findRequiredViewAsType(source, R.id.view_downloading_song_progress, "field 'songDownaloadingProgress'", DonutProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadButton target = this.target;
    // Only the first unbind succeeds, and a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playLayout = null;
    target.downloadText = null;
    target.refundText = null;
    target.overflow = null;
    target.albumDownloadingView = null;
    target.songDownaloadingProgress = null;
  }
}
