/*
 * Binds the nickname EditText of EditNickNameDialog by id when ButterKnife.bind(this, view) runs
 * in getCustomView, and clears that field on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.lanretix.android.UtaPass.stream.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class EditNickNameDialog_ViewBinding implements Unbinder {

    private EditNickNameDialog target;

    @UiThread
    public EditNickNameDialog_ViewBinding(EditNickNameDialog target, View source) {
        this.target = target;

        target.editNickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickname'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditNickNameDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a repeat call hits the exception above.
        this.target = null;

        target.editNickname = null;
    }
}
