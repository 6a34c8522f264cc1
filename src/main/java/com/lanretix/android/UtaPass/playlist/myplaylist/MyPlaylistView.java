/*
 * Callbacks a presenter uses to drive the user-made playlist screen: list and sort-menu setup by
 * sort type, the sort popup, navigation by playlist id, sync notices and loading, on top of two
 * inherited view contracts.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.base.BaseStoragePermissionContract;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;

import java.util.List;

public interface MyPlaylistView extends BaseStoragePermissionContract.View, BaseNowplayingPlaylistIndicatorContract.View {
    void initPlaylists(List userMadePlaylists, int sortType);
    void setupSortMenu(int sortType);
    void dismissSortPopupMenu();
    void showSortPopupMenu();

    void startUserMadeDetailFragment(String playlistId);

    void startNowplayingFragment(boolean show);

    void showSyncingNotice();
    void showSyncedNotice();

    void showLoadingView();
}
