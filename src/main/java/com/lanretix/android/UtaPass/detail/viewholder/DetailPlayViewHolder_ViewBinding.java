/*
 * Binds the repeat-all RelativeLayout and its TextView of a DetailPlayViewHolder from the item
 * view by id, and clears both fields again on unbind. Holder code may read those fields only
 * between construction and unbind.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DetailPlayViewHolder_ViewBinding implements Unbinder {
  private DetailPlayViewHolder target;

  @UiThread
  public DetailPlayViewHolder_ViewBinding(DetailPlayViewHolder target, View source) {
    this.target = target;

    target.repeatAllLayout = Utils.findRequiredViewAsType(source, R.id.view_repeat_all_layout, "field 'repeatAllLayout'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.view_repeat_all_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPlayViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repeatAllLayout = null;
    target.textView = null;
  }
}
