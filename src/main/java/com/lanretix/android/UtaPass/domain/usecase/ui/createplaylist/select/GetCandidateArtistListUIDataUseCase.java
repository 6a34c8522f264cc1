/*
 * Builds the artist list for playlist selection. Each artist item in the list given through
 * setSortArtistList goes through the base-class artist check, which matches selected tracks by the
 * artist id in tag 1 and syncs the artist's own selection entry. The result is wrapped in a
 * CandidateArtistInfo, and execute() reports the list and the selected-track count.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncMusicItemSelectStateUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCandidateArtistListUIDataUseCase extends SyncMusicItemSelectStateUseCase {

    /**
     * Must be set before execute(); null makes the loop throw NullPointerException, and an empty
     * list yields an empty result.
     */
    private List<Pair<String, LazyItem>> localSortArtistList;

    @Inject
    public GetCandidateArtistListUIDataUseCase(MediaRepository mediaRepository
            , SelectPlaylistRepository selectPlaylistRepository
            , PlaylistRepository playlistRepository) {
        super(mediaRepository, selectPlaylistRepository, playlistRepository);
    }

    public void setSortArtistList(List<Pair<String, LazyItem>> localSortArtistList) {
        this.localSortArtistList = localSortArtistList;
    }

    @Override
    public void execute() {
        // The size argument is evaluated after the list, so it is read once every artist check has
        // run.
        this.notifySuccessListener(this.getCandidateArtistList(),
                this.selectPlaylistRepository.getSelectedTrackList().size());
    }

    private List<CandidateArtistInfo> getCandidateArtistList() {
        List<CandidateArtistInfo> UIDataList = new ArrayList<>();

        for (Pair<String, LazyItem> pair : this.localSortArtistList) {
            LazyItem lazyItem = pair.second;
            boolean isSelect = this.isArtistItemSelected(lazyItem);
            UIDataList.add(new CandidateArtistInfo(isSelect, lazyItem));
        }

        return UIDataList;
    }
}
