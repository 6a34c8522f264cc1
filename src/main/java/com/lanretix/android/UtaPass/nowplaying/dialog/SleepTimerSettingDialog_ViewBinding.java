/*
 * Gives a SleepTimerSettingDialog its SeekArc and progress TextView from the source view, then
 * clears both in unbind. Between the two calls the dialog can use both widgets; after unbind both
 * are null, and a further unbind throws.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.SeekArc;

public class SleepTimerSettingDialog_ViewBinding implements Unbinder {
  private SleepTimerSettingDialog target;

  @UiThread
  public SleepTimerSettingDialog_ViewBinding(SleepTimerSettingDialog target, View source) {
    this.target = target;

    // SeekArc is the app's own view type, so the layout must declare that class at this id or the
    // type check throws.
    target.seekArc = Utils.findRequiredViewAsType(source, R.id.sleep_timer_seek_arc, "field 'seekArc'", SeekArc.class);
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.sleep_timer_progress, "field 'seekProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepTimerSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekArc = null;
    target.seekProgress = null;
  }
}
