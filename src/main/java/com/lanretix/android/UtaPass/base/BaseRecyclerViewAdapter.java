/*
 * RecyclerView adapter base that puts header views before and footer views after the subclass's
 * list items in one position space. With 2 headers, 5 items and 1 footer, positions 0-1 are
 * headers, 2-6 are items 0-4 and 7 is the footer. Headers and footers share one holder type whose
 * container receives the stored View on bind. List items are created and bound through the four
 * abstract methods using list-relative positions, and the click and touch listeners map holder
 * positions back the same way.
 */
package com.lanretix.android.UtaPass.base;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter extends Adapter<ViewHolder> {

    /**
     * Header shown at adapter position i is headerViews.get(i).
     */
    protected ArrayList<View> headerViews = new ArrayList<>();
    /**
     * Footers, shown after the list items in the order they were added.
     */
    private ArrayList<View> footerViews = new ArrayList<>();

    /**
     * Implemented with list-relative positions, where 0 is the first item after the headers.
     * Returned types must not be 100 or 101, because onCreateViewHolder intercepts those before
     * delegating.
     */
    public abstract int getListItemViewType(int position);
    public abstract ViewHolder onCreateListItemViewHolder(ViewGroup viewGroup, int viewType);
    public abstract void onBindListItemViewHolder(ViewHolder viewHolder, int position);
    public abstract int getListItemCount();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ItemType.HEADER_VIEW:
            case ItemType.FOOTER_VIEW:
                // Headers and footers inflate the same container; the actual view is inserted
                // during binding.
                LayoutInflater li = LayoutInflater.from(parent.getContext());
                return new HeaderViewHolder(li.inflate(R.layout.view_header_container, parent, false));
        }
        return onCreateListItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Re-derives the type, so the ranges here match getItemViewType exactly.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ItemType.HEADER_VIEW:
                // Rebuilds only when the container is empty or holds a different view, so
                // rebinding the same header does not detach and re-add it.
                if (((HeaderViewHolder) holder).container.getChildCount() == 0
                        || ((HeaderViewHolder) holder).container.getChildAt(0) != headerViews.get(position)) {
                    ((HeaderViewHolder) holder).container.removeAllViews();
                    // A View can have only one parent. If the header still sits in another
                    // container, that container is emptied first, or addView would throw
                    // IllegalStateException.
                    if (headerViews.get(position).getParent() != null) {
                        ((ViewGroup) headerViews.get(position).getParent()).removeAllViews();
                    }
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    ((HeaderViewHolder) holder).container.addView(headerViews.get(position), layoutParams);
                }
                break;
            case ItemType.FOOTER_VIEW:
                // Maps adapter position to footer index: with 2 headers and 5 items, position 7
                // gives 7 - 2 - 5 = 0.
                int footerPosition = position - headerViews.size() - getListItemCount();
                if (((HeaderViewHolder) holder).container.getChildCount() == 0
                        || ((HeaderViewHolder) holder).container.getChildAt(0) != footerViews.get(footerPosition)) {
                    ((HeaderViewHolder) holder).container.removeAllViews();
                    if (footerViews.get(footerPosition).getParent() != null) {
                        ((ViewGroup) footerViews.get(footerPosition).getParent()).removeAllViews();
                    }
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    ((HeaderViewHolder) holder).container.addView(footerViews.get(footerPosition), layoutParams);
                }
                break;
            default:
                // List items get list-relative positions: position 3 with 2 headers binds item 1.
                onBindListItemViewHolder(holder, position - headerViews.size());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in order: headers first, then the footer range, and anything else is a list
        // item.
        if (position < headerViews.size()) {
            return ItemType.HEADER_VIEW;
        } else if (position >= headerViews.size() + getListItemCount()
                && position < headerViews.size() + getListItemCount() + footerViews.size()) {
            return ItemType.FOOTER_VIEW;
        } else {
            return getListItemViewType(position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        // Includes headers and footers, so the count can be nonzero while the list itself is
        // empty.
        return getListItemCount() + headerViews.size() + footerViews.size();
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public int getFooterViewCount() {
        return footerViews.size();
    }

    /**
     * addHeaderView, addFooterView, clearHeaderViews and removeHeaderView make no notify call, so
     * callers must notify the adapter themselves; only removeFooterView calls
     * notifyDataSetChanged.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
    }

    public void clearHeaderViews() {
        headerViews.clear();
    }

    /**
     * Linear scan returning the list-relative index, not the adapter position, of the first item
     * whose getItemId matches. It returns -1 if none matches. An id of -1, which equals
     * RecyclerView.NO_ID, is rejected at once rather than matched.
     */
    public int getItemPosition(long itemId) {
        if (itemId == -1) {
            return -1;
        } else {
            int totalItem = getListItemCount();
            for (int index = 0; index < totalItem; index++) {
                if (getItemId(index) == itemId) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Like getItemPosition but collects every matching list index, so repeated ids give several
     * entries; an id of -1 gives an empty list.
     */
    public List<Integer> getItemPositionList(long itemId) {
        List<Integer> positions = new ArrayList<>();
        if (itemId == -1) {
            return new ArrayList<>();
        } else {
            int totalItem = getListItemCount();
            for (int index = 0; index < totalItem; index++) {
                if (getItemId(index) == itemId) {
                    positions.add(index);
                }
            }
        }
        return positions;
    }

    /**
     * Same scan without the -1 guard, so passing -1 returns every item whose getItemId is -1.
     */
    public List<Integer> getItemPositions(long itemId) {
        List<Integer> positions = new ArrayList<>();
            int totalItem = getListItemCount();
            for (int index = 0; index < totalItem; index++) {
                if (getItemId(index) == itemId) {
                    positions.add(index);
                }
            }
        return positions;
    }

    /**
     * Looks only at list items, never headers or footers, and stops at the first match.
     */
    public boolean hasItemType(int type) {
        int totalItem = getListItemCount();
        for (int index = 0; index < totalItem; index++) {
            if (getListItemViewType(index) == type) {
                return true;
            }
        }
        return false;
    }

    public void removeHeaderView(View view) {
        headerViews.remove(view);
    }

    public void removeFooterView(View view) {
        footerViews.remove(view);
        notifyDataSetChanged();
    }

    /**
     * Shared holder for headers and footers; container is assigned only in initUI.
     */
    public static class HeaderViewHolder extends BaseViewHolder {
        ViewGroup container;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initUI() {
            container = (ViewGroup) itemView.findViewById(R.id.layout_header_container);
        }

        @Override
        public void updateContent(Object o, int position, Object... parameters) {
        }
    }

    /**
     * HEADER_VIEW and FOOTER_VIEW are the view types this adapter handles itself.
     */
    public static class ItemType {
        public static final int PLAY = 50;

        public static final int HEADER_VIEW = 100;
        public static final int FOOTER_VIEW = 101;
    }

    /**
     * Inner class so it can read the header count: a click at layout position 4 with 2 headers
     * reports list position 2.
     */
    public abstract class OnListItemViewClickListener implements View.OnClickListener {
        public ViewHolder viewHolder;

        public OnListItemViewClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            onListItemViewClick(viewHolder.getLayoutPosition() - getHeaderViewCount(), v);
        }

        public abstract void onListItemViewClick(int position, View v);
    }

    public abstract class OnListItemViewTouchListener implements View.OnTouchListener {
        public ViewHolder viewHolder;

        public OnListItemViewTouchListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            onListItemViewTouch(viewHolder.getLayoutPosition() - getHeaderViewCount(), v, event);
            // Returning false leaves the touch unconsumed, so click and scroll handling still run.
            return false;
        }

        public abstract void onListItemViewTouch(int position, View v, MotionEvent event);
    }
}
