package unnamed;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter that supports header views and footer views above/below the data items.
 */
public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter positions run headers, then data, then footers. With 2 headers, 5 items and 1
     * footer, positions 0-1 are headers, 2-6 are data 0-4, and 7 is footer 0.
     */
    public ArrayList<View> headerViews = new ArrayList<>();
    public ArrayList<View> footerViews = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers and footers share one container layout. The actual view is attached at bind
        // time, so any recycled container holder can show any header or footer.
        if (viewType == ViewTypes.HEADER_VIEW_TYPE || viewType == ViewTypes.FOOTER_VIEW_TYPE) {
            return new HeaderContainerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_header_container, parent, false));
        }
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == ViewTypes.HEADER_VIEW_TYPE) {
            HeaderContainerViewHolder headerViewHolder = (HeaderContainerViewHolder) holder;
            // Header index equals position because headers start at 0. Re-attaching is skipped
            // when the container already shows this view.
            if (headerViewHolder.headerContainer.getChildCount() == 0 ||
                    headerViewHolder.headerContainer.getChildAt(0) != headerViews.get(position)) {
                headerViewHolder.headerContainer.removeAllViews();
                // A View may have only one parent, so addView throws if it is still in an earlier
                // container. That whole old parent is emptied.
                if (headerViews.get(position).getParent() != null) {
                    ((ViewGroup) headerViews.get(position).getParent()).removeAllViews();
                }
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                headerViewHolder.headerContainer.addView(headerViews.get(position), layoutParams);
            }
        } else if (itemViewType == ViewTypes.FOOTER_VIEW_TYPE) {
            HeaderContainerViewHolder footerViewHolder = (HeaderContainerViewHolder) holder;
            // Footer index is position minus headers and data. With 2 headers and 5 items,
            // position 7 gives footer 0.
            int footerIndex = position - headerViews.size() - getDataItemCount();

            if (footerViewHolder.headerContainer.getChildCount() == 0 ||
                    footerViewHolder.headerContainer.getChildAt(0) != footerViews.get(footerIndex)) {
                footerViewHolder.headerContainer.removeAllViews();
                if (footerViews.get(footerIndex).getParent() != null) {
                    ((ViewGroup) footerViews.get(footerIndex).getParent()).removeAllViews();
                }
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                footerViewHolder.headerContainer.addView(footerViews.get(footerIndex), layoutParams);
            }
        } else {
            // Subclasses always get data-relative positions starting at 0.
            onBindDataViewHolder(holder, position - headerViews.size());
        }
    }

    /**
     * Return the main data item view type for the given position.
     */
    public abstract int getDataItemType(int dataPosition);

    /**
     * Bind the main data item for the given position.
     */
    public abstract void onBindDataViewHolder(RecyclerView.ViewHolder holder, int dataPosition);

    /**
     * Create a new ViewHolder for the main data items.
     */
    public abstract RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    /**
     * Return the total number of main data items.
     */
    public abstract int getDataItemCount();

    /**
     * Add a view above the list of main data items.
     */
    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
    }

    /**
     * Remove a view above the list of main data items.
     */
    public void removeHeaderView(View headerView) {
        // ArrayList.remove drops only the first equal entry. A view not in the list is ignored.
        headerViews.remove(headerView);
    }

    /**
     * Add a view below the list of main data items.
     */
    public void addFooterView(View footerView) {
        footerViews.add(footerView);
    }

    /**
     * Remove a view below the list of main data items.
     */
    public void removeFooterView(View footerView) {
        // Of the header and footer mutators, only this one calls notifyDataSetChanged().
        footerViews.remove(footerView);
        notifyDataSetChanged();
    }

    /**
     * Remove all views above the list of main data items.
     */
    public void clearHeaderViews() {
        headerViews.clear();
    }

    @Override
    public int getItemCount() {
        // Every position later passed to getItemViewType and onBindViewHolder lies in
        // [0, headers + data + footers).
        return getDataItemCount() + headerViews.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return ViewTypes.HEADER_VIEW_TYPE;
        }
        // Footer range is [headers + data, headers + data + footers). Anything below it and past
        // the headers is data.
        if (position >= headerViews.size() + getDataItemCount() &&
            position < headerViews.size() + getDataItemCount() + footerViews.size()) {
            return ViewTypes.FOOTER_VIEW_TYPE;
        }

        // Data types must differ from 100 and 101. Otherwise onCreateViewHolder would build a
        // header container for a data row, and onBindViewHolder would bind it as a header or
        // footer.
        return getDataItemType(position - headerViews.size());
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public int getFooterViewCount() {
        return footerViews.size();
    }

    /**
     * Returns a data position with no header offset, or -1. An itemId of -1 always gives -1. This
     * is a linear scan of getItemId(i) over data indices, and the first match wins.
     */
    public int getPositionForItemId(long itemId) {
        if (itemId == RecyclerView.NO_ID) return RecyclerView.NO_POSITION;
        int size = getDataItemCount();
        for (int i = 0; i < size; i++) {
            if (getItemId(i) == itemId) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Collects every matching data position. An itemId of -1 yields an empty list.
     */
    public List<Integer> getPositionsForItemId(long itemId) {
        List<Integer> adapterPositions = new ArrayList<>();
        if (itemId == RecyclerView.NO_ID) return new ArrayList<>();
        int size = getDataItemCount();
        for (int i = 0; i < size; i++) {
            if (getItemId(i) == itemId) {
                adapterPositions.add(i);
            }
        }
        return adapterPositions;
    }

    /**
     * This scan has no -1 guard, so -1 is matched like any other id.
     */
    public List<Integer> getAllPositionsForItemId(long itemId) {
        List<Integer> adapterPositions = new ArrayList<>();
        int size = getDataItemCount();
        for (int i = 0; i < size; i++) {
            if (getItemId(i) == itemId) {
                adapterPositions.add(i);
            }
        }
        return adapterPositions;
    }

    /**
     * Checks data rows only; headers and footers never count.
     */
    public boolean hasItemType(int type) {
        int count = getDataItemCount();
        for (int i = 0; i < count; i++) {
            if (getDataItemType(i) == type) {
                return true;
            }
        }
        return false;
    }

    public static class ViewTypes {
        public static final int HEADER_VIEW_TYPE = 100;
        public static final int ITEM_VIEW_TYPE = 50;
        public static final int FOOTER_VIEW_TYPE = 101;
    }

    public static class HeaderContainerViewHolder extends BaseViewHolder2 {
        public ViewGroup headerContainer;

        public HeaderContainerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(Object item, int mode, Object... params) {

        }

        @Override
        public void initViews() {
            // The inflated layout must hold a ViewGroup with id layout_header_container, or the
            // cast fails or binding hits null.
            headerContainer = itemView.findViewById(R.id.layout_header_container);
        }
    }

    /**
     * Non-static so it reads the enclosing adapter's header count at click time.
     */
    public abstract class ViewHolderClickListener implements View.OnClickListener {
        public RecyclerView.ViewHolder viewHolder;

        public ViewHolderClickListener(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            // Subtracts the header count from getAdapterPosition(). With 2 headers, an adapter
            // position of 3 reports 1.
            onItemClick(viewHolder.getAdapterPosition() - getHeaderViewCount(), v);
        }

        public abstract void onItemClick(int position, View view);
    }

    public abstract class ViewHolderTouchListener implements View.OnTouchListener {
        public RecyclerView.ViewHolder viewHolder;

        public ViewHolderTouchListener(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            onItemTouch(viewHolder.getAdapterPosition() - getHeaderViewCount(), v, event);
            // Returning false leaves the touch unconsumed, so other handling of the event still
            // runs.
            return false;
        }

        public abstract void onItemTouch(int position, View view, MotionEvent event);
    }
}
