/*
 * Binds a linear playlist row: title, subtitle and cover image are looked up by id and stored on
 * StreamPlaylistLinearViewHolder, and the row's root layout gets a debounced click that calls
 * clickItem. unbind nulls those fields, detaches the listener and throws if run twice.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StreamPlaylistLinearViewHolder_ViewBinding implements Unbinder {
  private StreamPlaylistLinearViewHolder target;

  /**
   * Root layout of the row, kept so its listener can be removed.
   */
  private View view7f0a06dc;

  @UiThread
  public StreamPlaylistLinearViewHolder_ViewBinding(
      final StreamPlaylistLinearViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.itemPlaylistLinearTitle, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.itemPlaylistLinearSubtitle, "field 'subTitle'", TextView.class);
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.itemPlaylistCoverImage, "field 'playlistImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.itemPlaylistLinearRootLayout, "method 'clickItem'");
    view7f0a06dc = view;
    // Taps in quick succession are debounced, so clickItem runs once for a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamPlaylistLinearViewHolder target = this.target;
    // A second unbind call is rejected here, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.playlistImage = null;

    view7f0a06dc.setOnClickListener(null);
    view7f0a06dc = null;
  }
}
