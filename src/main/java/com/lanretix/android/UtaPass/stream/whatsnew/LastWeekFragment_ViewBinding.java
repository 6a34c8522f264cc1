/*
 * Wires a LastWeekFragment's retry views to its onClickRetryNetwork handler, and removes that
 * wiring again in unbind. The constructor lets the superclass bind its own views first. It then
 * finds the no-network layout and the retry text view in source and gives each a debouncing click
 * listener. unbind clears this class's listeners and references before handing off to the
 * superclass, and it may succeed only once per binding.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.stream.cardlist.StreamCardListFragment_ViewBinding;

public class LastWeekFragment_ViewBinding extends StreamCardListFragment_ViewBinding {
    private LastWeekFragment target;
    private View view2131297969;
    private View view2131297993;

    @UiThread
    public LastWeekFragment_ViewBinding(final LastWeekFragment target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // The description string names the handler, so the library's error message is readable if
        // the view is missing from source.
        view = Utils.findRequiredView(source, R.id.layout_load_fail_no_network, "method 'onClickRetryNetwork'");
        this.view2131297969 = view;
        // Both views call the same handler, so a tap on the layout or on its retry text does the
        // same thing. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickRetryNetwork();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetryNetwork, "method 'onClickRetryNetwork'");
        this.view2131297993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickRetryNetwork();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks a binding that is already cleared, so a second unbind throws instead
        // of touching views that are already nulled.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.view2131297969.setOnClickListener(null);
            this.view2131297969 = null;
            this.view2131297993.setOnClickListener(null);
            this.view2131297993 = null;
            // The superclass unbinds last, after this class's own references are gone.
            super.unbind();
        }
    }
}
