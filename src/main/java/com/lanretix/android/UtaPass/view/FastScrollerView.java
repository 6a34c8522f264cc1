package com.lanretix.android.UtaPass.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for the missing view.FastScrollerView: the drag handle at the right edge of a long
 * library list. configure() inflates the handle layout (a bubble text and a handle view) into
 * this view; the handle follows the list's scroll position, and dragging it jumps the list to the
 * same proportion of its items while the bubble shows the adapter's text for that row (when the
 * adapter is a {@link BubbleTextGetter}, e.g. the section letter or month of the current sort).
 */
public class FastScrollerView extends LinearLayout {

    /** Gives the text the bubble shows while the handle is dragged to a row. */
    public interface BubbleTextGetter {
        String getTextToShowInBubble(int pos);
    }

    @Nullable private RecyclerView recyclerView;
    @Nullable private TextView bubble;
    @Nullable private View handle;
    private int viewHeight;
    private boolean fastScrollEnabled = true;
    private boolean dragging = false;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!dragging) {
                updateHandleFromList();
            }
        }
    };

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END);
        setClipChildren(false);
    }

    /**
     * Inflates the handle layout into this view.
     *
     * @param layoutResId the layout holding the bubble and the handle
     * @param bubbleResId the id of the bubble TextView in it
     * @param handleResId the id of the handle view in it
     */
    public void configure(@LayoutRes int layoutResId, @IdRes int bubbleResId, @IdRes int handleResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        bubble = findViewById(bubbleResId);
        if (bubble != null) {
            bubble.setVisibility(INVISIBLE);
        }
        handle = findViewById(handleResId);
        if (handle != null) {
            handle.setVisibility(fastScrollEnabled ? VISIBLE : GONE);
        }
        updateHandleFromList();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /** A disabled scroller shows no handle and takes no touches. */
    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
        if (handle != null) {
            handle.setVisibility(enabled ? VISIBLE : GONE);
        }
        if (!enabled && bubble != null) {
            bubble.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        updateHandleFromList();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!fastScrollEnabled || handle == null || recyclerView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle's column starts a drag.
                if (event.getX() < handle.getX() - handle.getWidth()) {
                    return super.onTouchEvent(event);
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (bubble != null) {
                    bubble.setVisibility(VISIBLE);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return super.onTouchEvent(event);
                }
                float y = event.getY();
                setHandlePosition(y);
                scrollListTo(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (bubble != null) {
                        bubble.setVisibility(INVISIBLE);
                    }
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollListTo(float y) {
        RecyclerView list = recyclerView;
        if (list == null || list.getAdapter() == null || viewHeight == 0) {
            return;
        }
        int itemCount = list.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        float proportion = Math.max(0f, Math.min(1f, y / viewHeight));
        int position = Math.max(0, Math.min(itemCount - 1, (int) (proportion * itemCount)));
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            list.scrollToPosition(position);
        }
        if (bubble != null && list.getAdapter() instanceof BubbleTextGetter) {
            bubble.setText(((BubbleTextGetter) list.getAdapter()).getTextToShowInBubble(position));
        }
    }

    /** Puts the handle (and the bubble beside it) at y, kept inside this view. */
    private void setHandlePosition(float y) {
        if (handle == null) {
            return;
        }
        int handleHeight = handle.getHeight();
        float handleY = Math.max(0, Math.min(viewHeight - handleHeight, y - handleHeight / 2f));
        handle.setY(handleY);
        if (bubble != null) {
            int bubbleHeight = bubble.getHeight();
            bubble.setY(Math.max(0, Math.min(viewHeight - bubbleHeight, handleY + handleHeight - bubbleHeight)));
        }
    }

    private void updateHandleFromList() {
        RecyclerView list = recyclerView;
        if (list == null || handle == null || viewHeight == 0) {
            return;
        }
        int offset = list.computeVerticalScrollOffset();
        int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
        float proportion = range <= 0 ? 0f : (float) offset / range;
        setHandlePosition(proportion * viewHeight);
    }
}
