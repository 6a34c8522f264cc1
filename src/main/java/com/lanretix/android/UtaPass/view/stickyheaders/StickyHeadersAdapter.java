package com.lanretix.android.UtaPass.view.stickyheaders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for the missing view.stickyheaders.StickyHeadersAdapter: gives the headers that a
 * {@link StickyHeadersItemDecoration} draws over a list. Consecutive rows with the same header id
 * share one header; the id -1 means the row has no header.
 *
 * @param <T> the header's view holder
 */
public interface StickyHeadersAdapter<T extends RecyclerView.ViewHolder> {

    /** The id of the header of the list row at position, or -1 for none. */
    long getHeaderId(int position);

    T onCreateViewHolder(ViewGroup parent);

    /** Binds the header of the group that the list row at position belongs to. */
    void onBindViewHolder(T headerViewHolder, int position);
}
