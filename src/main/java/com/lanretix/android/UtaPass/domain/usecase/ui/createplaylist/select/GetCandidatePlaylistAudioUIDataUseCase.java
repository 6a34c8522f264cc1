/*
 * Lists the tracks of one stored playlist as CandidateTrackInfo rows, each flagged with whether
 * its lazy track is already selected. setPlaylistId must be called before execute. The id is
 * looked up through the playlist repository only when execute runs, so the rows match the playlist
 * as stored at that moment. execute also reads the current selected-track count and hands it, with
 * the rows, to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncMusicItemSelectStateUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCandidatePlaylistAudioUIDataUseCase extends SyncMusicItemSelectStateUseCase {
    /**
     * Stays null until setPlaylistId is called; it is passed to getPlaylist unchanged.
     */
    private String playlistId;

    @Inject
    public GetCandidatePlaylistAudioUIDataUseCase(MediaRepository repository
            , SelectPlaylistRepository selectPlaylistRepository, PlaylistRepository playlistRepository) {
        super(repository, selectPlaylistRepository, playlistRepository);
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public void execute() {
        int selectedItemSize = selectPlaylistRepository.getSelectedTrackList().size();
        notifySuccessListener(getCandidatePlaylistAudioList(), selectedItemSize);
    }

    private List<CandidateTrackInfo> getCandidatePlaylistAudioList() {
        List<CandidateTrackInfo> candidateTrackInfoList = new ArrayList<>();

        // Fetched again on every execute, so calling execute twice picks up edits made to the
        // playlist in between.
        Playlist playlist = playlistRepository.getPlaylist(playlistId);
        for(PlaylistTrack playlistTrack : playlist.tracks) {
            // Other track kinds are dropped, so the row count can be below playlist.tracks. For
            // example, 4 tracks of which 1 is another type give 3 rows.
            if(playlistTrack instanceof PlaylistLazyTrack) {
                PlaylistLazyTrack playlistLazyTrack = (PlaylistLazyTrack) playlistTrack;
                LazyItem lazyTrack = playlistLazyTrack.getLazyTrack();
                // Selection is judged on the inner lazy track, but the row stores the
                // PlaylistLazyTrack wrapper itself. The audio and video lists, by contrast, store
                // the LazyItem directly.
                boolean isSelected = isTrackItemSelected(lazyTrack);
                candidateTrackInfoList.add(new CandidateTrackInfo(isSelected, playlistLazyTrack, false));
            }
        }
        return candidateTrackInfoList;
    }
}
