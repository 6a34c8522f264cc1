package com.lanretix.android.UtaPass.view.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for the missing view.stickyheaders.StickyHeadersItemDecoration (built by
 * {@link StickyHeadersBuilder}): draws the header of each group of rows above the group's first
 * row, and keeps the header of the top group stuck to the top of the list until the next group's
 * header pushes it up. With overlay the header is drawn over the first row (no room is made for
 * it); without, the first row of a group is moved down by the header's height. The stuck header
 * may get a divider drawable below it (hasBottomDivider) and reports taps through
 * {@link OnHeaderClickListener} (the drawn header is no real child, so it gets no touches itself).
 */
public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {

    private static final long NO_HEADER_ID = -1L;

    /** Tap on the stuck header: x is measured from the header's left edge, in pixels. */
    public interface OnHeaderClickListener {
        void onHeaderClick(View header, long headerId, int x);
    }

    @SuppressWarnings("rawtypes")
    private final StickyHeadersAdapter headersAdapter;
    private final boolean overlay;
    private final LongSparseArray<RecyclerView.ViewHolder> headerCache = new LongSparseArray<>();
    private final Rect stickyHeaderRect = new Rect();

    @Nullable private final Drawable dividerDrawable;
    private final Rect dividerMargin;
    private final boolean hasBottomDivider;

    @Nullable private View stickyHeader;
    private long stickyHeaderId = NO_HEADER_ID;
    @Nullable private OnHeaderClickListener headerClickListener;
    @Nullable private RecyclerView.OnItemTouchListener touchListener;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            headerCache.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            headerCache.clear();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            headerCache.clear();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            headerCache.clear();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            headerCache.clear();
        }
    };

    @SuppressWarnings("rawtypes")
    StickyHeadersItemDecoration(StickyHeadersAdapter headersAdapter, boolean overlay,
                                @Nullable RecyclerView.Adapter<?> dataAdapter,
                                @Nullable Drawable dividerDrawable, Rect dividerMargin,
                                boolean hasBottomDivider) {
        this.headersAdapter = headersAdapter;
        this.overlay = overlay;
        this.dividerDrawable = dividerDrawable;
        this.dividerMargin = dividerMargin;
        this.hasBottomDivider = hasBottomDivider;
        if (dataAdapter != null) {
            dataAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * Sets (or, with null, clears) the tap listener of the stuck header on the given list.
     */
    public void setHeaderClickListener(RecyclerView recyclerView, @Nullable OnHeaderClickListener listener) {
        headerClickListener = listener;
        if (listener == null) {
            if (touchListener != null) {
                recyclerView.removeOnItemTouchListener(touchListener);
                touchListener = null;
            }
            return;
        }
        if (touchListener == null) {
            touchListener = new HeaderTouchListener();
            recyclerView.addOnItemTouchListener(touchListener);
        }
    }

    // <editor-fold desc="headers">

    private long headerIdAt(int position) {
        if (position < 0) {
            return NO_HEADER_ID;
        }
        return headersAdapter.getHeaderId(position);
    }

    private boolean isFirstOfGroup(int position) {
        long headerId = headerIdAt(position);
        return headerId != NO_HEADER_ID && (position == 0 || headerIdAt(position - 1) != headerId);
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, int position) {
        long headerId = headerIdAt(position);
        RecyclerView.ViewHolder holder = headerCache.get(headerId);
        if (holder == null) {
            holder = headersAdapter.onCreateViewHolder(parent);
            headersAdapter.onBindViewHolder(holder, position);
            View header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headerCache.put(headerId, holder);
        }
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
        int heightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED),
                0, header.getLayoutParams().height);
        header.measure(widthSpec, heightSpec);
        header.layout(parent.getPaddingLeft(), 0,
                parent.getPaddingLeft() + header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    // </editor-fold>

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.setEmpty();
        if (overlay) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            outRect.top = getHeaderView(parent, position).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        stickyHeader = null;
        stickyHeaderId = NO_HEADER_ID;
        stickyHeaderRect.setEmpty();
        int childCount = parent.getChildCount();
        if (childCount == 0) {
            return;
        }

        // Headers of the groups that start below the first visible row.
        int nextHeaderTop = Integer.MAX_VALUE;
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isFirstOfGroup(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int top = headerTop(child, header);
            nextHeaderTop = Math.min(nextHeaderTop, top);
            drawHeader(canvas, header, top);
        }

        // The header of the group of the first visible row sticks to the top.
        View firstChild = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(firstChild);
        long headerId = headerIdAt(firstPosition);
        if (firstPosition == RecyclerView.NO_POSITION || headerId == NO_HEADER_ID) {
            return;
        }
        View header = getHeaderView(parent, firstPosition);
        int height = header.getMeasuredHeight();
        int top = Math.max(parent.getPaddingTop(), headerTop(firstChild, header));
        if (nextHeaderTop < top + height) {
            top = nextHeaderTop - height;
        }
        drawHeader(canvas, header, top);

        stickyHeader = header;
        stickyHeaderId = headerId;
        stickyHeaderRect.set(header.getLeft(), top, header.getRight(), top + height);

        if (hasBottomDivider && dividerDrawable != null) {
            int dividerTop = top + height + dividerMargin.top;
            dividerDrawable.setBounds(header.getLeft() + dividerMargin.left, dividerTop,
                    header.getRight() - dividerMargin.right,
                    dividerTop + Math.max(dividerDrawable.getIntrinsicHeight(), 0));
            dividerDrawable.draw(canvas);
        }
    }

    private int headerTop(View child, View header) {
        int top = child.getTop() + Math.round(child.getTranslationY());
        return overlay ? top : top - header.getMeasuredHeight();
    }

    private static void drawHeader(Canvas canvas, View header, int top) {
        int save = canvas.save();
        canvas.translate(header.getLeft(), top);
        header.draw(canvas);
        canvas.restoreToCount(save);
    }

    private class HeaderTouchListener extends RecyclerView.SimpleOnItemTouchListener {

        private boolean pressed = false;

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                pressed = stickyHeader != null
                        && stickyHeaderRect.contains((int) e.getX(), (int) e.getY());
            }
            return pressed;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                boolean inside = stickyHeaderRect.contains((int) e.getX(), (int) e.getY());
                if (pressed && inside && headerClickListener != null && stickyHeader != null) {
                    headerClickListener.onHeaderClick(stickyHeader, stickyHeaderId,
                            (int) e.getX() - stickyHeaderRect.left);
                }
                pressed = false;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                pressed = false;
            }
        }
    }
}
