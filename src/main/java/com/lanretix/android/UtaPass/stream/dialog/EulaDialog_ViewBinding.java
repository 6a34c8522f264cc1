/*
 * Attaches EulaDialog's four message labels and its confirm button to the inflated layout, and
 * removes them again on unbind. The second message is both a bound field and the click target for
 * onClickHelp, so a single lookup serves both. That view is found without a type, cast for the
 * field and kept here for listener removal. The confirm button is only bound here, and no click
 * listener is attached to it.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class EulaDialog_ViewBinding implements Unbinder {
  private EulaDialog target;

  private View view7f09019a;

  @UiThread
  public EulaDialog_ViewBinding(EulaDialog target, View source) {
    this.target = target;

    View view;
    target.message1 = Utils.findRequiredViewAsType(source, R.id.eula_msg_1, "field 'message1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eula_msg_2, "field 'message2' and method 'onClickHelp'");
    // castView checks that the found view is a TextView, and throws with the field description if
    // it is not.
    target.message2 = Utils.castView(view, R.id.eula_msg_2, "field 'message2'", TextView.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickHelp takes no argument, so the clicked view p0 is not passed on.
        target.onClickHelp();
      }
    });
    target.message3 = Utils.findRequiredViewAsType(source, R.id.eula_msg_3, "field 'message3'", TextView.class);
    target.message5 = Utils.findRequiredViewAsType(source, R.id.eula_msg_5, "field 'message5'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.eula_btn_confirm, "field 'confirmButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EulaDialog target = this.target;
    // Each binding allows one unbind; once target is cleared, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message1 = null;
    target.message2 = null;
    target.message3 = null;
    target.message5 = null;
    target.confirmButton = null;

    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
  }
}
