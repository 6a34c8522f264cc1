/*
 * Builds the list shown on the create-playlist screen: a header with the song count and total
 * duration, followed by every candidate track. getAllSelectAudioList merges the tracks already
 * stored in SelectPlaylistRepository with newly selected pairs, turning each new pair into a
 * loaded PlaylistLazyTrack. It sums their duration through MediaRepository and writes the merged
 * list back to the repository. getDescriptionInfo then breaks that stored duration into hours,
 * minutes and seconds, so it must run after the merge. The finished list goes out through
 * notifySuccessListener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.CreatePlaylistHeaderDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GetCreatePlaylistUIDataUseCase extends UseCase {

    private SelectPlaylistRepository selectPlaylistRepository;
    private MediaRepository mediaRepository;

    @Inject
    public GetCreatePlaylistUIDataUseCase(SelectPlaylistRepository selectPlaylistRepository,
                                          MediaRepository mediaRepository) {
        this.selectPlaylistRepository = selectPlaylistRepository;
        this.mediaRepository = mediaRepository;
    }

    /**
     * Total duration in milliseconds of the last merged list. getAllSelectAudioList sets it and
     * getDescriptionInfo reduces it, so it only holds the full total between those two calls.
     */
    private long totalLength = 0;

    @Override
    public void execute() {
        loadAllSelectTracks();
    }

    private void loadAllSelectTracks() {
        List<Object> trackList = new ArrayList<>();
        trackList.addAll(getAllSelectAudioList());
        // The tracks are added first so the size counts only tracks and totalLength is set before
        // the header reads it. The header then goes in at index 0, ahead of the tracks.
        trackList.add(0, getDescriptionInfo(trackList.size()));
        notifySuccessListener(trackList);
    }

    private List<CandidateTrackInfo> getAllSelectAudioList() {
        List<CandidateTrackInfo> candidateTrackInfoList = new ArrayList<>();
        // A null stored list counts as empty. Stored tracks keep their order and come before the
        // new ones.
        if (selectPlaylistRepository.getCreatePlaylistTrackList() != null) {
            candidateTrackInfoList.addAll(selectPlaylistRepository.getCreatePlaylistTrackList());
        }
        // Each new item pairs a lazy track item with a Long, and that Long becomes the first
        // PlaylistLazyTrack constructor argument.
        List<AddMusicItemPair<LazyItem<? extends TrackInfo>, Long>> newPairTrackList = selectPlaylistRepository.getSelectedTrackList();
        for (int i = 0; i < newPairTrackList.size(); i++) {
            Pair<LazyItem<? extends TrackInfo>, Long> itemLongPair = newPairTrackList.get(i);
            TrackProperty trackProperty = mediaRepository.getTrackProperty(itemLongPair.first.getItemId());
            PlaylistLazyTrack playlistLazyTrack = new PlaylistLazyTrack(itemLongPair.second, trackProperty, itemLongPair.first, null, 0);
            // The track is loaded here, so every new candidate already holds a loaded track when
            // the list is returned.
            playlistLazyTrack.loadTrack();
            // New candidates get true as their first flag, plus whether the repository has this
            // item id marked for local deletion.
            candidateTrackInfoList.add(new CandidateTrackInfo(true, playlistLazyTrack, selectPlaylistRepository.isCheckedDeleteLocalItem(itemLongPair.first.getItemId())));
        }
        List<TrackProperty> trackPropertyList = new ArrayList<>();
        for (CandidateTrackInfo candidateTrackInfo : candidateTrackInfoList) {
            trackPropertyList.add(candidateTrackInfo.playlistLazyTrack.getTrackProperty());
        }
        // The duration covers stored and new candidates alike, since both feed trackPropertyList.
        totalLength = mediaRepository.getTotalTracksDuration(trackPropertyList);
        // Saving the merged list means the next execute starts from it rather than from the
        // previous stored list.
        selectPlaylistRepository.setCreatePlaylistTrackList(candidateTrackInfoList);
        return candidateTrackInfoList;
    }

    /**
     * Splits totalLength by subtracting each part in turn. For example, 3,725,000 ms gives 1 hour,
     * leaving 125,000 ms, then 2 minutes, leaving 5,000 ms, then 5 seconds. Any remainder below a
     * second is dropped, and totalLength is left holding the sub-minute rest.
     */
    private CreatePlaylistHeaderDescriptionInfo getDescriptionInfo(int songCount) {
        CreatePlaylistHeaderDescriptionInfo descriptionInfo = new CreatePlaylistHeaderDescriptionInfo();
        descriptionInfo.setSongCount(songCount);
        descriptionInfo.setTotalHourLength(TimeUnit.MILLISECONDS.toHours(totalLength));
        totalLength -= TimeUnit.HOURS.toMillis(descriptionInfo.getTotalHourLength());

        descriptionInfo.setTotalMinuteLength(TimeUnit.MILLISECONDS.toMinutes(totalLength));
        totalLength -= TimeUnit.MINUTES.toMillis(descriptionInfo.getTotalMinuteLength());

        descriptionInfo.setTotalSecondLength(TimeUnit.MILLISECONDS.toSeconds(totalLength));
        return descriptionInfo;
    }
}
