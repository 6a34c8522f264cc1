/*
 * Declares the operations a user-made detail fragment can call on its presenter, on top of the
 * now-playing track indicator presenter contract. UserMadeDetailFragmentModule binds it to
 * UserMadeDetailPresenterImpl.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.List;

/**
 * V restricts the attached view to UserMadeDetailView subtypes. The module and injector use the
 * raw type, so V is not fixed there.
 */
public interface UserMadeDetailPresenter<V extends UserMadeDetailView>
        extends BaseNowplayingPlaylistTrackIndicatorContract.Presenter<V> {
    void onClickMore(String trackId);

    void startContextMenuIntent(PlaylistTrack track);

    void startPlayback(String id, AmplitudeInfoCollection amplitudeInfoCollection, String playlistName);

    void getPackageType();

    void startListenData();

    void stopListenData();

    void loadDetailList(String id, boolean isTask, MyPlaylistType playlistType);

    void getIsInGracePeriod();

    void cancel();

    /**
     * Unlike playStreamSongs, this takes no playlist id. Both take the track id, the track
     * position, the amplitude info and the playlist name.
     */
    void playLocalSongs(String trackId,
                        int trackPosition,
                        AmplitudeInfoCollection amplitudeInfo,
                        String playlistName);

    void playStreamSongs(String trackId,
                         String playlistId,
                         int trackPosition,
                         AmplitudeInfoCollection amplitudeInfo,
                         String playlistName);

    void removeMyStreamPlaylistFromLibrary(String playlistId);

    /**
     * Stream deletion works on a list of selected tracks within one playlist id. Local deletion
     * takes a single TrackProperty.
     */
    void deleteStreamUnauthorizedSongs(List<PlaylistTrack> selectedTracks, String playlistId);

    void deleteLocalUnauthorizedSong(TrackProperty localTrack);

    boolean isTablet();
}
