package com.lanretix.android.UtaPass.ui.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Written for the missing ui.adapter.base.RecyclerAdapterBase: a list adapter with a load-more row
 * after the last item while load-more is enabled (PodcastChannelEpisodesAdapter). It follows the
 * other version's unnamed.BaseLoadMoreAdapter / LoadMoreHelper without their header, footer and
 * empty views: binding the load-more row asks the listener for the next page, unless the last
 * page failed; retryLoadMore clears the failure and binds the row again.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LoadMoreExecutor {

    // Same value as LoadMoreHelper.TYPE_LOAD_MORE; item view types of subclasses stay below it.
    public static final int TYPE_LOAD_MORE = Integer.MAX_VALUE - 10;

    private final List<?> list;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = false;
    private boolean loadMoreFailed = false;

    public RecyclerAdapterBase(List<?> list) {
        this.list = list;
    }

    public abstract int getCustomItemViewType(int position);

    public abstract void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateLoadMoreViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * Binds the load-more row. Unless the last page failed, the next page is asked for (posted, so
     * the listener does not run inside the RecyclerView's layout pass).
     */
    public void onBindLoadMoreViewHolder(@NonNull RecyclerView.ViewHolder holder, boolean isFinished) {
        if (!isFinished) {
            handler.post(this::callLoadMore);
        }
    }

    private void callLoadMore() {
        if (loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    private boolean isLoadMorePosition(int position) {
        return loadMoreEnabled && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        int size = list.size();
        // As LoadMoreHelper: no load-more row under an empty list.
        return size == 0 ? 0 : size + (loadMoreEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadMorePosition(position) ? TYPE_LOAD_MORE : getCustomItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOAD_MORE) {
            return onCreateLoadMoreViewHolder(inflater, parent);
        }
        return onCreateItemViewHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            onBindLoadMoreViewHolder(holder, loadMoreFailed);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    /**
     * Marks the last page as failed (the load-more row then shows its retry view), as
     * BaseLoadMoreAdapter.setLoadMoreFailed.
     */
    public void setLoadMoreFailed(boolean failed) {
        loadMoreFailed = failed;
        if (loadMoreEnabled && getItemCount() > 0) notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Called from the load-more row's retry view: clears the failure and binds the row again,
     * which asks for the page once more.
     */
    public void retryLoadMore() {
        setLoadMoreFailed(false);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        if (loadMoreEnabled == enable) return;
        loadMoreEnabled = enable;
        // The row count changes with the flag.
        notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
