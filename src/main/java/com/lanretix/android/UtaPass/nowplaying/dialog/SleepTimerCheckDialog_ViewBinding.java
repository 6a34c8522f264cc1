/*
 * Stores the TextView with id sleep_timer_check_content in the dialog's title field, and unbind
 * nulls it again; a second unbind throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SleepTimerCheckDialog_ViewBinding implements Unbinder {
  private SleepTimerCheckDialog target;

  @UiThread
  public SleepTimerCheckDialog_ViewBinding(SleepTimerCheckDialog target, View source) {
    this.target = target;

    // The field named title receives the content view, so code that uses title writes to that
    // view.
    target.title = Utils.findRequiredViewAsType(source, R.id.sleep_timer_check_content, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepTimerCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
