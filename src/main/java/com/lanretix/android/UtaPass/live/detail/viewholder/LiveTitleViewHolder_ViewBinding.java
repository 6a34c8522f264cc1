/*
 * Attaches the heading TextView of LiveTitleViewHolder from its row layout and releases it on
 * unbind, which may run only once.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveTitleViewHolder_ViewBinding implements Unbinder {
  private LiveTitleViewHolder target;

  @UiThread
  public LiveTitleViewHolder_ViewBinding(LiveTitleViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming 'title' when view_live_title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.view_live_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a repeat call hits the guard above.
    this.target = null;

    target.title = null;
  }
}
