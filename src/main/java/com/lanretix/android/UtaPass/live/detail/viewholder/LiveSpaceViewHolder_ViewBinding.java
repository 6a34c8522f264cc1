/*
 * Looks up the spacer view in the row's layout for LiveSpaceViewHolder, and clears that reference
 * again on unbind.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveSpaceViewHolder_ViewBinding implements Unbinder {
  private LiveSpaceViewHolder target;

  @UiThread
  public LiveSpaceViewHolder_ViewBinding(LiveSpaceViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks item_live_space_view, with the field name in the message.
    target.view = Utils.findRequiredView(source, R.id.item_live_space_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSpaceViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
