/*
 * Declares the callbacks a presenter can invoke on the screen that lists all tracks of an artist,
 * on top of the now-playing indicator contract it extends: bottom-sheet menu handling, playlist
 * navigation, delete confirmation, offline status, sharing, playback and song detail navigation.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.uidata.ArtistAllTracksDetailUIData;

import java.util.List;

public interface ArtistAllTracksDetailView extends BaseNowplayingTrackIndicatorContract.View {

    void onCreateBottomSheetMenu(List<ContextMenuInfo> list);

    void dismissBottomSheetMenu();

    void startAddToPlaylistActivity(int type, Object parameter);

    void startNewPlaylistActivity();

    void showConfirmDeleteSongDialog(LocalAudio audio);

    void updateGracePeriodStatus(boolean isOffline);

    void share(TrackInfo track);

    void onPlayback();

    /**
     * Stream songs are identified by a String id here, while the song detail screen below takes a
     * long id.
     */
    void showStreamSongInfo(String id);

    void startSongDetailFragment(long id);

    void initDetailList(ArtistAllTracksDetailUIData data);
}
