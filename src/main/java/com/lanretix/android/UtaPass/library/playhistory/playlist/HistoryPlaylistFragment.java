/*
 * Shows a paged list of play-history playlists in a RecyclerView and routes user actions to
 * HistoryPlaylistPresenter. The presenter is started in onStart and stopped in onStop, while the
 * scroll listener is attached only between onResume and onPause; near the end of the list it asks
 * the presenter for the next page. Results come back through onDataLoaded and setHasNext, and each
 * failure callback stops the spinner and clears isLoadMore so paging can resume. Adapter row
 * callbacks either open a detail screen through the parent fragment or ask the presenter to play a
 * playlist.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;
import com.lanretix.android.UtaPass.event.MainEvent;
import com.lanretix.android.UtaPass.library.playhistory.BaseHistoryFragment;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class HistoryPlaylistFragment extends BaseHistoryFragment implements Injectable, HistoryPlaylistAdapter.Callback, HistoryPlaylistView {
    private static final int LOAD_MORE_COUNT = 30;
    @Inject
    HistoryPlaylistPresenter presenter;
    @ModuleReleasePass(HistoryPlaylistChildFragmentModule.class)
    @Inject
    Lazy<Boolean> releasePass;
    @BindView(R.id.play_history_inner_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.play_history_inner_swipe_refresh_layout)
    SwipyRefreshLayout swipyRefreshLayout;
    /**
     * Blocks a second page request while one is pending. It is set in onScrolled and cleared in
     * onDataLoaded and in the error callbacks.
     */
    private boolean isLoadMore = false;
    /**
     * Set by the presenter through setHasNext; once false, scrolling no longer requests pages.
     */
    private boolean hasNext = true;
    /**
     * Created lazily by getAdapter; onDataLoaded and the scroll listener read this field directly,
     * so they depend on getAdapter having run first.
     */
    private HistoryPlaylistAdapter adapter;
    /**
     * Scroll listener to load new data + check state of list
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Skips the request when the fragment is no longer attached.
            if (isAdded()) {
                // Requests the next page when 15 or fewer items remain past the last visible one:
                // with 40 items and last visible position 25, 40 - 25 = 15 triggers a load, while
                // position 24 gives 16 and does not.
                if (hasNext && !isLoadMore && adapter.getItemCount() - linearLayoutManager.findLastVisibleItemPosition() <= 15) {
                    // Set before the call so further scroll events during the same fetch are
                    // ignored.
                    isLoadMore = true;
                    swipyRefreshLayout.setRefreshing(true);
                    // Arguments follow loadData(isLoadMore, showLoading, isAfterLogin): a
                    // next-page fetch with the swipe layout's spinner as the only progress cue.
                    presenter.loadData(true, false, false);
                }
            }
        }
    };

    public static HistoryPlaylistFragment newInstance() {
        return new HistoryPlaylistFragment();
    }

    @Override
    public void onRemoveHistoryTrack(TrackProperty trackProperty) {

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void releaseDependencies() {
        super.releaseDependencies();
        // releasePass is a DoubleCheck lazy, so the first get() runs its provider and later calls
        // return the cached value.
        releasePass.get();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening starts before the first load and is undone in reverse order in onStop.
        presenter.startListenData();
        // Loads the first page with the loading state shown.
        presenter.loadData(false, true, false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Adding here and removing in onPause keeps exactly one listener attached and stops paging
        // while the fragment is not resumed.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        recyclerView.removeOnScrollListener(onScrollListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending work is cancelled before listening stops.
        presenter.cancel();
        presenter.stopListenData();
    }

    @Override
    public void initUI() {
        super.initUI();
        // Disabled so the user cannot pull to refresh; the layout is driven only through
        // setRefreshing as a progress indicator.
        swipyRefreshLayout.setEnabled(false);
        swipyRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), android.R.color.holo_red_light),
                ContextCompat.getColor(getContext(), android.R.color.holo_blue_light),
                ContextCompat.getColor(getContext(), android.R.color.holo_green_light)
        );

        int padding = LayoutUtil.convertDpToPixel(getContext(), 16.0F);
        // Gives the list a 16 dp top inset; with clipToPadding off, rows scroll through that inset
        // instead of being cut at it.
        recyclerView.setPadding(0, padding, 0, 0);
        recyclerView.setClipToPadding(false);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 0, 0, LayoutUtil.convertDpToPixel(getContext(), 16.0F));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDataLoaded(List list, MyUtaStateChecker utaPassStateChecker) {
        super.onDataLoaded(list, utaPassStateChecker);
        // Hands the list to the adapter and redraws every row, since no finer change notice is
        // sent.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        swipyRefreshLayout.setRefreshing(false);
        presenter.syncPlayButtonStatus();
        // Cleared last so the next page can be requested only after this one is shown.
        isLoadMore = false;
    }

    @Override
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public String getContentDescription() {
        return getString(R.string.playlists);
    }

    @Override
    public void startNowPlayingFragment() {
        startNowPlayingFragment(false);
    }

    @Override
    public void startUserMadeDetailFragment(String playlistId) {
        Navigation.toUserMadeDetail(getParentFragment(), playlistId);
    }

    @Override
    public void startEditorMadeDetailFragment(String coId, String playlistId) {
        Navigation.toEditorMadeDetail(getParentFragment(), coId, playlistId);
    }

    @Override
    public void onReadPermissionDenied() {
        super.onReadPermissionDenied();
        swipyRefreshLayout.setRefreshing(false);
        // Like the other error callbacks below, this stops the spinner and clears isLoadMore;
        // otherwise paging would stay blocked after a failed request.
        isLoadMore = false;
    }

    @Override
    public void onNoNetworkMode() {
        super.onNoNetworkMode();
        swipyRefreshLayout.setRefreshing(false);
        isLoadMore = false;
    }

    @Override
    public void onSystemMaintenanceMode(String message) {
        super.onSystemMaintenanceMode(message);
        swipyRefreshLayout.setRefreshing(false);
        isLoadMore = false;
    }

    @Override
    public void onServiceUnavailableMode() {
        super.onServiceUnavailableMode();
        swipyRefreshLayout.setRefreshing(false);
        isLoadMore = false;
    }

    @Override
    public void showLoginView(boolean isSessionOut, int errorRes) {
        super.showLoginView(isSessionOut, errorRes);
        swipyRefreshLayout.setRefreshing(false);
        isLoadMore = false;
    }

    @Override
    public void showSomethingWrongToast() {
        super.showSomethingWrongToast();
        swipyRefreshLayout.setRefreshing(false);
        isLoadMore = false;
    }

    @Override
    public void onClickEditorMadeDetail(String coId, String coName, int position, String playlistId) {
        startEditorMadeDetailFragment(coId, playlistId);
    }

    @Override
    public void onPlayStreamPlaylist(String playlistId, String playlistName, int position, String module) {
        // Stream playback passes the row's module through, then logs an analytics event keyed by
        // the playlist id.
        presenter.playPlaylist(playlistId, true, module);
        Analytics.getInstance().trackEvent(Events.playPlaylistOnStreamWithPlaylistId(playlistId));
    }

    @Override
    public void onClickUserMadeDetail(String playlistId) {
        startUserMadeDetailFragment(playlistId);
    }

    @Override
    public void onPlayLocalPlaylist(String playlistId) {
        // Local playback uses isStream false and this fragment's MODULE_NAME.
        presenter.playPlaylist(playlistId, false, MODULE_NAME);
    }

    @Override
    public void updateNowplayingPlaylistIndicator(String playlistId, int playbackStatus, int bufferStatus, Object... args) {
        // Going through getAdapter() means the check never sees a null adapter; with no rows there
        // is nothing to mark.
        if (getAdapter().getItemCount() != 0) {
            adapter.updateNowplayingPlaylistIndicator(playlistId, playbackStatus, bufferStatus);
        }
    }

    @Override
    public void requestPermission(List<String> permissions, int requestCode) {
        // Converts the list into the array form that Fragment.requestPermissions takes.
        requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to the presenter unchanged.
        presenter.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Builds the adapter once, wiring this fragment as its row callback and tagging it with
        // MODULE_NAME; later calls return the same instance.
        if (adapter == null) {
            adapter = new HistoryPlaylistAdapter();
            adapter.setCallback(this);
            adapter.setAmplitudeModuleData(MODULE_NAME);
        }
        return adapter;
    }

    @OnClick({R.id.view_no_read_permission_button, R.id.view_no_all_permission_button})
    public void onClickPermissionSettings() {
        // Both permission buttons post the same MainEvent to the default EventBus instead of
        // acting here.
        EventBus.getDefault().post(new MainEvent(10));
    }

    @OnClick({R.id.view_retry_network_button, R.id.view_retry_network_button_alt})
    public void onClickRetryNetwork() {
        // Retry repeats the first-page load with the loading state shown.
        presenter.loadData(false, true, false);
    }

    @Override
    @OnClick(R.id.view_login_button)
    public void onClickLogin() {
        // Same first-page load, flagged as following a login.
        presenter.loadData(false, true, true);
    }
}
