/*
 * Binds and unbinds EmptyViewHolder's title field. The constructor looks up the empty_title
 * TextView in source and assigns it. unbind clears that field and the binding's own target, so a
 * second unbind throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyViewHolder target;

  @UiThread
  public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here, at bind time, if the layout has no empty_title view of
    // type TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
