/*
 * Lists one artist's albums for playlist selection. The id from setArtistId is parsed and the
 * albums come from MediaRepository. Each album goes through the base-class album check, which may
 * add or remove that album's own selection entry before its CandidateAlbumInfo is built. execute()
 * reports the list and the selected-track count.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncMusicItemSelectStateUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCandidateArtistAlbumUIDataUseCase extends SyncMusicItemSelectStateUseCase {

    /**
     * Must be set before execute() and hold a decimal long; null or non-numeric text throws
     * NumberFormatException in the parse below.
     */
    private String artistId;

    @Inject
    public GetCandidateArtistAlbumUIDataUseCase(MediaRepository mediaRepository
            , SelectPlaylistRepository selectPlaylistRepository
            , PlaylistRepository playlistRepository) {
        super(mediaRepository, selectPlaylistRepository, playlistRepository);
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    @Override
    public void execute() {
        this.notifySuccessListener(this.getCandidateAlbumList(),
                this.selectPlaylistRepository.getSelectedTrackList().size());
    }

    private List<CandidateAlbumInfo> getCandidateAlbumList() {
        List<CandidateAlbumInfo> candidateAlbumInfoList = new ArrayList<>();

        List<LazyItem<Album>> albumInfoList =
                this.mediaRepository.getArtistAlbums(Long.parseLong(this.artistId));

        for (LazyItem<Album> albumInfo : albumInfoList) {
            // Each album check can scan the whole selected-track list, so the work grows with the
            // number of albums times the number of selected tracks.
            boolean isSelect = this.isAlbumItemSelected(albumInfo);
            candidateAlbumInfoList.add(new CandidateAlbumInfo(isSelect, albumInfo));
        }

        return candidateAlbumInfoList;
    }
}
