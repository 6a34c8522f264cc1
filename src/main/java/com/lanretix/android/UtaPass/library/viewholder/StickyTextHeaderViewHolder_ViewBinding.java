/*
 * Stores the single header title TextView of a StickyTextHeaderViewHolder, found by id in source,
 * and nulls it on unbind.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class StickyTextHeaderViewHolder_ViewBinding implements Unbinder {
  private StickyTextHeaderViewHolder target;

  @UiThread
  public StickyTextHeaderViewHolder_ViewBinding(StickyTextHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if source has no such view or it is not a TextView.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.item_local_track_header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickyTextHeaderViewHolder target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
  }
}
