/*
 * Decides whether a track, album, artist or playlist counts as selected in the selection held by
 * SelectPlaylistRepository. A track is checked directly. An album, artist or playlist is checked
 * by counting how many of its tracks are selected. Its own entry in the repository is then added
 * or removed to match, and the repository is asked again. So those three checks write to shared
 * selection state, while the track check only reads it.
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
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

public abstract class SyncMusicItemSelectStateUseCase extends UseCase {

    protected MediaRepository mediaRepository;
    protected SelectPlaylistRepository selectPlaylistRepository;
    protected PlaylistRepository playlistRepository;

    public SyncMusicItemSelectStateUseCase(MediaRepository mediaRepository
            , SelectPlaylistRepository selectPlaylistRepository
            , PlaylistRepository playlistRepository) {
        this.mediaRepository = mediaRepository;
        this.selectPlaylistRepository = selectPlaylistRepository;
        this.playlistRepository = playlistRepository;
    }

    protected boolean isTrackItemSelected(LazyItem<? extends TrackInfo> musicLazyItem) {
        // Every entry this class adds or looks up uses -1L as the second value of the pair.
        AddMusicItemPair info = new AddMusicItemPair<>(musicLazyItem, -1L);

        return selectPlaylistRepository.isSelectedLazyItem(info);
    }

    protected boolean isAlbumItemSelected(LazyItem<Album> musicLazyItem) {
        AddMusicItemPair info = new AddMusicItemPair<>(musicLazyItem, -1L);

        long currentAlbumId = musicLazyItem.getItemId();
        List trackItemLazyItems =
                mediaRepository.getAlbumTracks(currentAlbumId);

        int selectedAlbumTracks = 0;
        // Counts selected tracks from this album. Example: album 42 has 3 tracks and the selection
        // holds tracks from albums 42, 7, 42, 42; the count reaches 3 at the fourth entry and the
        // loop stops.
        for (Pair selectedTrack
                : selectPlaylistRepository.getSelectedTrackList()) {
            // tag 0 of a selected track holds its album id
            String albumIdTag = (String) ((LazyItem) selectedTrack.first).getTags()[0];
            // A tag that is not a numeric String throws here (ClassCastException or
            // NumberFormatException), so every selected track must carry its album id in tag 0.
            long albumId = Long.parseLong(albumIdTag);

            if (albumId == currentAlbumId) {
                selectedAlbumTracks++;
            }

            // Stops early once every album track is found. An album with no tracks matches 0 on
            // the first pass, or with an empty selection, and so counts as fully selected.
            if (selectedAlbumTracks == trackItemLazyItems.size()) {
                break;
            }
        }

        boolean isSelected = selectPlaylistRepository.isSelectedLazyItem(info);
        List<AddMusicItemPair<LazyItem, Long>> selectItems = new ArrayList<>();
        selectItems.add(info);

        // Brings the album's own entry in line with its tracks: it is added when all tracks are
        // selected and removed when any is missing. It is left alone when it already matches.
        if (selectedAlbumTracks == trackItemLazyItems.size()) {
            if (!isSelected) {
                selectPlaylistRepository.addLazyItems(selectItems);
            }
        } else {
            if (isSelected) {
                selectPlaylistRepository.removeLazyItems(selectItems);
            }
        }

        // Re-queried rather than computed, so the result is what the repository holds after any
        // add or remove.
        return selectPlaylistRepository.isSelectedLazyItem(info);
    }

    /**
     * Same counting and syncing as the album check, but it matches the artist id in tag 1 against
     * the artist's track list.
     */
    protected boolean isArtistItemSelected(LazyItem<Artist> musicLazyItem) {
        AddMusicItemPair info = new AddMusicItemPair<>(musicLazyItem, -1L);

        long currentArtistId = musicLazyItem.getItemId();

        List selectedArtistItems = mediaRepository.getArtistTracks(currentArtistId);
        int selectedArtistTracks = 0;
        for (Pair selectedTrack
                : selectPlaylistRepository.getSelectedTrackList()) {
            // tag 1 of a selected track holds its artist id
            String artistIdTag = (String) ((LazyItem) selectedTrack.first).getTags()[1];
            long artistId = Long.parseLong(artistIdTag);

            if (artistId == currentArtistId) {
                selectedArtistTracks++;
            }

            if (selectedArtistTracks == selectedArtistItems.size()) {
                break;
            }
        }

        boolean isSelected = selectPlaylistRepository.isSelectedLazyItem(info);
        List<AddMusicItemPair<LazyItem, Long>> selectItems = new ArrayList<>();
        selectItems.add(info);

        if (selectedArtistTracks == selectedArtistItems.size()) {
            if (!isSelected) {
                selectPlaylistRepository.addLazyItems(selectItems);
            }
        } else {
            if (isSelected) {
                selectPlaylistRepository.removeLazyItems(selectItems);
            }
        }

        return selectPlaylistRepository.isSelectedLazyItem(info);
    }

    /**
     * Playlist variant: the id comes from the PlaylistProperty in tag 0, and the tracks are loaded
     * from PlaylistRepository. Each track is checked with isTrackItemSelected, with no early exit.
     */
    protected boolean isPlaylistItemSelected(LazyItem<Playlist> musicLazyItem) {
        AddMusicItemPair info = new AddMusicItemPair<>(musicLazyItem, -1L);

        Object[] playlistTags = musicLazyItem.getTags();
        PlaylistProperty playlistProperty = (PlaylistProperty)playlistTags[0];
        String playlistId = playlistProperty.id;

        List<PlaylistTrack> playlistTracks = playlistRepository.getPlaylist(playlistId).tracks;
        int selectedPlaylistTracks = 0;
        for (PlaylistTrack track : playlistTracks) {
            // Every playlist track must be a PlaylistLazyTrack or this cast throws
            // ClassCastException.
            PlaylistLazyTrack lazyTrack = (PlaylistLazyTrack)track;
            LazyItem<? extends TrackInfo> musicLazyItemTrack = lazyTrack.getLazyTrack();
            if (isTrackItemSelected(musicLazyItemTrack)) {
                selectedPlaylistTracks++;
            }
        }

        boolean isSelected = selectPlaylistRepository.isSelectedLazyItem(info);
        List<AddMusicItemPair<LazyItem, Long>> selectItems = new ArrayList<>();
        selectItems.add(info);

        // An empty playlist gives 0 == 0 and so is marked selected.
        if (selectedPlaylistTracks == playlistTracks.size()) {
            if (!isSelected) {
                selectPlaylistRepository.addLazyItems(selectItems);
            }
        } else {
            if (isSelected) {
                selectPlaylistRepository.removeLazyItems(selectItems);
            }
        }

        return selectPlaylistRepository.isSelectedLazyItem(info);
    }

    @Override
    public void execute() {

    }
}
