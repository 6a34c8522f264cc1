/*
 * Binds a LocalPlaylistLinearViewHolder to its row. It fills the title, subtitle and cover image
 * fields and sends debounced clicks on the whole root layout to clickItem. unbind, valid once,
 * clears those three fields and removes the root layout's listener through the kept reference.
 */
package com.lanretix.android.UtaPass.playlist.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LocalPlaylistLinearViewHolder_ViewBinding implements Unbinder {
  private LocalPlaylistLinearViewHolder target;

  private View view7f0a02db;

  @UiThread
  public LocalPlaylistLinearViewHolder_ViewBinding(final LocalPlaylistLinearViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.itemPlaylistLinearTitle, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.itemPlaylistLinearSubtitle, "field 'subtitle'", TextView.class);
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.itemPlaylistCoverImage, "field 'playlistImage'", ImageView.class);
    view7f0a02db = Utils.findRequiredView(source, R.id.itemPlaylistLinearRootLayout, "method 'clickItem'");
    // DebouncingOnClickListener drops further clicks that arrive before its pending one is
    // released on the main thread, so a rapid double tap yields one clickItem call.
    view7f0a02db.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalPlaylistLinearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.playlistImage = null;

    // The listener is removed before the reference is dropped; nulling it first would leave no way
    // to reach the view.
    view7f0a02db.setOnClickListener(null);
    view7f0a02db = null;
  }
}
