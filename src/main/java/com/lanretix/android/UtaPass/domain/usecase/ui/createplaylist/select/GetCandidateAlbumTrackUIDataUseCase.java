/*
 * Lists one album's tracks for playlist selection. The id set through setAlbumId is parsed, the
 * album's tracks are fetched from MediaRepository, and each track is paired with its selected
 * state in a CandidateTrackInfo. The per-track check only reads the selection, unlike the album
 * and artist lists. execute() reports the list plus the selected-track count.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncMusicItemSelectStateUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCandidateAlbumTrackUIDataUseCase extends SyncMusicItemSelectStateUseCase {

    /**
     * Kept as a String and parsed on each execute(); it must hold a decimal long.
     */
    private String albumId;

    @Inject
    public GetCandidateAlbumTrackUIDataUseCase(MediaRepository mediaRepository
            , SelectPlaylistRepository selectPlaylistRepository
            , PlaylistRepository playlistRepository) {
        super(mediaRepository, selectPlaylistRepository, playlistRepository);
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    @Override
    public void execute() {
        this.notifySuccessListener(this.getCandidateAlbumAudioList(),
                this.selectPlaylistRepository.getSelectedTrackList().size());
    }

    private List<CandidateTrackInfo> getCandidateAlbumAudioList() {
        List<CandidateTrackInfo> candidateTrackInfoList = new ArrayList<>();

        // A null or non-numeric id throws NumberFormatException before any track is read.
        List<? extends LazyItem> audioInfoList =
                this.mediaRepository.getAlbumTracks(Long.parseLong(this.albumId));

        for (LazyItem audioInfo : audioInfoList) {
            boolean isSelect = this.isTrackItemSelected(audioInfo);
            // The third constructor argument is always false here.
            candidateTrackInfoList.add(new CandidateTrackInfo(isSelect, audioInfo, false));
        }

        return candidateTrackInfoList;
    }
}
