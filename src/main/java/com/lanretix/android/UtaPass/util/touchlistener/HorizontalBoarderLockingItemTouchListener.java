package com.lanretix.android.UtaPass.util.touchlistener;

import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for the missing util.touchlistener.HorizontalBoarderLockingItemTouchListener: added to
 * a horizontal list that sits inside a vertical list or a pager. While the list is dragged
 * sideways and can still scroll that way, the parents are kept from taking the gesture; at the
 * list's left or right border, and for a vertical drag, the parents get it back (so the outer
 * list scrolls or the pager turns its page). It never consumes touches itself.
 */
public class HorizontalBoarderLockingItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    private float downX;
    private float downY;
    private int touchSlop = -1;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        ViewParent parent = rv.getParent();
        if (parent == null) {
            return false;
        }
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                // Until the direction is known the list keeps the gesture.
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    break;
                }
                if (Math.abs(dx) > Math.abs(dy)) {
                    // Dragging right shows earlier items, so the list must be able to scroll left.
                    boolean canScroll = rv.canScrollHorizontally(dx > 0 ? -1 : 1);
                    parent.requestDisallowInterceptTouchEvent(canScroll);
                } else {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return false;
    }
}
