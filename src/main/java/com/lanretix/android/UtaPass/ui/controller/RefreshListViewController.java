/*
 * Wraps a RecyclerView, optionally inside a SwipeRefreshLayout, and sets it up through chained
 * calls that each return the controller. A scroll listener tracks whether the list sits at its top
 * and tells registered ScrollTopListeners. An item touch listener combines that flag, an opt-in
 * flag and the offset of a bound AppBarLayout to switch the refresh gesture on or off as each
 * touch begins and moves. Adapters implementing LoadMoreExecutor have their load-more callback
 * routed to the listener given to onLoadMore. The refresh indicator follows isLoading through a
 * posted runnable, and static accessors read and write the private state.
 */
package com.lanretix.android.UtaPass.ui.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ui.adapter.base.LoadMoreExecutor;

import java.util.ArrayList;
import java.util.List;

public class RefreshListViewController {
    /**
     * Starts true, so before the first scroll event the list counts as being at its top.
     */
    private boolean isTop = true;
    private boolean isLoading;
    private boolean isEnablePullToRefresh;
    /**
     * Recomputed at the start of each touch gesture and only ever narrowed while the gesture
     * moves.
     */
    private boolean isAllowPullToRefresh;
    /**
     * Last vertical offset reported by the bound app bar; pull to refresh is allowed only while it
     * is 0.
     */
    private int appbarOffset;

    private RecyclerView recycler;

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView.LayoutManager layoutManager;

    private LoadMoreExecutor loadMoreExecutor;

    private AppBarLayout appbar;
    private AppBarLayout.OnOffsetChangedListener onAppBarOffsetChange;
    private RecyclerView.OnItemTouchListener mRecyclerTouchForSwipeRefreshListener;
    private RecyclerView.OnScrollListener mRecycleScrollTopListener;
    private LoadMoreListener mLoadMoreListener;
    /**
     * Reads isLoading when it runs rather than when posted, so the last value set wins:
     * setRefreshing(true) followed by setRefreshing(false) before either post runs applies false
     * twice.
     */
    private Runnable setRefresingRunnable = new Runnable() {
        @Override
        public void run() {
            refreshLayout.setRefreshing(isLoading);
        }
    };

    private List<ScrollTopListener> scrollTopListeners = new ArrayList<>();

    private static final int refreshIconColorRes = R.color.brivalor_stdblue_hc_60;

    public interface ScrollTopListener {
        void onScrollTopChange(boolean isAttachTop);
    }

    /**
     * Installs only top-of-list tracking; refreshLayout stays null, so the refresh methods need
     * one of the other constructors.
     */
    public RefreshListViewController(RecyclerView recyclerView) {
        recycler = recyclerView;

        initRecyclerScrollTopListener();
    }

    public RefreshListViewController(SwipeRefreshLayout swipeRefreshLayout, int recyclerViewId) {
        // The id must name a RecyclerView inside the refresh layout; if nothing is found, recycler
        // is null and setAdapter throws.
        this(swipeRefreshLayout, (RecyclerView) swipeRefreshLayout.findViewById(recyclerViewId));
    }

    public RefreshListViewController(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // Delegating first installs the scroll listener; the touch listener is added only after
        // refreshLayout is set because it uses that layout.
        this(recyclerView);

        refreshLayout = swipeRefreshLayout;
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(refreshLayout.getContext(), refreshIconColorRes));

