/*
 * Declares the screen callbacks that a liked-playlist presenter drives: switching between loading,
 * network, no-network, maintenance and service-unavailable modes, filling the list with a sort
 * type, showing or dismissing the sort menu, and opening detail or now-playing screens. It also
 * inherits the login-permission and now-playing indicator view contracts.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;

import java.util.List;

public interface LikedPlaylistView extends BaseLoginPermissionContract.View,
        BaseNowplayingPlaylistIndicatorContract.View {

    void onLoadingMode();

    void startEditorMadeDetailFragment(String playlistId, String playlistName);

    void initPlaylists(List videoPlaylistList, int sortType, boolean isShowLoading);

    void onNetworkMode();

    void onNoNetworkMode();

    void onSystemMaintenanceMode(String content);

    void onServiceUnavailableMode();

    void showSortPopupMenu();

    void dismissSortPopupMenu();

    void startNowplayingFragment(boolean isShowStartAnim);

    void showSomethingWrongToast();
}
