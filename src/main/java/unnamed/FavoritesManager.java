/*
 * Keeps a track's liked state in a local playlist named "favorite", working through a playlist
 * store, a media store and a storage store and announcing changes on an event bus. A streamed
 * track with a recognized content item is mapped to a local media item, keyed by mount authority
 * and encrypted song id, before the playlist is touched; other tracks use their own content item.
 * The list queries read that playlist back and keep only TrackItem entries.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public class FavoritesManager implements LikedTracksRepository {
    /**
     * The methods below pass the literal "favorite" rather than this constant, so renaming the
     * playlist means changing both.
     */
    public static final String FAVORITE_PLAYLIST = "favorite";
    public final PlaylistDataSource2 playlistStore;
    public final MediaLocalDataStore mediaStore;
    public final StorageLocalDataStore storageStore;
    public final EventBus eventBus;

    public FavoritesManager(PlaylistDataSource2 playlistLocalDataStore, MediaLocalDataStore mediaLocalDataStore, StorageLocalDataStore storageLocalDataStore, EventBus eventBus) {
        this.playlistStore = playlistLocalDataStore;
        this.mediaStore = mediaLocalDataStore;
        this.storageStore = storageLocalDataStore;
        this.eventBus = eventBus;
    }

    @Override
    public boolean isFavorite(TrackInfo track, boolean isSilence) {
        ContentItem favoriteItem;
        if (track == null) {
            return false;
        }
        ContentItem trackTag = track.contentItem;
        // A recognized streamed track is only looked up here, never created, so one that was never
        // stored gives false without touching the playlist.
        if (trackTag.isRecognized() && track instanceof StreamAudio) {
            MediaLocalDataStore mediaStore = this.mediaStore;
            ContentItem trackTag2 = track.contentItem;
            favoriteItem = mediaStore.findItem(trackTag2.location.mountPoint.authority, trackTag2.encryptedSongId);
        } else {
            favoriteItem = trackTag;
        }
        if (favoriteItem == null) {
            return false;
        }
        List<PlaylistTrack> items = this.playlistStore.findItemsByTrack("favorite", favoriteItem);
        boolean found = items != null && !items.isEmpty();
        // The found event carries the track's own content item, not the looked-up local one;
        // isSilence suppresses only the event, never the check.
        if (found && !isSilence) {
            this.eventBus.post(FavoriteEvent.found(trackTag));
        }
        return found;
    }

    @Override
    public boolean addFavorite(TrackInfo track, boolean isSilence) {
        if (track == null) {
            return false;
        }
        ContentItem trackTag = track.contentItem;
        // Recognized tracks that are not StreamAudio cannot be added; streamed ones get a local
        // media item created on first add and reused afterwards.
        if (trackTag.isRecognized()) {
            if (!(track instanceof StreamAudio)) {
                return false;
            }
            StreamAudio streamTrack = (StreamAudio) track;
            StorageInfo mountInfo = storageStore.getMountPoint();
            trackTag = !mediaStore.containsItem(mountInfo.authority, trackTag.encryptedSongId)
                    ? mediaStore.createItem(mountInfo, streamTrack)
                    : mediaStore.findItem(mountInfo.authority, trackTag.encryptedSongId);
            if (trackTag == null) {
                return false;
            }
        }
        // Creates the playlist, with type 2 and the current time as both dates, whenever isLocked
        // reports false.
        if (!playlistStore.isLocked("favorite")) {
            playlistStore.createPlaylist(new Playlist("favorite", 2, "Favorite Playlist", new Date(), new Date()));
        }
        // isFavoriteTrack relies on this same call, so a true result returns true at once and no
        // added event is posted.
        if (playlistStore.setLastModified("favorite", trackTag.numericId)) {
            return true;
        }
        // The add counts as a change only if the store returns a non-empty list; null or empty
        // gives false and no event.
        List<PlaylistTrack> snapshot = playlistStore.findItemsSince("favorite", Collections.singletonList(trackTag), new Date());
        boolean changed = snapshot != null && !snapshot.isEmpty();
        if (changed && !isSilence) {
            eventBus.post(FavoriteEvent.added(trackTag));
        }
        return changed;
    }

    @Override
    public boolean isFavoriteEncrypted(String encryptedSongId) {
        // Looks the id up under the current StorageInfo authority, not under the storage store's
        // mount point that addFavorite uses.
        StorageInfo mountInfo = StorageInfo.getCurrent();
        ContentItem trackItem = mediaStore.findItem(mountInfo.authority, encryptedSongId);
        return trackItem != null && isFavoriteTrack(trackItem.numericId);
    }

    @Override
    public boolean isFavoriteTrack(long trackId) {
        return playlistStore.setLastModified("favorite", trackId);
    }

    @Override
    public List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> getFavoritePairs(String selection, String order) {
        List<Pair<ContentItem, LazyItem<? extends TrackInfo>>> tracks;
        // The limit -1 is passed straight to the store; a null playlist gives an immutable empty
        // list, otherwise a new mutable list is built.
        Playlist favorites = playlistStore.queryPlaylist("favorite", selection, order, -1);
        if (favorites == null) {
            return Collections.emptyList();
        }
        tracks = new ArrayList<>();
        for (PlaylistTrack item : favorites.items) {
            // Entries that are not TrackItem are skipped, so the result can be shorter than the
            // playlist.
            if (item instanceof TrackItem) {
                tracks.add(new Pair<>(item.getContentItem(), ((TrackItem) item).getListItemWrapper()));
            }
        }
        return tracks;
    }

    @Override
    public List<ContentItem> getFavoriteTracks(String selection, String order) {
        List<ContentItem> tracks;
        Playlist favorites = playlistStore.queryPlaylist("favorite", selection, order, -1);
        if (favorites == null) {
            return Collections.emptyList();
        }
        tracks = new ArrayList<>();
        for (PlaylistTrack item : favorites.items) {
            // Same filtering as getFavoritePairs, keeping only the content item without its lazy
            // wrapper.
            if (item instanceof TrackItem) {
                tracks.add(item.getContentItem());
            }
        }
        return tracks;
    }

    @Override
    public boolean hasFavoriteStreamId(String encryptedSongId) {
        // Restricts the query to rows with mime_type 1, content_authority matching 65536 and the
        // given stream id, ordered by create_date; a single match makes the result true.
        String where = Query.WhereClause.equalTo("mime_type", 1)
                .and(Query.WhereClause.matches("content_authority", 65536))
                .and(Query.WhereClause.textEqualTo("stream_encrypted_id", encryptedSongId)).toString();
        String orderBy = Query.OrderTerm.of("create_date").toString();
        Playlist favorites = playlistStore.queryPlaylist("favorite", where, orderBy, -1);
        return favorites != null && !favorites.items.isEmpty();
    }
}
