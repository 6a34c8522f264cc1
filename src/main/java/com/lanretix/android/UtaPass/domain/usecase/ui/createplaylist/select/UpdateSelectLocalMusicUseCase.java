/*
 * Collects the local music a user picks into a pending list of lazy items, then applies that list
 * to the shared selection repository in execute(). A pick can be a single track, an album (its
 * tracks), an artist (each album's tracks) or a local playlist (its lazy tracks). Callers set add
 * or remove with setItemSelected and queue picks with the setUpdate methods before calling
 * execute(). Containers expand recursively, artist to albums to tracks, and each container item is
 * appended after its children. After the change, execute() reports the repository's selected-list
 * size and the edit flag to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.model.AddMusicItemPair;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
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

import javax.inject.Inject;

public class UpdateSelectLocalMusicUseCase extends CheckLocalPlaylistOperationUseCase {

    /**
     * Pending picks, each paired with -1L. Every setUpdate call appends to this list, and
     * execute() hands the whole list to the repository.
     */
    private List<AddMusicItemPair<LazyItem, Long>> selectItems = new ArrayList<>();
    private List<StreamAudio> selectStreamItems = new ArrayList<>();

    /**
     * True means execute() adds the pending items, and false means it removes them. The default is
     * add.
     */
    private boolean isItemSelected = true;

    /**
     * When true, execute() works on selectStreamItems instead of the lazy list and reports the
     * stream track count.
     */
    private boolean isUpdateStreamMusic = false;

    /**
     * Overwritten by each playlist passed to setUpdatePlaylistId. When it is false, execute()
     * skips adding lazy items, but removal still runs, and the value is always passed to the
     * success listener.
     */
    boolean isEnableToEditPlaylist = true;

    private SelectPlaylistRepository selectPlaylistRepository;
    private MediaRepository mediaRepository;
    private MyLocalPlaylistRepository playlistRepository;

    @Inject
    public UpdateSelectLocalMusicUseCase(SelectPlaylistRepository selectPlaylistRepository,
                                         MediaRepository mediaRepository,
                                         MyLocalPlaylistRepository playlistRepository,
                                         LoginRepository loginRepository,
                                         DownloadingSongRepository downloadingSongRepository,
                                         ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        // The superclass gets the same media and playlist repositories held here, in its own
        // argument order, and the edit check in addSelectedLazyPlaylistItem comes from it.
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, playlistRepository, downloadingSongRepository);
        this.selectPlaylistRepository = selectPlaylistRepository;
        this.mediaRepository = mediaRepository;
        this.playlistRepository = playlistRepository;
    }

    @Override
    public void execute() {
        if (isItemSelected) {
            if (isUpdateStreamMusic) {
                selectPlaylistRepository.addStreamItems(selectStreamItems);
            } else {
                // Only adding is gated by the edit flag. The remove branch below ignores it, so a
                // blocked playlist can still be deselected.
                if (isEnableToEditPlaylist) selectPlaylistRepository.addLazyItems(selectItems);
            }
        } else {
            if (isUpdateStreamMusic) selectPlaylistRepository.removeStreamItems(selectStreamItems);
            else selectPlaylistRepository.removeLazyItems(selectItems);
        }

        // The count is the size of the repository's entire selected list after the change, not the
        // number of items just queued.
        if (isUpdateStreamMusic) {
            notifySuccessListener(selectPlaylistRepository.getSelectedStreamTrackList().size(), isEnableToEditPlaylist);
        } else {
            notifySuccessListener(selectPlaylistRepository.getSelectedTrackList().size(), isEnableToEditPlaylist);
        }
    }

    public void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    public void setUpdateTrackId(long trackId) {
        addSelectedLazyTrackItem(mediaRepository.getLazyTrack(trackId));
    }

    public void setUpdateTrackInfo(TrackInfo trackInfo) {
        // Only the id is read from trackInfo. The track is looked up again by that id, so any
        // other field of the argument is ignored.
        addSelectedLazyTrackItem(mediaRepository.getLazyTrack(trackInfo.property.id));
    }

    public void setUpdateAlbumId(long albumId, LazyItem albumLazyItem) {
        addSelectedLazyAlbumItem(albumId, albumLazyItem);
    }

    public void setUpdateArtistId(long artistId, LazyItem artistLazyItem) {
        addSelectedLazyArtistItem(artistId, artistLazyItem);
    }

    public void setUpdatePlaylistId(String playlistId, LazyItem playlistLazyItem) {
        addSelectedLazyPlaylistItem(playlistId, playlistLazyItem);
    }

    private void addSelectedLazyTrackItem(LazyItem lazyItem) {
        // Re-reads the full track so the lazy item can be tagged with its album and artist ids.
        // getTrack must return a track whose album and artist are set, or this line throws.
        TrackInfo info = mediaRepository.getTrack(lazyItem.getItemId());
        lazyItem.setTags(info.album.id, info.artist.id);
        selectItems.add(new AddMusicItemPair<>(lazyItem, -1L));
    }

    private void addSelectedLazyAlbumItem(long albumId, LazyItem albumLazyItem) {
        List<LazyItem<? extends TrackInfo>> lazyItems = mediaRepository.getAlbumTracks(albumId);
        for (LazyItem<? extends TrackInfo> lazyTrack : lazyItems) {
            addSelectedLazyTrackItem(lazyTrack);
        }

        // A null container item still lets its tracks through. Only the album's own entry is
        // skipped.
        if (albumLazyItem == null) return;
        selectItems.add(new AddMusicItemPair<>(albumLazyItem, -1L));
    }

    private void addSelectedLazyArtistItem(long artistId, LazyItem artistLazyItem) {
        // For example, an artist with two albums of three tracks each and a non-null artist item
        // yields 3+1+3+1+1 = 9 entries, ending with the artist item.
        List<LazyItem<Album>> lazyItems = mediaRepository.getArtistAlbums(artistId);
        for (LazyItem<Album> lazyAlbum : lazyItems) {
            addSelectedLazyAlbumItem(lazyAlbum.getItemId(), lazyAlbum);
        }

        if (artistLazyItem == null) return;
        selectItems.add(new AddMusicItemPair<>(artistLazyItem, -1L));
    }

    private void addSelectedLazyPlaylistItem(String playlistId, LazyItem playlistLazyItem) {
        // An unknown playlist adds nothing and leaves the edit flag unchanged.
        Playlist playlist = playlistRepository.getPlaylist(playlistId);
        if (playlist != null) {
            isEnableToEditPlaylist = isEnableToEditPlaylist(playlist.tracks);
            // If the check fails, nothing from this playlist is queued. The false flag then also
            // stops execute() from adding any other pending items.
            if (isEnableToEditPlaylist) {
                for (PlaylistTrack track : playlist.tracks) {
                    // Only PlaylistLazyTrack entries contribute, and they are added directly, so
                    // unlike single tracks they get no album or artist tags.
                    if (track instanceof PlaylistLazyTrack) {
                        selectItems.add(new AddMusicItemPair<>(((PlaylistLazyTrack) track).getLazyTrack(), -1L));
                    }
                }
                // Returning here skips only the playlist's own entry, because its tracks are
                // already queued.
                if (playlistLazyItem == null) return;
                selectItems.add(new AddMusicItemPair<>(playlistLazyItem, -1L));
            }
        }
    }
}
