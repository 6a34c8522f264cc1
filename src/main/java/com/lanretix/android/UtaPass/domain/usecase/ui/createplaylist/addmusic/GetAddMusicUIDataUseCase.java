/*
 * Collects the song, MyUta, album, artist, playlist, FLAC and video counts from MediaRepository
 * and PlaylistRepository into one AddMusicUIData. It then hands that to the success listener in a
 * single synchronous pass.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic;

import com.lanretix.android.UtaPass.data.model.uidata.AddMusicUIData;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

public class GetAddMusicUIDataUseCase extends UseCase {

    private MediaRepository mediaRepository;
    private PlaylistRepository playlistRepository;

    public GetAddMusicUIDataUseCase(MediaRepository mediaRepository, PlaylistRepository playlistRepository) {
        this.mediaRepository = mediaRepository;
        this.playlistRepository = playlistRepository;
    }

    @Override
    public void execute() {
        AddMusicUIData uiData = new AddMusicUIData();
        // The track counts differ only in the two numbers passed to getTrackCount. Each call is a
        // separate repository query, made one after another.
        long songCount = this.mediaRepository.getTrackCount(1, 65809);
        uiData.setSongCount(songCount);
        long myUtaCount = this.mediaRepository.getTrackCount(1, 65536);
        uiData.setMyUtaCount(myUtaCount);
        long albumCount = this.mediaRepository.getAlbumCount();
        uiData.setAlbumCount(albumCount);
        long artistCount = this.mediaRepository.getArtistCount();
        uiData.setArtistCount(artistCount);
        long playlistCount = this.playlistRepository.getPlaylistCount(1);
        uiData.setPlaylistCount(playlistCount);
        long flacCount = this.mediaRepository.getTrackCount(256, 65809);
        uiData.setFLACCount(flacCount);
        long videoCount = this.mediaRepository.getTrackCount(16, 65809);
        uiData.setVideoCount(videoCount);

        // Only reached when every query returns; an exception from any repository call skips the
        // notification.
        this.notifySuccessListener(uiData);
    }
}
