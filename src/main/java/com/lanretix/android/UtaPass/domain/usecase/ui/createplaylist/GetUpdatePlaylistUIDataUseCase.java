/*
 * Builds the data for the screen that edits an existing local playlist: the playlist title and a
 * list whose first entry is a count and duration header, followed by candidate tracks. It merges
 * tracks the same way GetCreatePlaylistUIDataUseCase does, combining stored and newly selected
 * tracks. For users that LoginRepository reports as high tier, the new pairs first go through the
 * inherited hideReDownloadMyUtaAddMusicItemPairTrack. setPlaylistId must be called before execute,
 * because the title is looked up by that id once the tracks are merged. The merged list is written
 * back to the repository, and the result is sent as an UpdatePlaylistUIData.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.CreatePlaylistHeaderDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.model.uidata.UpdatePlaylistUIData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.FilterReDownloadMyUtaTrackUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GetUpdatePlaylistUIDataUseCase extends FilterReDownloadMyUtaTrackUseCase {

    private MyLocalPlaylistRepository playlistRepository;
    private SelectPlaylistRepository selectPlaylistRepository;
    private MediaRepository mediaRepository;
    private LoginRepository loginRepository;
    /**
     * Id used to look up the playlist title; it must be set through setPlaylistId before execute.
     */
    private String playlistId;

    @Inject
    public GetUpdatePlaylistUIDataUseCase(MyLocalPlaylistRepository playlistRepository,
                                          MediaRepository mediaRepository,
                                          SelectPlaylistRepository selectPlaylistRepository,
                                          LoginRepository loginRepository,
                                          ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        // The media and login repositories go to the superclass and are also kept here, because
        // this class calls them directly for track properties, durations and the tier check.
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
        this.playlistRepository = playlistRepository;
        this.mediaRepository = mediaRepository;
        this.selectPlaylistRepository = selectPlaylistRepository;
        this.loginRepository = loginRepository;
    }

    /**
     * Total duration in milliseconds of the last merged list. It is set during the merge and
     * reduced while the header is built, so it is only complete between those two steps.
     */
    private long totalLength = 0;

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public void execute() {
        loadAllTracks();
    }

    private void loadAllTracks() {
        List<Object> trackList = new ArrayList<>();
        trackList.addAll(getAllSelectAudioList());
        // The tracks are added before the header so the count excludes the header and totalLength
        // is already computed. The header then takes index 0.
        trackList.add(0, getDescriptionInfo(trackList.size()));
        // If getPlaylist returns null for this id, reading its title throws, and by then the
        // merged track list has already been saved to the repository.
        Playlist playlist = playlistRepository.getPlaylist(playlistId);
        UpdatePlaylistUIData playlistUIData = new UpdatePlaylistUIData();
        playlistUIData.playlistTitle = playlist.title;
        playlistUIData.playlistTracks = trackList;
        notifySuccessListener(playlistUIData);
    }

    private List<CandidateTrackInfo> getAllSelectAudioList() {
        List<CandidateTrackInfo> candidateTrackInfoList = new ArrayList<>();
        // A null stored list counts as empty. Stored tracks keep their order ahead of the new
        // ones.
        if (selectPlaylistRepository.getCreatePlaylistTrackList() != null) {
            candidateTrackInfoList.addAll(selectPlaylistRepository.getCreatePlaylistTrackList());
        }
        List<AddMusicItemPair<LazyItem<? extends TrackInfo>, Long>> newPairTrackList = selectPlaylistRepository.getSelectedTrackList();
        // Only high-tier users have the new pairs passed to the inherited filter, which gets the
        // same list object the loop below walks.
        if (loginRepository.isHighTierUser()) {
            hideReDownloadMyUtaAddMusicItemPairTrack(newPairTrackList);
        }
        for (int i = 0; i < newPairTrackList.size(); i++) {
            Pair<LazyItem<? extends TrackInfo>, Long> itemLongPair = newPairTrackList.get(i);
            TrackProperty trackProperty = mediaRepository.getTrackProperty(itemLongPair.first.getItemId());
            // The Long half of each pair becomes the first PlaylistLazyTrack argument. The lazy
            // item is wrapped together with its track property.
            PlaylistLazyTrack playlistLazyTrack = new PlaylistLazyTrack(itemLongPair.second, trackProperty, itemLongPair.first, null, 0);
            // Loading here means every new candidate already holds a loaded track when the list is
            // returned.
            playlistLazyTrack.loadTrack();
            // New candidates get true as their first flag, plus whether the repository has this
            // item id marked for local deletion.
            candidateTrackInfoList.add(new CandidateTrackInfo(true, playlistLazyTrack, selectPlaylistRepository.isCheckedDeleteLocalItem(itemLongPair.first.getItemId())));
        }
        List<TrackProperty> trackPropertyList = new ArrayList<>();
        for (CandidateTrackInfo candidateTrackInfo : candidateTrackInfoList) {
            trackPropertyList.add(candidateTrackInfo.playlistLazyTrack.getTrackProperty());
        }
        // Stored and new candidates both go into the duration total.
        totalLength = mediaRepository.getTotalTracksDuration(trackPropertyList);
        // Saving the merged list means the next execute starts from it rather than from the
        // previous stored list.
        selectPlaylistRepository.setCreatePlaylistTrackList(candidateTrackInfoList);
        return candidateTrackInfoList;
    }

    /**
     * Splits totalLength by subtracting each part in turn. For example, 5,430,500 ms gives 1 hour,
     * leaving 1,830,500 ms, then 30 minutes, leaving 30,500 ms, then 30 seconds. The last 500 ms
     * are dropped.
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
