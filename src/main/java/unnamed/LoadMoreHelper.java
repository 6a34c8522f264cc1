/*
 * Maps adapter positions onto an optional header row, the data rows, and one trailing row used for
 * load-more or footer, plus an empty-view row when there is no data. The flags set through the
 * setters decide which rows exist, and every position test recomputes the layout from them and the
 * current counts. When a position is the load-more row and no failure is flagged, tryLoadMore
 * posts the listener callback to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class LoadMoreHelper {

    /**
     * Data rows get TYPE_OTHER from getItemViewType; the other four constants mark special rows.
     */
    public static final int TYPE_HEADER = Integer.MAX_VALUE - 12;
    public static final int TYPE_EMPTY = Integer.MAX_VALUE - 16;
    public static final int TYPE_FOOTER = Integer.MAX_VALUE - 14;
    public static final int TYPE_LOAD_MORE = Integer.MAX_VALUE - 10;
    public static final int TYPE_OTHER = Integer.MAX_VALUE;

    public List data;
    public LoadMoreHandler.LoadMoreListener loadMoreListener;
    public ListHelper helperListener;

    public boolean loadMoreEnabled = false;
    public boolean loadMoreFailed = false;

    public boolean hasHeaderView = false;
    public boolean hasFooterView = false;
    public boolean hasEmptyView = false;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public LoadMoreHelper(List data, LoadMoreHandler.LoadMoreListener loadMoreListener, ListHelper helperListener) {
        this.data = data;
        this.loadMoreListener = loadMoreListener;
        this.helperListener = helperListener;
    }

    public void setLoadMoreFailed(boolean loadMoreFailed) {
        this.loadMoreFailed = loadMoreFailed;
    }

    public void setLoadMoreListener(LoadMoreHandler.LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * With a header, adapter position 1 becomes data index 0; without one, the two values are the
     * same.
     */
    public int toDataPosition(int position) {
        return position - (hasHeaderView ? 1 : 0);
    }

    /**
     * Returns true for the load-more row even when loadMoreFailed suppresses the callback.
     */
    public boolean tryLoadMore(int position) {
        if (isLoadMorePosition(position)) {
            if (!loadMoreFailed) {
                // Posting runs callLoadMore later on the main looper, not inside this call.
                handler.post(this::callLoadMore);
            }
            return true;
        }
        return false;
    }

    public void clearData() {
        data.clear();
    }

    /**
     * Example: with the header on, 5 data rows and load-more on, the count is 5 + 1 + 1 = 7. With
     * no data, only the header and empty rows count, so load-more and footer drop out. Load-more
     * and footer share one trailing slot.
     */
    public int getItemCount() {
        int size = helperListener.getDataCount();
        if (0 == size) {
            return (hasEmptyView ? 1 : 0) + (hasHeaderView ? 1 : 0);
        } else {
            return size + (loadMoreEnabled || hasFooterView ? 1 : 0) + (hasHeaderView ? 1 : 0);
        }
    }

    public int getDataSize() {
        return data.size();
    }

    /**
     * Checks run in the order header, empty, load-more, footer. So when load-more and footer are
     * both on, the shared last row reports TYPE_LOAD_MORE.
     */
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        }
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        if (isLoadMorePosition(position)) {
            return TYPE_LOAD_MORE;
        }
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_OTHER;
    }

    public boolean isEmptyViewEnabled() {
        return hasEmptyView;
    }

    public boolean isFooterViewEnabled() {
        return hasFooterView;
    }

    public boolean isHeaderViewEnabled() {
        return hasHeaderView;
    }

    public boolean isEmptyPosition(int position) {
        // The empty row sits at position 1 after a header, otherwise at 0.
        return hasEmptyView && (0 == getDataSize()) && (position == (hasHeaderView ? 1 : 0));
    }

    public boolean isEmptyType(int viewType) {
        return viewType == TYPE_EMPTY;
    }

    public boolean isFooterPosition(int position) {
        // Footer and load-more both test the last position that getItemCount reports.
        return hasFooterView && (position == (getItemCount() - 1));
    }

    public boolean isFooterType(int viewType) {
        return viewType == TYPE_FOOTER;
    }

    public boolean isHeaderPosition(int position) {
        return hasHeaderView && (position == 0);
    }

    public boolean isHeaderType(int viewType) {
        return viewType == TYPE_HEADER;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public boolean isLoadMoreFailed() {
        return loadMoreFailed;
    }

    public boolean isLoadMorePosition(int position) {
        return loadMoreEnabled && (position == (getItemCount() - 1));
    }

    public boolean isLoadMoreType(int viewType) {
        return viewType == TYPE_LOAD_MORE;
    }

    public boolean isNormalPosition(int position) {
        return !isHeaderPosition(position)
                && !isFooterPosition(position)
                && !isLoadMorePosition(position)
                && !isEmptyPosition(position);
    }

    /**
     * loadMoreListener must be set by the time the posted call runs.
     */
    public final void callLoadMore() {
        loadMoreListener.onLoadMore();
    }

    public void setEmptyView(boolean hasEmptyView) {
        this.hasEmptyView = hasEmptyView;
    }

    public void setFooterView(boolean hasFooterView) {
        this.hasFooterView = hasFooterView;
    }

    public void setHeaderView(boolean hasHeaderView) {
        this.hasHeaderView = hasHeaderView;
    }

    public void setLoadMoreEnabled(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    public interface ListHelper {
        /**
         * helper class的回呼介面，回傳資料總筆數
         *
         * @return 資料總筆數
         */
        int getDataCount();
    }

}
