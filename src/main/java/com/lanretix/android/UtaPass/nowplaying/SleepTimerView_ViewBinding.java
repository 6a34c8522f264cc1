/*
 * Connects a SleepTimerView to its layout: the constructor binds the minutes text view to the
 * title field and routes clicks on the layout view to onClickLayout, and unbind clears both once,
 * throwing if called again.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SleepTimerView_ViewBinding implements Unbinder
{
    private SleepTimerView target;

    /**
     * Kept only so unbind can remove the click listener, since the layout has no target field.
     */
    private View layoutView;

    @UiThread
    public SleepTimerView_ViewBinding(SleepTimerView target)
    {
        this(target, target);
    }

    @UiThread
    public SleepTimerView_ViewBinding(final SleepTimerView target, View source)
    {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.view_sleep_timer_mins, "field 'title'", TextView.class);
        // A missing id throws at construction, and the debounced listener ignores rapid repeat
        // taps.
        view = Utils.findRequiredView(source, R.id.view_sleep_timer_layout, "method 'onClickLayout'");
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A null target means unbind already ran.
        SleepTimerView target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;

        layoutView.setOnClickListener(null);
        layoutView = null;
    }
}
