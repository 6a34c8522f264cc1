/*
 * A LinearLayoutManager whose smooth scroll to an adapter position uses a LinearSmoothScroller
 * that takes its direction from this manager and bounds the distance it times, so a far target
 * scrolls no longer than a 10000-pixel move would.
 */
package com.lanretix.android.UtaPass.view.layoutmanager;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ChatRoomLinearLayoutManger extends LinearLayoutManager {
    public ChatRoomLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                   int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Delegates to the layout manager, which works out from its current
                        // children which way the target lies, so the scroller knows which
                        // direction to move.
                        return ChatRoomLinearLayoutManger.this
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    // Caps the distance used for timing so long jumps do not scroll slowly.
                    @Override
                    public int calculateTimeForScrolling(int dx) {
                        // For example, a dx of 25000 is timed as 10000, while a dx of 800 is timed
                        // unchanged.
                        return super.calculateTimeForScrolling(dx > 10000 ? 10000 : dx);
                    }
                };

        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView,
        // because the scroller uses it to find and stop at the item.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
