/*
 * Receives forwarded touch events, and the event may be null.
 */
package com.lanretix.android.UtaPass.view.callback;

import android.view.MotionEvent;

import org.jetbrains.annotations.Nullable;

public interface OnDispatchTouchListener {
    void dispatchTouchEvent(@Nullable MotionEvent event);
}
