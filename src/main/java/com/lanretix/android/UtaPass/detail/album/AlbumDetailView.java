/*
 * Callbacks the album detail presenter drives: the loaded track list, grace period status, leaving
 * the page on a failed load, playback started and context menu entries, plus the now-playing
 * indicator contract it extends.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalAlbumDetailInfo;

import java.util.List;

public interface AlbumDetailView extends BaseNowplayingTrackIndicatorContract.View {

    void initTrackList(LocalAlbumDetailInfo localAlbumDetailInfo);

    void updateGracePeriodStatus(boolean isInGracePeriod);

    void backToPreviousPage();

    void onPlaybackPlaylist();

    void onCreateBottomSheetMenu(List<ContextMenuInfo> contextMenuInfoList);

}
