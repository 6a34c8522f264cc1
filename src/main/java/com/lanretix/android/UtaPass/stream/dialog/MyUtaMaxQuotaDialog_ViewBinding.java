/*
 * Binds MyUtaMaxQuotaDialog's never-show-again CheckBox into its field and wires two buttons,
 * close and confirm, whose listeners both call onClickClose on the dialog. The button views are
 * held here only so unbind can detach their listeners; unbind also nulls the checkbox field and
 * may run only once.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MyUtaMaxQuotaDialog_ViewBinding implements Unbinder {

    private MyUtaMaxQuotaDialog target;

    private View closeButton;

    private View confirmButton;

    @UiThread
    public MyUtaMaxQuotaDialog_ViewBinding(final MyUtaMaxQuotaDialog target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the layout lacks this id or the view
        // there is not a CheckBox.
        target.neverShowAgainCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_never_show_again, "field 'neverShowAgainCheckBox'", CheckBox.class);

        closeButton = Utils.findRequiredView(source, R.id.myuta_max_quota_close, "method 'onClickClose'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickClose();
            }
        });
        // Both buttons route to the same handler, so the dialog cannot tell from the call which
        // one was tapped.
        confirmButton = Utils.findRequiredView(source, R.id.myuta_max_quota_confirm, "method 'onClickClose'");
        confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickClose();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MyUtaMaxQuotaDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the cleanup so that a repeat call throws above.
        this.target = null;

        target.neverShowAgainCheckBox = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
