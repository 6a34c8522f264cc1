/*
 * Caches header decisions for a RecyclerView grouped by the adapter's header ids, where a position
 * starts a group when it is 0 or its id differs from the previous one. groupStarts lazily holds
 * that flag per adapter position, headerViews one measured view per header id, and headerHeights
 * and stickyCache values per item id. The onItems* and invalidateRange methods null or shift the
 * affected flags and drop header views when the adapter changes.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class StickyHeaderDecoration {

    public final StickyHeaderAdapter adapter;
    public final RecyclerView recyclerView;

    public boolean sticky;
    public final HashMap<Long, View> headerViews;
    /**
     * Group-start flags by item id; onItemsRemoved stores removed items' flags here.
     */
    public final HashMap<Long, Boolean> stickyCache;
    // per adapter position: whether the item starts a new header group (null = not computed yet)
    public final ArrayList<Boolean> groupStarts;
    /**
     * Heights by item id; clearCaches leaves this map intact.
     */
    public final HashMap<Long, Integer> headerHeights;

    public StickyHeaderDecoration(RecyclerView rv, StickyHeaderAdapter adapter, boolean sticky) {
        recyclerView = rv;
        this.adapter = adapter;
        this.sticky = sticky;
        headerViews = new HashMap<>();
        stickyCache = new HashMap<>();
        groupStarts = new ArrayList<>();
        headerHeights = new HashMap<>();
    }

    public void clearCaches() {
        headerViews.clear();
        groupStarts.clear();
        stickyCache.clear();
    }

    /**
     * Measures once per item id. When no header can be made, it returns 0 and caches nothing, so a
     * later call tries again; a GONE header counts as 0.
     */
    public int getHeaderHeight(RecyclerView.ViewHolder vh) {
        if (!headerHeights.containsKey(vh.getItemId())) {
            View header = createHeaderView(vh);
            if (header == null) {
                return 0;
            }
            headerHeights.put(vh.getItemId(), header.getVisibility() == View.GONE ? 0 : header.getMeasuredHeight());
        }
        return headerHeights.get(vh.getItemId());
    }

    public long getHeaderId(int adapterPosition) {
        return adapter.getHeaderId(adapterPosition);
    }

    public View createHeaderView(RecyclerView.ViewHolder viewHolder) {
        int position = androidx.recyclerview.widget.w.a(recyclerView, viewHolder.y());
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        long key = adapter.getHeaderId(position);

        // Header views are shared by header id: the first position that asks binds the view, and
        // it is measured at once so its height can be read.
        if (!headerViews.containsKey(key)) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recyclerView);
            adapter.onBindViewHolder(holder, position);
            measureHeader(holder.itemView);
            headerViews.put(key, holder.itemView);
        }
        return headerViews.get(key);
    }

    public boolean isGroupStart(RecyclerView.ViewHolder vh) {

        int position = androidx.recyclerview.widget.w.a(recyclerView, vh.w());
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // Grows the list with null slots up to position, so flags can be filled in any order.
        if (groupStarts.size() <= position) {
            groupStarts.ensureCapacity(position + 1);
            for (int i = groupStarts.size(); i <= position; i++) {
                groupStarts.add(null);
            }
        }
        if (groupStarts.get(position) == null) {
            // For example, header ids A, A, B give false at position 1 and true at 2.
            groupStarts.set(position, position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1));
        }
        return groupStarts.get(position);
    }

    public boolean isSticky() {
        return sticky;
    }

    public final void measureHeader(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                v.getLayoutParams().height > 0 ? View.MeasureSpec.makeMeasureSpec(v.getLayoutParams().height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    public void invalidateRange(int from, int range) {
        headerViews.clear();
        if (from < groupStarts.size()) {
            // Also clears the slot after the range, whose neighbour changed; for example, from 3
            // with range 2 clears the existing slots 3 to 5.
            for (int i = Math.min(from, groupStarts.size()); i < Math.min(from + range + 1, groupStarts.size()); i++) {
                groupStarts.set(i, null);
            }
        }
    }

    public void onItemsInserted(int atPos, int count) {
        headerViews.clear();
        // Null slots are inserted only when cached flags reach atPos; otherwise the new positions
        // fill lazily.
        if (groupStarts.size() > atPos) {
            for (int i = 0; i < count; i++) {
                groupStarts.add(atPos, null);
            }
        }

        // The item after the inserted block has a new predecessor; for example, inserting 2 at 4
        // clears the old item 4, now at 6.
        if (groupStarts.size() > atPos + count) {
            groupStarts.set(atPos + count, null);
        }

    }

    public void onItemsMoved(int from, int to, int count) {
        // assume items are only moved one at a time !
        headerViews.clear();
        for (int i = Math.min(from, to); i <= Math.max(from, to); i++) {
            if (i >= groupStarts.size()) {
                groupStarts.add(null);
            }
        }
        // Flags at the vacated and target positions, and at the slot after each, are recomputed
        // from the adapter's current header ids.
        if (from < to) {
            if (from == 0) {
                groupStarts.set(0, true);
            } else {
                long dragId = adapter.getHeaderId(from);
                long dragBefore = adapter.getHeaderId(from - 1);
                long dragAfter = adapter.getHeaderId(from + 1);
                groupStarts.set(from, dragId != dragBefore);
                groupStarts.set(from + 1, dragId != dragAfter);
            }
            long targetId = adapter.getHeaderId(to);
            long targetBefore = adapter.getHeaderId(to - 1);
            groupStarts.set(to, targetId != targetBefore);
            if (to < groupStarts.size() - 1) {
                long targetAfter = adapter.getHeaderId(to + 1);
                groupStarts.set(to + 1, targetId != targetAfter);
            }
        } else if (from > to) {
            if (to == 0) {
                groupStarts.set(0, true);
            } else {
                long targetId = adapter.getHeaderId(to);
                long targetBefore = adapter.getHeaderId(to - 1);
                long targetAfter = adapter.getHeaderId(to + 1);
                groupStarts.set(to, targetId != targetBefore);
                groupStarts.set(to + 1, targetId != targetAfter);
            }
            long dragId = adapter.getHeaderId(from);
            long dragBefore = adapter.getHeaderId(from - 1);
            groupStarts.set(from, dragId != dragBefore);
            if (from < groupStarts.size() - 1) {
                long dragAfter = adapter.getHeaderId(from + 1);
                groupStarts.set(from + 1, dragId != dragAfter);
            }
        } else {
            if (from == 0) {
                groupStarts.set(0, true);
            } else {
                long dragId = adapter.getHeaderId(from);
                long dragBefore = adapter.getHeaderId(from - 1);
                groupStarts.set(from, dragId != dragBefore);
                if (from < groupStarts.size() - 1) {
                    long dragAfter = adapter.getHeaderId(from + 1);
                    groupStarts.set(from + 1, dragId != dragAfter);
                }
            }
        }
    }

    public void onItemsRemoved(int atPos, int count) {
        headerViews.clear();
        if (groupStarts.size() > atPos) {
            // Caps the count at the cached entries; for example, with 5 cached, removing 4 at 3
            // handles 2.
            int cached = Math.min(count, groupStarts.size() - atPos);
            for (int i = 0; i < cached; i++) {
                RecyclerView.ViewHolder child = recyclerView.o0(atPos + i);
                if (child != null) {
                    // Saves each removed position's flag under its holder's item id when a holder
                    // is found.
                    stickyCache.put(child.getItemId(), groupStarts.get(atPos + i));
                }
            }
            // Clears the first survivor before the removals so it lands null at atPos; for
            // example, removing 2 at 3 clears slot 5, which becomes slot 3.
            if (groupStarts.size() > atPos + count) {
                groupStarts.set(atPos + count, null);
            }
            for (int i = 0; i < cached; i++) {
                groupStarts.remove(atPos);
            }
        }
    }

    /**
     * Answers from stickyCache first, so a removed item keeps its saved flag; otherwise applies
     * the isGroupStart rule and caches it unless the position is unknown.
     */
    public boolean isStickyHeaderNeeded(RecyclerView.ViewHolder vh) {
        if (!stickyCache.containsKey(vh.getItemId())) {
            int position = androidx.recyclerview.widget.w.a(recyclerView, vh.q());

            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            stickyCache.put(vh.getItemId(), position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1));
        }
        return stickyCache.get(vh.getItemId());
    }
}
