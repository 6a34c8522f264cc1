/*
 * Declares what a liked-stream-songs presenter offers on top of the login-permission and
 * now-playing-indicator presenter contracts: list loading, network-change handling, starting and
 * stopping data listening, a grace-period query and cancellation.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;

/**
 * Liked songs presenter contract
 */

public interface LikedStreamSongsPresenter<V extends LikedStreamSongsView> extends BaseLoginPermissionContract.Presenter<V>,BaseNowplayingTrackIndicatorContract.Presenter<V> {
    void loadLikedSongsList();

    void onNetworkStatusChanged();

    void startListenData();

    void stopListenData();

    void getIsInGracePeriod();

    void cancel();
}
