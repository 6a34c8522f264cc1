/*
 * Holds back a pager adapter until the view is attached to a window. setAdapter either hands the
 * adapter to ViewPager at once or parks it in pendingAdapter with adapterPending set.
 * onAttachedToWindow installs a parked adapter, and onDetachedFromWindow clears attached so later
 * adapters are parked again.
 */
package com.lanretix.android.UtaPass.base.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BaseViewPager extends ViewPager {

    public boolean attached = false;
    public boolean adapterPending = false;
    public PagerAdapter pendingAdapter;

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        attached = true;

        // A direct setAdapter while attached clears adapterPending, so an older parked adapter is
        // not installed over it on a later reattach.
        if (pendingAdapter != null && adapterPending) {
            super.setAdapter(pendingAdapter);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        attached = false;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (attached) {
            super.setAdapter(adapter);

            adapterPending = false;
        } else {
            // Defer until the pager is attached to a window
            pendingAdapter = adapter;

            adapterPending = true;
        }
    }
}
