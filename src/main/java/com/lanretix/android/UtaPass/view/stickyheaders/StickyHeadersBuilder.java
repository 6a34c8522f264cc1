package com.lanretix.android.UtaPass.view.stickyheaders;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for the missing view.stickyheaders.StickyHeadersBuilder: builds the
 * {@link StickyHeadersItemDecoration} of a list. The list's adapter is watched so cached headers
 * are rebuilt when the data changes; the header click listener is attached to the recycler view
 * given here. The caller still adds the decoration with addItemDecoration.
 */
public class StickyHeadersBuilder {

    @Nullable private RecyclerView.Adapter<?> adapter;
    @Nullable private RecyclerView recyclerView;
    @SuppressWarnings("rawtypes")
    @Nullable private StickyHeadersAdapter headersAdapter;
    private boolean overlay;
    @Nullable private Drawable dividerDrawable;
    private final Rect dividerMargin = new Rect();
    private boolean hasBottomDivider;
    @Nullable private StickyHeadersItemDecoration.OnHeaderClickListener headerClickListener;

    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /**
     * @param overlay true draws each header over its group's first row instead of making room
     *                for it
     */
    @SuppressWarnings("rawtypes")
    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter headersAdapter, boolean overlay) {
        this.headersAdapter = headersAdapter;
        this.overlay = overlay;
        return this;
    }

    /** Margins of the divider drawn below the stuck header, in pixels. */
    public StickyHeadersBuilder setDivider(int left, int top, int right, int bottom) {
        dividerMargin.set(left, top, right, bottom);
        return this;
    }

    public StickyHeadersBuilder setDividerDrawable(@Nullable Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
        return this;
    }

    public StickyHeadersBuilder hasBottomDivider(boolean hasBottomDivider) {
        this.hasBottomDivider = hasBottomDivider;
        return this;
    }

    public StickyHeadersBuilder setOnHeaderClickListener(
            StickyHeadersItemDecoration.OnHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
        return this;
    }

    /**
     * @throws IllegalStateException when no sticky headers adapter was set, or a click listener
     *                               was set without a recycler view
     */
    public StickyHeadersItemDecoration build() {
        if (headersAdapter == null) {
            throw new IllegalStateException("StickyHeadersAdapter is not set");
        }
        StickyHeadersItemDecoration decoration = new StickyHeadersItemDecoration(headersAdapter, overlay,
                adapter, dividerDrawable, dividerMargin, hasBottomDivider);
        if (headerClickListener != null) {
            if (recyclerView == null) {
                throw new IllegalStateException("RecyclerView is not set");
            }
            decoration.setHeaderClickListener(recyclerView, headerClickListener);
        }
        return decoration;
    }
}
