package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;

import java.util.List;

/**
 * Load more adapter
 */
public abstract class BaseLoadMoreAdapter extends RecyclerView.h<RecyclerView.H>
        implements LoadMoreHandler, LoadMoreHelper.ListHelper {

    public static final int LOAD_MORE_LAYOUT_RES = R.layout.listview_item_load_more;
    public View headerView;
    public View emptyView;
    public View footerView;
    public LoadMoreHelper loadMoreHelper;

    public BaseLoadMoreAdapter(List<?> list) {
        loadMoreHelper = new LoadMoreHelper(list, null, this);
    }

    @Override
    public final void I(RecyclerView.H h, int position) {
        if (loadMoreHelper.isNormalPosition(position)) { // normal
            bindItemViewHolder(h, position - (loadMoreHelper.isHeaderViewEnabled() ? 1 : 0));
        } else if (loadMoreHelper.tryLoadMore(position)) { // load more
            bindLoadFailedView(h, loadMoreHelper.isLoadMoreFailed());
        } else if (loadMoreHelper.isHeaderPosition(position)) { // header
            bindHeaderView(h);
        } else if (loadMoreHelper.isFooterPosition(position)) {
            bindEmptyView(h);
        } else if (loadMoreHelper.isEmptyPosition(position)) {
            bindLoadMoreView(h);
        }
    }

    @Override
    public final int t(int position) {
        if (loadMoreHelper.isNormalPosition(position)) { // normal
            return getCustomViewType(loadMoreHelper.toDataPosition(position));
        }
        return loadMoreHelper.getItemViewType(position);
    }

    @Override
    public final RecyclerView.H K(ViewGroup viewGroup, int viewType) {
        if (loadMoreHelper.isHeaderType(viewType)) { // header
            RecyclerView.H holder = createHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            com.lanretix.android.UtaPass.R(false);
            return holder;
        } else if (loadMoreHelper.isEmptyType(viewType)) { // empty
            return createEmptyViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        } else if (loadMoreHelper.isLoadMoreType(viewType)) { // load more
            return createLoadMoreViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        } else if (loadMoreHelper.isFooterType(viewType)) { // footer
            return createFooterViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        }
        return createItemViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup, viewType);
    }

    public abstract void bindItemViewHolder(RecyclerView.H h, int position);

    @Override
    public void O(RecyclerView.H holder) {
        super.O(holder);
        if (loadMoreHelper.isLoadMorePosition(holder.q())) {
            loadMoreHelper.setLoadMoreFailed(false);
        }
    }

    public abstract RecyclerView.H createItemViewHolder(LayoutInflater from, ViewGroup viewGroup, int viewType);

    public void reset() {
        loadMoreHelper.clearData();
    }

    public int getCustomViewType(int position) {
        return Integer.MAX_VALUE;
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    public int getDataPosition(RecyclerView.H viewHolder) {
        int position = viewHolder.w();
        if (hasHeaderView()) position--;
        return position;
    }

    public boolean hasFooterView() {
        return loadMoreHelper.isEmptyViewEnabled();
    }

    public boolean hasEmptyView() {
        return loadMoreHelper.isFooterViewEnabled();
    }

    public boolean hasHeaderView() {
        return loadMoreHelper.isHeaderViewEnabled();
    }

    /**
     * hides footer
     */
    public final void hideFooter() {
        loadMoreHelper.setFooterView(false);
    }

    /**
     * Call when a load more request finished, to update UI.
     *
     * @param hasMoreData whether another page can be loaded
     * @param incrementItems number of items that were added
     */
    public void onLoadMoreFinished(boolean hasMoreData, int incrementItems) {
        if (!hasMoreData) {
            if (incrementItems == 0 && !hasEmptyView()) {
                G(r() - 1);
                return;
            }
            incrementItems = 1;
        }
        C(r() - 1, incrementItems);
    }

    /**
     * Binds the view holder at the empty position.
     *
     * @param viewHolder holder to bind
     */
    public void bindLoadMoreView(RecyclerView.H viewHolder) {

    }

    /**
     * Binds the view holder at the footer position.
     *
     * @param viewHolder holder to bind
     */
    public void bindEmptyView(RecyclerView.H viewHolder) {

    }

    /**
     * Binds the view holder at the header position.
     *
     * @param viewHolder holder to bind
     */
    public void bindHeaderView(RecyclerView.H viewHolder) {

    }

    @Override
    public int getDataCount() {
        return loadMoreHelper.getDataSize();
    }

    public void bindLoadFailedView(RecyclerView.H viewHolder, boolean isFailed) {

    }

    /**
     * create empty view holder
     *
     * @param inflater
     * @param parent
     * @return emptyView
     */
    public final RecyclerView.H createEmptyViewHolder(LayoutInflater inflater, ViewGroup parent) {
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        return new RecyclerView.H(emptyView) {
        };
    }

    public RecyclerView.H createFooterViewHolder(LayoutInflater inflater, ViewGroup parent) {
        if (footerView.getParent() != null) {
            ((ViewGroup) footerView.getParent()).removeView(footerView);
        }
        return new RecyclerView.H(footerView) {
        };
    }

    /**
     * create header view holder
     *
     * @param inflater
     * @param parent
     * @return headerView
     */
    public final RecyclerView.H createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        if (headerView.getParent() != null) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        return new RecyclerView.H(headerView) {
        };
    }

    /**
     * create load more view holder
     *
     * @param inflater
     * @param parent
     * @return holder of a newly inflated load more view
     */
    public RecyclerView.H createLoadMoreViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RecyclerView.H(LayoutInflater.from(parent.getContext()).inflate(LOAD_MORE_LAYOUT_RES, parent, false)) {
        };
    }

    /**
     * @return itemView count
     */
    @Override
    public final int r() {
        return loadMoreHelper.getItemCount();
    }

    /**
     * Set to load more state to fail.
     */
    public void setLoadMoreFailed() {
        if (loadMoreHelper.isLoadMoreEnabled()) {
            loadMoreHelper.setLoadMoreFailed(true);
            int itemCount = r();
            y(itemCount > 0 ? itemCount - 1 : 0);
        }
    }

    /**
     * Remove footer view, After removing can setFooterView to reset.
     */
    public final void removeFooterView() {
        this.footerView = null;
        loadMoreHelper.setFooterView(false);
    }

    /**
     * Remove header view, After removing can setHeaderView to reset.
     */
    public final void removeHeaderView() {
        this.headerView = null;
        loadMoreHelper.setHeaderView(false);
    }

    /**
     * Clear load more state.
     */
    public final void clearLoadMoreFailed() {
        if (loadMoreHelper.isLoadMoreEnabled()) {
            loadMoreHelper.setLoadMoreFailed(false);
            int itemCount = r();
            y(itemCount > 0 ? itemCount - 1 : 0);
        }
    }

    /**
     * Set Empty view, When data is empty to display.
     *
     * @param emptyView view shown for empty data
     */
    public final void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        loadMoreHelper.setEmptyView(emptyView != null);
    }

    /**
     * Set footer view.
     *
     * @param footerView footer view
     */
    public final void setFooterView(View footerView) {
        this.footerView = footerView;
        loadMoreHelper.setFooterView(footerView != null);
    }

    /**
     * Set header view.
     *
     * @param headerView header view
     */
    public final void setHeaderView(View headerView) {
        this.headerView = headerView;
        loadMoreHelper.setHeaderView(headerView != null);
    }

    /**
     * show footer view.
     */
    public final void showFooter() {
        loadMoreHelper.setFooterView(true);
    }

    @Override
    public final void setLoadMoreEnabled(boolean enable) {
        loadMoreHelper.setLoadMoreEnabled(enable);
    }

    /**
     * is footer view holder
     *
     * @param vh
     * @return
     */
    public boolean isFooterViewHolder(RecyclerView.H vh) {
        return loadMoreHelper.isFooterType(vh.u());
    }

    /**
     * set load more listener
     *
     * @param loadMoreListener
     */
    @Override
    public final void setLoadMoreListener(LoadMoreHandler.LoadMoreListener loadMoreListener) {
        loadMoreHelper.setLoadMoreListener(loadMoreListener);
    }

    /**
     * is header view holder
     *
     * @param vh
     * @return
     */
    public boolean isHeaderViewHolder(RecyclerView.H vh) {
        return loadMoreHelper.isHeaderType(vh.u());
    }

    /**
     * whether load more is enabled
     * @return
     */
    public boolean isLoadMoreInProgress() {
        return loadMoreHelper.isLoadMoreEnabled();
    }
}
