/*
 * Hands a caller-supplied candidate track list to SelectPlaylistRepository as the track list for
 * the playlist being created; setCandidateTrackList must run before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.List;

import javax.inject.Inject;

public class UpdateCandidateTracksUseCase extends UseCase {
    private SelectPlaylistRepository selectPlaylistRepository;
    private List<CandidateTrackInfo> trackList;

    @Inject
    public UpdateCandidateTracksUseCase(SelectPlaylistRepository selectPlaylistRepository) {
        this.selectPlaylistRepository = selectPlaylistRepository;
    }

    @Override
    public void execute() {
        // Passes the stored list reference as is; if no list was set, the field is still null when
        // it is passed.
        selectPlaylistRepository.setCreatePlaylistTrackList(trackList);
    }

    public void setCandidateTrackList(List<CandidateTrackInfo> trackList) {
        this.trackList = trackList;
    }
}
