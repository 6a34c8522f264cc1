/*
 * Presenter contract the playlist history fragment calls, adding data listening, paged loading,
 * playback and cancel on top of the now-playing indicator and history presenter contracts.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;
import com.lanretix.android.UtaPass.library.playhistory.HistoryPlayPresenter;

public interface HistoryPlaylistPresenter<V extends HistoryPlaylistView> extends
        BaseNowplayingPlaylistIndicatorContract.Presenter<V>,
        HistoryPlayPresenter<V> {

    void startListenData();

    void stopListenData();

    void loadData(boolean isLoadMore, boolean showLoading, boolean isAfterLogin);

    void playPlaylist(String playlistId, boolean isStream, String module);

    void cancel();
}
