/*
 * Wires AddCoinDialog's points label and its two buttons to the inflated layout, and later undoes
 * that wiring. The constructor looks up each required view and stores the label on the target. It
 * keeps the two clickable views here so that unbind can remove their listeners, and unbind may run
 * only once.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class AddCoinDialog_ViewBinding implements Unbinder {
  private AddCoinDialog target;

  private View view7f0900ea;

  private View view7f0900e8;

  @UiThread
  public AddCoinDialog_ViewBinding(AddCoinDialog target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception thrown when the view is missing or has
    // another type.
    target.coinDialogAddPoints = Utils.findRequiredViewAsType(source, R.id.coin_dialog_add_points, "field 'coinDialogAddPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coin_dialog_help, "method 'onClickHelp'");
    view7f0900ea = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap has been
    // handled, so one quick burst of taps cannot open the help page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_dialog_button, "method 'onClickButton'");
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCoinDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinDialogAddPoints = null;

    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
