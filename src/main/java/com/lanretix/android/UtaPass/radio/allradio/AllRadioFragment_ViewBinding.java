/*
 * Wires the login view inside a fragment's source view to the fragment's onClickLogin method, and
 * removes that listener again on unbind.
 */
package com.lanretix.android.UtaPass.radio.allradio;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class AllRadioFragment_ViewBinding implements Unbinder {
    private AllRadioFragment target;

    private View view2131297912;

    @UiThread
    public AllRadioFragment_ViewBinding(final AllRadioFragment target, View source) {
        this.target = target;

        View view;
        // Binding fails at once if the source view has no view with the login id.
        view = Utils.findRequiredView(source, R.id.login, "method 'onClickLogin'");
        view2131297912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once. Because target is cleared first, a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the anonymous class's reference to the fragment, which it
        // captured in the constructor.
        view2131297912.setOnClickListener(null);
        view2131297912 = null;
    }
}
