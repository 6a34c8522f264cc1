/*
 * Collects music items into a pending batch, then adds them to or removes them from the playlist
 * selection in one step. Callers call setItemSelected and any number of setUpdate methods. Each
 * setUpdate expands its target (track, album, artist or playlist) into lazy track items, plus the
 * container's own item when one is given, and appends them to selectItems. execute applies the
 * batch according to isItemSelected and reports the selected-track count. Nothing in this class
 * clears the batch, so a reused instance applies earlier items again.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpdateSelectMusicUseCase extends UseCase {

    private SelectPlaylistRepository selectPlaylistRepository;
    private MediaRepository mediaRepository;
    private PlaylistRepository playlistRepository;

    /**
     * Each entry pairs an item with -1L. Entries follow call order, with tracks before their album
     * and albums before their artist.
     */
    private List<AddMusicItemPair<LazyItem, Long>> selectItems = new ArrayList<>();
    /**
     * Defaults to true (add); false makes execute remove the batch instead.
     */
    private boolean isItemSelected = true;

    @Inject
    public UpdateSelectMusicUseCase(SelectPlaylistRepository selectPlaylistRepository
        , MediaRepository mediaRepository, PlaylistRepository playlistRepository) {
        this.selectPlaylistRepository = selectPlaylistRepository;
        this.mediaRepository = mediaRepository;
        this.playlistRepository = playlistRepository;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public void setUpdateTrackId(long trackId) {
        // Repository lookups happen here, while the batch is built, not during execute.
        LazyItem lazyItem = mediaRepository.getLazyTrack(trackId);
        addSelectedLazyTrackItem(lazyItem);
    }

    /**
     * albumLazyItem may be null; then only the album's tracks are queued.
     */
    public void setUpdateAlbumId(long albumId, LazyItem albumLazyItem) {
        addSelectedLazyAlbumItem(albumId, albumLazyItem);
    }

    public void setUpdateArtistId(long artistId, LazyItem artistLazyItem) {
        addSelectedLazyArtistItem(artistId, artistLazyItem);
    }

    /**
     * If the playlist is not found, nothing is queued, not even playlistLazyItem.
     */
    public void setUpdatePlaylistId(String playlistId, LazyItem playlistLazyItem) {
        addSelectedLazyPlaylistItem(playlistId, playlistLazyItem);
    }

    public void setUpdateTrackInfo(TrackInfo trackInfo) {
        // Only trackInfo.property.id is used; the track is fetched again by that id.
        LazyItem lazyItem = mediaRepository.getLazyTrack(trackInfo.property.id);
        addSelectedLazyTrackItem(lazyItem);
    }

    @Override
    public void execute() {
        // The whole batch goes through one repository call, so a single execute never mixes adds
        // and removes.
        if(isItemSelected) {
            selectPlaylistRepository.addLazyItems(selectItems);
        } else {
            selectPlaylistRepository.removeLazyItems(selectItems);
        }

        // Read after the change, so the listener sees the selection as it now stands.
        int selectedItemSize = selectPlaylistRepository.getSelectedTrackList().size();
        notifySuccessListener(selectedItemSize);
    }

    /**
     * Loads the full TrackInfo for the item's id. It then tags the passed LazyItem in place with
     * album and artist ids, so items from getAlbumTracks are changed in place.
     */
    private void addSelectedLazyTrackItem(LazyItem lazyItem) {
        long trackId = lazyItem.getItemId();
        TrackInfo trackInfo = mediaRepository.getTrack(trackId);
        String albumId = trackInfo.album.id;
        String artistId = trackInfo.artist.id;
        lazyItem.setTags(albumId, artistId);

        AddMusicItemPair<LazyItem, Long> addMusicItemPair = new AddMusicItemPair<>(lazyItem, -1L);
        selectItems.add(addMusicItemPair);
    }

    private void addSelectedLazyAlbumItem(long albumId, LazyItem albumLazyItem) {
        List<? extends LazyItem> lazyTracks = mediaRepository.getAlbumTracks(albumId);
        for(LazyItem lazyTrack : lazyTracks) {
            addSelectedLazyTrackItem(lazyTrack);
        }

        // The album item is appended after its tracks; a null albumLazyItem skips only this step.
        if(albumLazyItem == null) return;

        selectItems.add(new AddMusicItemPair(albumLazyItem, -1L));
    }

    /**
     * Each album is queued with its own lazy item. For example, 2 albums of 3 tracks give 3+1+3+1
     * = 8 entries, and a non-null artistLazyItem makes 9.
     */
    private void addSelectedLazyArtistItem(long artistId, LazyItem artistLazyItem) {
        List<LazyItem<Album>> albumLazyItems = mediaRepository.getArtistAlbums(artistId);
        for(LazyItem lazyAlbum : albumLazyItems) {
            addSelectedLazyAlbumItem(lazyAlbum.getItemId(), lazyAlbum);
        }

        if(artistLazyItem == null) return;

        selectItems.add(new AddMusicItemPair(artistLazyItem, -1L));
    }

    private void addSelectedLazyPlaylistItem(String playlistId, LazyItem playlistLazyItem) {
        Playlist playlist = playlistRepository.getPlaylist(playlistId);
        if(playlist == null) return;

        // Playlist tracks are queued without the album and artist tags set by
        // addSelectedLazyTrackItem. Entries that are not PlaylistLazyTrack are skipped.
        for(PlaylistTrack playlistTrack : playlist.tracks) {
            if(playlistTrack instanceof PlaylistLazyTrack) {
                PlaylistLazyTrack playlistLazyTrack = (PlaylistLazyTrack) playlistTrack;
                AddMusicItemPair<LazyItem, Long> addMusicItemPair = new AddMusicItemPair<LazyItem, Long>(playlistLazyTrack.getLazyTrack(), -1L);
                selectItems.add(addMusicItemPair);
            }
        }

        if(playlistLazyItem == null) return;

        selectItems.add(new AddMusicItemPair(playlistLazyItem, -1L));
    }
}
