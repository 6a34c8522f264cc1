/*
 * Builds the UI model for a user playlist's detail screen and delivers it through
 * notifySuccessListener. It loads the playlist named by playlistId, keeps only its lazy tracks,
 * and then lays out a flat detailList. The list holds a description row, an optional shuffle-play
 * row, the track rows, and either a show-more row or a no-music row. setPlaylistId must be called
 * before execute(); setIsShowMore decides whether a long list is cut short.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.model.DetailNoMusicInfo;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.model.DetailShowMoreInfo;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.UserPlaylistDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewUserUIData;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GetUserDetailViewUIDataUseCase extends UseCase {

    /**
     * Threshold and cut length for long lists: only playlists with more than 10 lazy tracks can be
     * truncated.
     */
    private static final int FIRST_SHOW_TRACK_COUNT = 10;

    private PlaylistRepository playlistRepository;
    private String playlistId;
    /**
     * When true and the list is long, only the first FIRST_SHOW_TRACK_COUNT tracks are emitted,
     * followed by a DetailShowMoreInfo row.
     */
    private boolean isShowMore;

    @Inject
    public GetUserDetailViewUIDataUseCase(PlaylistRepository playlistRepository) {
        this.playlistRepository = playlistRepository;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

    @Override
    public void execute() {
        DetailViewUserUIData detailViewUserUIData = new DetailViewUserUIData();

        Playlist playlist = playlistRepository.getPlaylist(playlistId);

        List<PlaylistLazyTrack> trackList = new ArrayList<>();
        // Tracks that are not PlaylistLazyTrack are dropped, so every count below, including
        // isEmptyTracks, uses only the lazy ones.
        for (PlaylistTrack playlistTrack : playlist.tracks) {
            if (playlistTrack instanceof PlaylistLazyTrack) {
                trackList.add((PlaylistLazyTrack) playlistTrack);
            }
        }

        detailViewUserUIData.coverUrl = playlist.cover;
        detailViewUserUIData.title = playlist.title;
        detailViewUserUIData.isEmptyTracks = (trackList.size() == 0);

        UserPlaylistDescriptionInfo description = new UserPlaylistDescriptionInfo();
        description.title = detailViewUserUIData.title;
        description.trackListCount = trackList.size();
        // The description is added to the list before its duration fields are filled in at the end
        // of execute(); the list holds the same object, so those later values still reach the UI.
        detailViewUserUIData.detailList.add(description);

        // Example with 15 lazy tracks: when isShowMore is true the list is description, play info,
        // 10 tracks and the show-more row, 13 items in all; when it is false the list is
        // description, play info and all 15 tracks, 17 items.
        if(trackList.size() > FIRST_SHOW_TRACK_COUNT) {
            detailViewUserUIData.detailPlayInfo = new DetailPlayInfo(playlist.id, true, SeparatePlayMode.SHUFFLE, DetailPlayInfo.PlayAction.Default);
            detailViewUserUIData.detailList.add(detailViewUserUIData.detailPlayInfo);
            if(isShowMore) {
                detailViewUserUIData.detailList.addAll(trackList.subList(0, FIRST_SHOW_TRACK_COUNT));
                detailViewUserUIData.detailList.add(new DetailShowMoreInfo());
            } else {
                detailViewUserUIData.detailList.addAll(trackList);
            }
        } else {
            // With 1 to 10 tracks, the play row comes before every track. With 0 tracks no play
            // row is added, detailPlayInfo stays unset, and only the description and a
            // DetailNoMusicInfo row remain.
            if(trackList.size() > 0) {
                detailViewUserUIData.detailPlayInfo = new DetailPlayInfo(playlist.id, true, SeparatePlayMode.SHUFFLE, DetailPlayInfo.PlayAction.Default);
                detailViewUserUIData.detailList.add(detailViewUserUIData.detailPlayInfo);
            }
            detailViewUserUIData.detailList.addAll(trackList);
            if (trackList.size() == 0) {
                detailViewUserUIData.detailList.add(new DetailNoMusicInfo());
            }
        }

        // Splits the total duration in milliseconds into hours, minutes and seconds by subtracting
        // each whole unit before the next conversion. Example: 3,725,000 ms gives 1 hour, leaving
        // 125,000 ms, which gives 2 minutes, leaving 5,000 ms, which gives 5 seconds.
        long totalTimeLength = playlist.totalDuration;
        description.totalHourLength = TimeUnit.MILLISECONDS.toHours(totalTimeLength);
        totalTimeLength -= TimeUnit.HOURS.toMillis(description.totalHourLength);
        description.totalMinuteLength = TimeUnit.MILLISECONDS.toMinutes(totalTimeLength);
        totalTimeLength -= TimeUnit.MINUTES.toMillis(description.totalMinuteLength);
        description.totalSecondLength = TimeUnit.MILLISECONDS.toSeconds(totalTimeLength);

        notifySuccessListener(detailViewUserUIData);
    }
}