        initPullToRefreshListener();
    }

    private void initLinearLayoutManager(RecyclerView recyclerView) {
        layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    //custom layout manager
    public RefreshListViewController layoutManager(RecyclerView.LayoutManager layoutManager) {
        // Kept so getLayoutManager returns the same instance the RecyclerView uses.
        this.layoutManager = layoutManager;
        recycler.setLayoutManager(layoutManager);
        return this;
    }

    public RefreshListViewController linearLayoutManager(final Context context, final @RecyclerView.Orientation int orientation) {
        layoutManager = new LinearLayoutManager(context, orientation, false);
        recycler.setLayoutManager((LinearLayoutManager) layoutManager);
        return this;
    }

    public RefreshListViewController gridLayoutManager(final Context context, final int spanCount, final @RecyclerView.Orientation int orientation) {
        // Builds a non-reversed grid with spanCount columns or rows along the given orientation.
        layoutManager = new GridLayoutManager(context, spanCount, orientation, false);
        recycler.setLayoutManager((GridLayoutManager) layoutManager);
        return this;
    }

    public RefreshListViewController itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recycler.addItemDecoration(itemDecoration);
        return this;
    }

    public RefreshListViewController addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        recycler.addOnScrollListener(onScrollListener);
        return this;
    }

    public RefreshListViewController attachItemTouchHelper(ItemTouchHelper touchHelper) {
        touchHelper.attachToRecyclerView(recycler);
        return this;
    }

    private void initPullToRefreshListener() {
        // The null check keeps the touch listener from being registered more than once.
        if (mRecyclerTouchForSwipeRefreshListener == null) {
            mRecyclerTouchForSwipeRefreshListener = new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        // At each ACTION_DOWN all three conditions are checked again; for example,
                        // enabled, at top and appbarOffset -40 gives false.
                        isAllowPullToRefresh = isEnablePullToRefresh && isTop && appbarOffset == 0;

                        // The layout stays enabled while a refresh is showing, even when the
                        // gesture itself may not start one.
                        refreshLayout.setEnabled(isAllowPullToRefresh || refreshLayout.isRefreshing());
                    }
                    else if (e.getAction() == MotionEvent.ACTION_MOVE && isAllowPullToRefresh) {

                        // Runs only if the gesture began allowed, so scrolling off the top or
                        // collapsing the app bar mid-gesture turns it off, but nothing turns it
                        // back on until the next ACTION_DOWN.
                        isAllowPullToRefresh = (isTop && appbarOffset == 0);

                        refreshLayout.setEnabled(isAllowPullToRefresh || refreshLayout.isRefreshing());

                    }
                    // Returning false never intercepts, so the RecyclerView still handles every
                    // event itself.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            };

            recycler.addOnItemTouchListener(mRecyclerTouchForSwipeRefreshListener);
        }
    }

    private void initRecyclerScrollTopListener() {
        if (mRecycleScrollTopListener == null) {
            mRecycleScrollTopListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // An offset of 0 means the content is scrolled fully to its top; listeners
                    // hear true on every scroll event there, but false only once, when leaving the
                    // top.
                    if (recyclerView.computeVerticalScrollOffset() == 0) {
                        isTop = true;
                        notifyScrollTopListeners(true);
                    }
                    else if (isTop) {
                        notifyScrollTopListeners(false);
                        isTop = false;
                    }

                }

                // The parameter shadows the field, so listeners get the value passed in.
                private void notifyScrollTopListeners(boolean isTop) {
                    for (ScrollTopListener listener : scrollTopListeners) {
                        listener.onScrollTopChange(isTop);
                    }
                }
            };

            recycler.addOnScrollListener(mRecycleScrollTopListener);
        }
    }

    public RefreshListViewController bindAppBarLayout(AppBarLayout appBarLayout) {
        // The app bar offset only gates the refresh gesture, so binding without a refresh layout
        // is rejected.
        if (refreshLayout == null) {
            throw new IllegalStateException("There are no refresh layout to control.");
        }

        appbar = appBarLayout;

        onAppBarOffsetChange = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Stores the offset for the next touch-gesture check.
                appbarOffset = verticalOffset;
            }
        };

        appbar.addOnOffsetChangedListener(onAppBarOffsetChange);

        return this;
    }

    public RefreshListViewController onRefresh(final RefreshListener refreshListener) {
        // Requires a refresh layout; replaces any listener set on the layout before.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListener.onRefresh();
            }
        });
        return this;
    }

    private void onAdapterLoadMore() {
        // Does nothing when no listener has been given.
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore();
    }

    public RefreshListViewController onLoadMore(LoadMoreListener loadMoreListener) {
        // Replaces any previous listener; passing null stops forwarding.
        this.mLoadMoreListener = loadMoreListener;

        return this;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    /**
     * Lets the refresh layout match its parent's height again.
     */
    public void resetListHeight() {
        // Only changes the existing params object, so the new height takes effect at the next
        // layout pass.
        refreshLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public RefreshListViewController setAdapter(RecyclerView.Adapter adapter) {
        if (recycler == null) {
            throw new IllegalStateException("No recycler view was detected, plz init first.");
        }

        // Only adapters implementing LoadMoreExecutor are hooked up; setEnableLoadMore relies on
        // this having happened.
        if (adapter instanceof LoadMoreExecutor) {
            loadMoreExecutor = (LoadMoreExecutor) adapter;
            loadMoreExecutor.setLoadMoreListener(new LoadMoreExecutor.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Goes through onAdapterLoadMore so the listener current at call time is used,
                    // even if set after the adapter.
                    onAdapterLoadMore();
                }
            });
        }

        recycler.setAdapter(adapter);

        return this;
    }

    public RefreshListViewController unbindAppBarLayout() {
        // Needs an earlier bindAppBarLayout; resetting the offset to 0 stops the app bar from
        // blocking pull to refresh.
        appbar.removeOnOffsetChangedListener(onAppBarOffsetChange);
        appbar = null;
        appbarOffset = 0;

        return this;
    }

    @SuppressLint("NewApi")
    public RefreshListViewController nestedScrollingEnabled(boolean enabled) {
        recycler.setNestedScrollingEnabled(enabled);

        return this;
    }

    public RefreshListViewController setEnableLoadMore(boolean enabled) {
        // Throws unless the adapter last passed to setAdapter implemented LoadMoreExecutor.
        if (loadMoreExecutor == null) {
            throw new IllegalStateException("Adapter must to implement Load More interface to active this feature.");
        }
        else {
            loadMoreExecutor.setLoadMoreEnable(enabled);
        }

        return this;
    }

    /**
     * At first all pull to refresh are disable, call this function will make it usable.
     */
    public RefreshListViewController setEnablePullToRefresh(boolean isEnable) {
        isEnablePullToRefresh = isEnable;

        return this;
    }

    /**
     * Used for any refresh occur.
     */
    public RefreshListViewController setRefreshing(boolean isRefreshing) {
        // The indicator is changed by posting to the layout's message queue, not immediately; both
        // overloads post the same runnable.
        isLoading = isRefreshing;

        refreshLayout.post(setRefresingRunnable);

        return this;
    }

    public RefreshListViewController setRefreshing(final boolean isRefreshing, long delayTime) {
        isLoading = isRefreshing;

        // delayTime is in milliseconds, as postDelayed expects.
        refreshLayout.postDelayed(setRefresingRunnable, delayTime);

        return this;
    }

    public RefreshListViewController setViewPool(RecyclerView.RecycledViewPool pool) {
        recycler.setRecycledViewPool(pool);

        return this;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    public boolean isRefreshing() {
        // Reports the requested state, which the layout may not show yet if the posted runnable
        // has not run.
        return isLoading;
    }

    @Nullable
    public View getRefreshLoadingIcon() {
        // Returns the first ImageView child of the refresh layout, or null when it has none.
        for (int i = 0, count = refreshLayout.getChildCount(); i < count; i++) {
            View childAt = refreshLayout.getChildAt(i);

            if (childAt instanceof ImageView) return childAt;
        }

        return null;
    }

    public RefreshListViewController removeScrollTopListener(ScrollTopListener scrollTopListener) {
        scrollTopListeners.remove(scrollTopListener);

        return this;
    }

    public RefreshListViewController onScrollTopChange(ScrollTopListener scrollTopListener) {
        // Uses a plain list, so the same listener added twice is notified twice and remove drops
        // one copy at a time.
        scrollTopListeners.add(scrollTopListener);

        return this;
    }

    /**
     * Shows the given view only while the list is scrolled away from the top.
     */
    public RefreshListViewController initScrollTopShadow(final View topBar) {

        // Visibility changes only on scroll events, so the view keeps its current visibility until
        // the list first scrolls.
        onScrollTopChange(new ScrollTopListener() {
            @Override
            public void onScrollTopChange(boolean isAttachTop) {
                topBar.setVisibility(isAttachTop ? View.GONE : View.VISIBLE);
            }
        });

        return this;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * These static accessors expose private state directly and skip the checks the instance
     * methods perform.
     */
    public static int getAppbarOffset(RefreshListViewController refreshListViewController){
        return refreshListViewController.appbarOffset;
    }

    public static boolean isAllowPullToRefresh(RefreshListViewController refreshListViewController){
        return refreshListViewController.isAllowPullToRefresh;
    }

    public static boolean isEnablePullToRefresh(RefreshListViewController refreshListViewController){
        return refreshListViewController.isEnablePullToRefresh;
    }

    public static boolean isLoading(RefreshListViewController refreshListViewController){
        return refreshListViewController.isLoading;
    }

    public static boolean isTop(RefreshListViewController refreshListViewController){
        return refreshListViewController.isTop;
    }

    public static SwipeRefreshLayout getRefreshLayout(RefreshListViewController refreshListViewController){
        return refreshListViewController.refreshLayout;
    }

    /**
     * Returns the live raw list; changes through it affect which listeners are notified.
     */
    public static List getScrollTopListeners(RefreshListViewController refreshListViewController){
        return refreshListViewController.scrollTopListeners;
    }

    public static void setAppbarOffset(RefreshListViewController refreshListViewController, int offset){
        refreshListViewController.appbarOffset = offset;
    }

    public static void setAllowPullToRefresh(RefreshListViewController refreshListViewController, boolean isAllow){
        refreshListViewController.isAllowPullToRefresh = isAllow;
    }

    public static void setTop(RefreshListViewController refreshListViewController, boolean isTop){
        refreshListViewController.isTop = isTop;
    }

    public static void triggerAdapterLoadMore(RefreshListViewController refreshListViewController){
        // Runs the same forwarding an adapter's load-more callback would, including the no-op when
        // no listener is set.
        refreshListViewController.onAdapterLoadMore();
    }

}
