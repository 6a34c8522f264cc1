/*
 * Binds the header title TextView of a SimpleHeaderViewHolder and clears it again in unbind, which
 * throws if it is called twice.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SimpleHeaderViewHolder_ViewBinding implements Unbinder {
  private SimpleHeaderViewHolder target;

  @UiThread
  public SimpleHeaderViewHolder_ViewBinding(SimpleHeaderViewHolder target, View source) {
    this.target = target;

    // Required lookup; it throws if the title id is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.simple_header_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference first is what lets a later call detect that bindings are
    // already gone.
    this.target = null;

    target.title = null;
  }
}
