/*
 * Builds the album list for playlist selection. Each album in the list given through
 * setSortAlbumList goes through the base-class album check, which also syncs that album's own
 * selection entry. The result is wrapped with the item in a CandidateAlbumInfo, and execute()
 * reports the list together with the number of selected tracks.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncMusicItemSelectStateUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCandidateAlbumListUIDataUseCase extends SyncMusicItemSelectStateUseCase {

    /**
     * Must be set before execute(); a null list makes the loop throw NullPointerException.
     */
    private List<Pair<String, LazyItem>> localSortAlbumList;

    @Inject
    public GetCandidateAlbumListUIDataUseCase(MediaRepository mediaRepository
            , SelectPlaylistRepository selectPlaylistRepository
            , PlaylistRepository playlistRepository) {
        super(mediaRepository, selectPlaylistRepository, playlistRepository);
    }

    public void setSortAlbumList(List<Pair<String, LazyItem>> localSortAlbumList) {
        this.localSortAlbumList = localSortAlbumList;
    }

    @Override
    public void execute() {
        // Arguments are evaluated left to right, so the selected-track count is read after every
        // album check has run.
        this.notifySuccessListener(this.loadCandidateAlbumList(),
                this.selectPlaylistRepository.getSelectedTrackList().size());
    }

    private List<CandidateAlbumInfo> loadCandidateAlbumList() {
        List<CandidateAlbumInfo> UIDataList = new ArrayList<>();

        // The String in each pair is not used; output order follows the input list.
        for (Pair<String, LazyItem> pair : this.localSortAlbumList) {
            LazyItem lazyItem = pair.second;
            boolean isSelect = this.isAlbumItemSelected(lazyItem);
            UIDataList.add(new CandidateAlbumInfo(isSelect, lazyItem));
        }

        return UIDataList;
    }
}
