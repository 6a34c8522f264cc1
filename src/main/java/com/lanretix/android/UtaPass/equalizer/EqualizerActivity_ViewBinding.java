/*
 * Binds the equalizer toolbar and radio group from the view tree into fields of an
 * EqualizerActivity, and clears them on unbind. A second unbind() call throws.
 */
package com.lanretix.android.UtaPass.equalizer;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class EqualizerActivity_ViewBinding implements Unbinder {
  private EqualizerActivity target;

  @UiThread
  public EqualizerActivity_ViewBinding(EqualizerActivity target) {
    // Uses the window's decor view as the search root, so the views may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EqualizerActivity_ViewBinding(EqualizerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.equalizer_toolbar, "field 'toolbar'", Toolbar.class);
    target.radioGroupEqualizer = Utils.findRequiredViewAsType(source, R.id.radio_group_equalizer, "field 'radioGroupEqualizer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EqualizerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.radioGroupEqualizer = null;
  }
}
