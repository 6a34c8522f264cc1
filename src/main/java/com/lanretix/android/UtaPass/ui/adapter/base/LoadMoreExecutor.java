package com.lanretix.android.UtaPass.ui.adapter.base;

/**
 * Written for the missing ui.adapter.base.LoadMoreExecutor: an adapter that shows a load-more row
 * at the end of its list. RefreshListViewController hands it a listener in setAdapter and switches
 * the row on and off with setEnableLoadMore. (The other version's unnamed LoadMoreHandler plays the
 * same part for unnamed.BaseLoadMoreAdapter.)
 */
public interface LoadMoreExecutor {

    void setLoadMoreEnable(boolean enable);

    void setLoadMoreListener(LoadMoreListener loadMoreListener);

    interface LoadMoreListener {
        void onLoadMore();
    }
}
