/*
 * Wires the close and confirm views of a MyUtaSavedDialog to its onClickClose handler and later
 * detaches them. The constructor looks up both views in source, keeps them in fields and installs
 * debounced click listeners. unbind clears the listeners and all references, and may run only once
 * per binding.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MyUtaSavedDialog_ViewBinding implements Unbinder {
  private MyUtaSavedDialog target;

  private View closeView;
  private View confirmView;

  @UiThread
  public MyUtaSavedDialog_ViewBinding(final MyUtaSavedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description naming
    // onClickClose goes into that error.
    view = Utils.findRequiredView(source, R.id.myuta_saved_close, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.myuta_saved_confirm, "method 'onClickClose'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because the first one set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
