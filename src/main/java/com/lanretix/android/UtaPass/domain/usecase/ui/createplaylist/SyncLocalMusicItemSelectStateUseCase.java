/*
 * Keeps the selection state of artist, album and playlist entries consistent with the tracks
 * selected in SelectPlaylistRepository. Each group method wraps the item in an AddMusicItemPair
 * with -1 as second value and counts how many of its tracks are selected. It then adds the group
 * entry to the repository's lazy items when every track is selected, removes it otherwise, and
 * reads the state back. Artist and album tracks come from the media repository and are matched by
 * id; playlist tracks go through isTrackItemSelected. The calls change the shared repository, so
 * results depend on earlier selections.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.CheckLocalPlaylistOperationUseCase;

import java.util.ArrayList;
import java.util.List;

public abstract class SyncLocalMusicItemSelectStateUseCase extends CheckLocalPlaylistOperationUseCase {

    protected SelectPlaylistRepository selectPlaylistRepository;

    public SyncLocalMusicItemSelectStateUseCase(MediaRepository mediaRepository,
                                                SelectPlaylistRepository selectPlaylistRepository,
                                                MyLocalPlaylistRepository myLocalPlaylistRepository,
                                                LoginRepository loginRepository,
                                                DownloadingSongRepository downloadingSongRepository,
                                                ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, myLocalPlaylistRepository, downloadingSongRepository);
        this.selectPlaylistRepository = selectPlaylistRepository;
    }

    /**
     * Does nothing; the work is done in the group selection methods, which callers invoke
     * directly.
     */
    @Override
    public void execute() {}


    public boolean isArtistItemSelected(LazyItem<Artist> lazyArtist) {
        AddMusicItemPair<LazyItem, Long> lazyArtistPair = new AddMusicItemPair<>(lazyArtist, -1L);

        // For each selected track, scans the artist's tracks and counts id matches; the break ends
        // only the inner scan once the count reaches the artist's track count. Example: artist
        // tracks 1, 2, 3 with selected tracks 2, 3, 7 gives count 2, short of 3.
        int count = 0;
        long artistId = lazyArtistPair.first.getItemId();
        List checkedTrackList = selectPlaylistRepository.getSelectedTrackList();
        List artistTrackList = getMediaRepository().getArtistTracks(artistId);
        for(Object checkedTrack : checkedTrackList) {
            // Every entry in the selected track list must be an AddMusicItemPair whose first value
            // is a LazyItem, or these casts throw ClassCastException.
            Pair trackIdTrackPair = (AddMusicItemPair) checkedTrack;
            for(LazyItem albumTrackLazyAlbumPair : (List<LazyItem>) artistTrackList) {
                long selectedTrackId = ((LazyItem) trackIdTrackPair.first).getItemId();
                long localTrackId = albumTrackLazyAlbumPair.getItemId();
                if(localTrackId == selectedTrackId) {
                    count ++;
                }
                if(count == artistTrackList.size()) break;
            }
        }

        boolean selectState = selectPlaylistRepository.isSelectedLazyItem(lazyArtistPair);
        List<AddMusicItemPair<LazyItem, Long>> lazyItems = new ArrayList<>();
        lazyItems.add(lazyArtistPair);
        // Adds the artist entry only if absent and removes it only if present, so repeated calls
        // settle on one state; an artist with no tracks gives 0 == 0 and is marked selected.
        if(count == artistTrackList.size()) {
            if(!selectState) selectPlaylistRepository.addLazyItems(lazyItems);
        } else {
            if(selectState) selectPlaylistRepository.removeLazyItems(lazyItems);
        }
        // Reads the state again after the update so the result includes the add or remove just
        // made.
        return selectPlaylistRepository.isSelectedLazyItem(lazyArtistPair);
    }

    public boolean isAlbumItemSelected(LazyItem<Album> lazyAlbum) {
        AddMusicItemPair<LazyItem, Long> lazyAlbumPair = new AddMusicItemPair<>(lazyAlbum, -1L);

        int count = 0;
        long albumId = lazyAlbumPair.first.getItemId();
        List checkedTrackList = selectPlaylistRepository.getSelectedTrackList();
        List albumTrackList = getMediaRepository().getAlbumTracks(albumId);
        for(Object checkedTrack : checkedTrackList) {
            Pair trackIdTrackPair = (AddMusicItemPair) checkedTrack;
            for(LazyItem albumTrackLazyAlbumPair : (List<LazyItem>) albumTrackList) {
                long selectedTrackId = ((LazyItem) trackIdTrackPair.first).getItemId();
                long localTrackId = albumTrackLazyAlbumPair.getItemId();
                if(localTrackId == selectedTrackId) {
                    count ++;
                }
                if(count == albumTrackList.size()) break;
            }
        }

        boolean selectState = selectPlaylistRepository.isSelectedLazyItem(lazyAlbumPair);
        List<AddMusicItemPair<LazyItem, Long>> lazyItems = new ArrayList<>();
        lazyItems.add(lazyAlbumPair);
        // Same rule as for artists: with album tracks 10 and 11 both selected, count reaches 2 and
        // the album entry is added.
        if(count == albumTrackList.size()) {
            if(!selectState) selectPlaylistRepository.addLazyItems(lazyItems);
        } else {
            if(selectState) selectPlaylistRepository.removeLazyItems(lazyItems);
        }
        return selectPlaylistRepository.isSelectedLazyItem(lazyAlbumPair);
    }

    public boolean isPlaylistItemSelected(LazyItem<Playlist> playlist) {
        AddMusicItemPair<LazyItem, Long> playlistPair = new AddMusicItemPair<>(playlist, -1L);

        int count = 0;
        // The playlist item must carry a PlaylistProperty as its first tag; its id loads the full
        // playlist with its tracks.
        PlaylistProperty playlistProperty = (PlaylistProperty)playlist.getTags()[0];
        String playlistId = playlistProperty.id;
        List<PlaylistTrack> tracks = getPlaylistRepository().getPlaylist(playlistId).tracks;
        for (PlaylistTrack track : tracks) {
            // Each track must be a PlaylistLazyTrack; its wrapped lazy track is checked against
            // the repository's lazy item selection rather than by comparing ids.
            PlaylistLazyTrack lazyTrack = (PlaylistLazyTrack)track;
            boolean trackSelected = isTrackItemSelected(lazyTrack.getLazyTrack());
            if(trackSelected) {
                count ++;
            }
        }

        boolean selectState = selectPlaylistRepository.isSelectedLazyItem(playlistPair);
        List<AddMusicItemPair<LazyItem, Long>> lazyItems = new ArrayList<>();
        lazyItems.add(playlistPair);

        // An empty playlist keeps its current select state
        if(!tracks.isEmpty()) {
            // Example: 4 tracks with 3 selected gives count 3, so the playlist entry is removed if
            // it was selected.
            if(count == tracks.size()) {
                if(!selectState) selectPlaylistRepository.addLazyItems(lazyItems);
            } else {
                if(selectState) selectPlaylistRepository.removeLazyItems(lazyItems);
            }
        }
        return selectPlaylistRepository.isSelectedLazyItem(playlistPair);
    }

    public boolean isTrackItemSelected(LazyItem<? extends TrackInfo> lazyTrack) {
        // Uses the same pair shape as the group methods, with -1 as second value, for the
        // repository lookup.
        AddMusicItemPair<LazyItem, Long> trackPair = new AddMusicItemPair<>(lazyTrack, -1L);
        return selectPlaylistRepository.isSelectedLazyItem(trackPair);
    }
}
