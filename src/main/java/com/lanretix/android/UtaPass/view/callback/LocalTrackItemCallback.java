/*
 * Receives taps from local track rows: playing, redownloading, deleting, opening overflow menus,
 * and tapping invalid tracks, which also pass the row position and a refresh flag.
 */
package com.lanretix.android.UtaPass.view.callback;

import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public interface LocalTrackItemCallback {

    void onClickReDownloadLocalTrack(TrackProperty localTrack);

    void onClickPlaylistTrackOverflow(PlaylistTrack playlistTrack);

    void deleteTrack(TrackInfo trackInfo);

    void onClickLocalTrackOverflow(TrackProperty localTrack);

    void onClickLocalTrackItem(TrackProperty localTrack);

    /**
     * Unlike onClickLocalTrackItem, this also receives the tapped row's position.
     */
    void onClickPlaylistTrackItem(TrackProperty localTrack, int position);
    void onClickLocalTrackItemInvalid(int position, boolean isOnRefresh, TrackProperty track);
}
