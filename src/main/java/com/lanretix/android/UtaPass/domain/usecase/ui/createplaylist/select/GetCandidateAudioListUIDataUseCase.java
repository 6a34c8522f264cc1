/*
 * Turns a sorted list of String/LazyItem pairs, supplied by the caller, into CandidateTrackInfo
 * rows for a selection screen. Each row is flagged with whether its item is already selected.
 * setSortAudioList should come before execute; otherwise the list stays empty and execute reports
 * no rows. execute reads the selected-track count from the selection repository and passes it to
 * the success listener together with the rows.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncMusicItemSelectStateUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCandidateAudioListUIDataUseCase extends SyncMusicItemSelectStateUseCase {

    /**
     * Starts empty, so execute before the setter yields zero rows rather than a
     * NullPointerException.
     */
    private List<Pair<String, LazyItem>> localSortAudioList = new ArrayList<>();

    @Inject
    public GetCandidateAudioListUIDataUseCase(MediaRepository repository
            , SelectPlaylistRepository selectPlaylistRepository, PlaylistRepository playlistRepository) {
        super(repository, selectPlaylistRepository, playlistRepository);
    }

    public void setSortAudioList(List<Pair<String, LazyItem>> audioList) {
        // Stores the caller's list by reference, so changes the caller makes later show up in the
        // next execute.
        localSortAudioList = audioList;
    }

    @Override
    public void execute() {
        // The count comes from the whole selection, independent of this list. For example, 5
        // tracks selected elsewhere and none here still reports 5.
        int selectedItemSize = selectPlaylistRepository.getSelectedTrackList().size();
        notifySuccessListener(getCandidateTrackList(), selectedItemSize);
    }

    private List<CandidateTrackInfo> getCandidateTrackList() {
        List<CandidateTrackInfo> candidateTrackInfoList = new ArrayList<>();
        for(Pair<String, LazyItem> pairCategory : localSortAudioList) {
            // Only the second element is read; the String of each pair is ignored. Input order is
            // kept in the output.
            LazyItem lazyItem = pairCategory.second;
            boolean isSelected = isTrackItemSelected(lazyItem);
            // The third argument is false for every row built here.
            candidateTrackInfoList.add(new CandidateTrackInfo(isSelected, lazyItem,false));
        }
        return candidateTrackInfoList;
    }
}
