/*
 * Lists the playlists stored with type MY_LOCAL_PLAYLIST, most recently updated first, as
 * CandidatePlaylistInfo rows. Each row is flagged with whether the playlist is already selected.
 * Unlike the other candidate use cases, it needs no setter before execute. execute sends the rows,
 * together with the selected-track count read from the selection repository, to the success
 * listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncMusicItemSelectStateUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCandidatePlaylistUIDataUseCase extends SyncMusicItemSelectStateUseCase {

    @Inject
    public GetCandidatePlaylistUIDataUseCase(MediaRepository repository
            , SelectPlaylistRepository selectPlaylistRepository, PlaylistRepository playlistRepository) {
        super(repository, selectPlaylistRepository, playlistRepository);
    }

    @Override
    public void execute() {
        // Read before the playlists are queried; the count covers tracks selected from any source,
        // not only from these playlists.
        int selectedItemSize = selectPlaylistRepository.getSelectedTrackList().size();
        notifySuccessListener(getCandidatePlaylist(), selectedItemSize);
    }

    private List<CandidatePlaylistInfo> getCandidatePlaylist() {
        List<CandidatePlaylistInfo> candidatePlaylistInfoList = new ArrayList<>();

        // Builds an equality condition on the playlist_type column and a descending order on
        // update_date through SQLStringBuilder. Both are passed as strings to the repository.
        String condition = SQLStringBuilder.Condition.IsEqual("playlist_type", PlaylistType.MY_LOCAL_PLAYLIST).toString();
        String orderByUpdateDate = SQLStringBuilder.Clause.Desc("update_date").toString();

        // The loop keeps the repository's order, so the playlist with the latest update_date
        // becomes the first row.
        List<LazyItem<Playlist>> playlistList = playlistRepository.getPlaylists(condition, orderByUpdateDate);
        for(LazyItem<Playlist> lazyVideoPlaylist : playlistList) {
            // Uses the playlist-level check isPlaylistItemSelected rather than the track-level
            // check the other candidate use cases call.
            boolean isSelected = isPlaylistItemSelected(lazyVideoPlaylist);
            candidatePlaylistInfoList.add(new CandidatePlaylistInfo(isSelected, lazyVideoPlaylist));
        }

        return candidatePlaylistInfoList;
    }
}
