/*
 * Declares the callbacks a liked-stream-songs screen must handle. These cover the track list to
 * show, the loading, maintenance, offline, service-unavailable and empty states, and network and
 * grace-period updates. There is also notice of a disliked track. It inherits the login-permission
 * and now-playing-indicator view contracts.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import android.util.Pair;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

/**
 * Liked songs view contract
 */
public interface LikedStreamSongsView extends BaseLoginPermissionContract.View, BaseNowplayingTrackIndicatorContract.View {

    /**
     * Each entry pairs a track's properties with a LazyItem of its TrackInfo. One
     * MyUtaStateChecker comes with the whole list rather than with each entry.
     */
    void initLikedSongsList(List<Pair<TrackProperty, LazyItem<? extends TrackInfo>>> trackList, MyUtaStateChecker myUtaStateChecker);

    void showLoading();

    void onSystemMaintenanceMode(String maintenanceMessage);

    void onOfflineMode();

    void onServiceUnavailableMode();

    void onEmptyMode();

    void onNetworkStatusChanged(boolean isNetworkConnected);

    void updateGracePeriodStatus(boolean isInGracePeriod);
    void onDislikedTrack(TrackProperty trackProperty);

}
