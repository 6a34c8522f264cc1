/*
 * Removes one track from a locally stored playlist and keeps related data in step. Callers set the
 * playlist id and the track through the setters, then call execute. execute updates the playlist,
 * stamps its update date with the current time, drops the playlist's recently played entry once it
 * becomes empty, and reports success.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.Date;

import javax.inject.Inject;

public class RemoveTrackFromLocalPlaylistUseCase  extends UseCase {

    private MyLocalPlaylistRepository playlistRepository;
    private RecentlyPlayInfoRepository recentlyPlayInfoRepository;

    /**
     * Both targets stay null until their setters run, and they keep their values across repeated
     * execute calls.
     */
    private String playlistId;
    private PlaylistTrack updatePlaylistTrack;

    @Inject
    public RemoveTrackFromLocalPlaylistUseCase(MyLocalPlaylistRepository playlistRepository,
                                               RecentlyPlayInfoRepository recentlyPlayInfoRepository){
        this.playlistRepository = playlistRepository;
        this.recentlyPlayInfoRepository = recentlyPlayInfoRepository;
    }

    @Override
    public void execute() {
        playlistRepository.removeTrack(playlistId, updatePlaylistTrack);
        // The date is stamped after the removal, so it reflects the moment the change was applied.
        playlistRepository.updataPlaylistUpdateDate(playlistId, new Date());

        // The check reloads the playlist after the removal. For example, a playlist with one track
        // drops to 0 and loses its recently played entry, while a playlist with three tracks drops
        // to 2 and keeps it.
        if (playlistRepository.getPlaylist(playlistId).tracks.size() == 0){
            recentlyPlayInfoRepository.removeRecentlyPlayInfo(playlistId, RecentlyPlayInfoType.MyLocalPlaylist.getValue());
        }
        // Reached only if none of the repository calls above threw, so listeners hear of success
        // only after every step has completed.
        notifySuccessListener();
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public void setUpdatePlaylistTrack(PlaylistTrack updatePlaylistTrack) {
        this.updatePlaylistTrack = updatePlaylistTrack;
    }
}
