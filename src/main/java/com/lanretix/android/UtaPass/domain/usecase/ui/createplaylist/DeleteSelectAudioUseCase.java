/*
 * Removes each track in a list supplied by the caller from the selection repository, one at a
 * time, then notifies success listeners once. setTrackList must be called before execute; the
 * field keeps a reference to the caller's list.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.List;

import javax.inject.Inject;

public class DeleteSelectAudioUseCase extends UseCase {

    private SelectPlaylistRepository selectPlaylistRepository;
    private List<CandidateTrackInfo> candidateTrackList;

    @Inject
    public DeleteSelectAudioUseCase(SelectPlaylistRepository selectPlaylistRepository) {
        this.selectPlaylistRepository = selectPlaylistRepository;
    }

    public void setTrackList(List<CandidateTrackInfo> candidateTrackList) {
        this.candidateTrackList = candidateTrackList;
    }

    @Override
    public void execute() {
        deletePlaylist();
    }

    private void deletePlaylist() {
        // A null list throws here before any listener is notified. An empty list deletes nothing
        // but still reports success.
        for (CandidateTrackInfo candidateTrackInfo : candidateTrackList) {
            selectPlaylistRepository.deleteUpdatePlaylistTrack(candidateTrackInfo);
        }
        notifySuccessListener();
    }
}
