package com.lanretix.android.UtaPass.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Written for the missing view.DrawerLayoutFixed: the main screen's DrawerLayout, hardened
 * against the multi-touch "pointerIndex out of range" IllegalArgumentException that the
 * framework's drag helper can throw; such an event is dropped instead of crashing the app.
 */
public class DrawerLayoutFixed extends DrawerLayout {

    public DrawerLayoutFixed(Context context) {
        super(context);
    }

    public DrawerLayoutFixed(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayoutFixed(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
