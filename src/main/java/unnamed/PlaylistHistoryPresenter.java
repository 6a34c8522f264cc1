/*
 * Keeps a paged history of playlists, keeping a local playlist store, an in-memory item cache and
 * EventBus listeners in step. Page loads build PageParams from the page store and hand them to the
 * base class's loadPage. Add, insert and remove calls write to the stores and post PlaylistEvents
 * unless silenced. The onEvent handlers run only after save or reset has registered the presenter
 * on the bus; they edit the cache and post an empty PlaylistEvent.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

public class PlaylistHistoryPresenter extends CachedRepository<Resource<LazyItem<Playlist>>, PageParams<Date>>
        implements PlaylistQueue {

    /**
     * Log tag used when addItem reports a saved playlist.
     */
    public static final String TAG = "c51";

    public TrackLabelStore playlistSource;
    public PlaylistItemState cache;

    public EventBus eventBus;

    public PlaylistDataSource2 playlistLocalDataStore;

    public PlaylistHistoryPresenter(TrackLabelStore source,
                                    PlaylistItemState cache,
                                    ObjectLocalDataStore<PageParams<Date>> nextPageParamStore,
                                    EventBus eventBus, PlaylistDataSource2 playlistLocalDataStore) {
        super(source, cache, nextPageParamStore);
        this.playlistSource = source;
        this.cache = cache;
        this.eventBus = eventBus;
        this.playlistLocalDataStore = playlistLocalDataStore;
    }

    @Override
    public List<LazyItem<Playlist>> fetchRange(int policy, int limit) {
        try {
            PageParams<Date> pageParams;
            // With no stored page the load starts from a null cursor; otherwise it continues from
            // the current page with the new size. For example, limit 20 on an empty store gives
            // PageParams(null, 20, true).
            if (getPageStore().isEmpty()) {
                pageParams = new PageParams<>(null, limit, true);
            } else {
                pageParams = new PageParams<>(getPageStore().getCurrentPage());
                pageParams.setLoadSize(limit);
            }
            Resource<LazyItem<Playlist>> resource = loadPage(policy, pageParams);
            if (resource == null) {
                return Collections.emptyList();
            }
            return resource.getData();
        } catch (APIException e) {
            return Collections.emptyList();
        }
    }

    @Override
    public List<LazyItem<Playlist>> fetchPage(int limit) {
        // Selects rows whose playlist_type equals 1 and passes only this clause and the limit to
        // the search.
        String filterClause = SqlBuilder.WhereClause
                .equalsInt("playlist_type", 1)
                .toString();

        return playlistSource.searchTracks(filterClause, null, limit);
    }

    @Override
    public void save() {
        // Checking first means repeated save or reset calls register the presenter once.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        refresh();
    }

    @Override
    public void reset() {
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        refresh();
    }

    /**
     * Unlike save and reset, clear does not register on the bus.
     */
    @Override
    public void clear() { refresh(); }

    public void onEvent(PlaylistEvent.AddedEvent addEvent) {
        // Remove previous existing item
        cache.filterByPlaylistId(addEvent.property.id);

        // Add added item
        LazyItem<Playlist> item = playlistSource.createItem(
                addEvent.property.id,
                addEvent.property.type,
                addEvent.playedDate);
        // The old entry for this id was filtered out just before, so the cache holds the playlist
        // once, with the new played date.
        cache.update(new Resource<>(item));

        // The empty event tells listeners the history changed without carrying the item.
        eventBus.post(PlaylistEvent.ofEmpty());
    }

    public void onEvent(PlaylistEvent.RemovedEvent removeEvent) {
        cache.filterByPlaylistId(removeEvent.playlistId);
        eventBus.post(PlaylistEvent.ofEmpty());
    }

    @Override
    public boolean addItem(Playlist item, boolean bSilence) {
        if (item == null) return false;

        // The lookup runs only if isLocked or deletePlaylist returns true, and the found date
        // alone decides the result. If both return false, the result is false; otherwise a null
        // date from getLastUpdated also gives false.
        boolean alreadyStored = playlistLocalDataStore.isLocked(item.id);
        boolean isSaved = alreadyStored ||
                playlistLocalDataStore.deletePlaylist(item);

        Date updateAt = isSaved ? playlistSource.getLastUpdated(item.id) : null;

        isSaved = (updateAt != null);

        if (isSaved) {
            KKDebug.d(TAG, "Playlist[" + item.id + "] is added to the history.");
        }

        // Send Playlist added event
        if (isSaved && !bSilence) {
            // The looked-up date travels with the event next to the playlist's properties.
            eventBus.post(PlaylistEvent.ofAdded(new PlaylistProperty(item), updateAt));
        }

        return isSaved;
    }

    @Override
    public void insertItems(List<Playlist> items, boolean bSilence) {
        // A null or empty list changes nothing and posts no event.
        if (items == null || items.isEmpty()) return;

        // The cache is refreshed from the whole list before the per-item store writes.
        cache.refreshFromPlaylists(items);

        for (Playlist item : items) {
            playlistLocalDataStore.renamePlaylist(item.id, item.title);
            playlistLocalDataStore.updateTimestamp(item.id, item.lastModified);

            // Only PlaylistItem instances get the link, group, flag and limit writes; plain
            // Playlist items get just title and timestamp.
            if (item instanceof PlaylistItem) {
                playlistLocalDataStore.isLinked(item.id, item.sourceId);
                playlistLocalDataStore.isFollowing(item.id, item.groupId);
                playlistLocalDataStore.updateFlag(item.id, ((PlaylistItem)item).flag);
                playlistLocalDataStore.existsWithLimit(item.id, ((PlaylistItem)item).limit);
            }
        }

        // One event covers the whole batch rather than one per item.
        if (!bSilence) eventBus.post(PlaylistEvent.ofEmpty());
    }

    @Override
    public void insertUids(List<String> uids, boolean bSilence) {
        for (String uid : uids) {
            // A null or empty uid ends the whole loop, so for [a, "", b] only a is removed.
            if (StringUtils2.isNullOrEmpty(uid)) return;

            playlistSource.deleteItem(uid);
            cache.filterByPlaylistId(uid);

            // Unlike insertItems, each removed uid posts its own event.
            if (!bSilence) eventBus.post(PlaylistEvent.ofRemoved(uid));
        }
    }

    public void onEvent(ChannelAction event) {
        // Action 1 sets the like state and action 2 clears it; any other action changes nothing
        // and posts nothing.
        switch (event.action) {
            case 1:
                updateLikeState(event.channelId, true);
                eventBus.post(PlaylistEvent.ofEmpty());
                break;
            case 2:
                updateLikeState(event.channelId, false);
                eventBus.post(PlaylistEvent.ofEmpty());
                break;
        }
    }

    public void onEvent(AlbumInfo event) {
        // Uses the same mapping as the channel handler: type 1 likes, type 2 unlikes, and other
        // types are ignored.
        switch (event.getType()) {
            case 1:
                updateLikeState(event.getAlbumId(), true);
                eventBus.post(PlaylistEvent.ofEmpty());
                break;
            case 2:
                updateLikeState(event.getAlbumId(), false);
                eventBus.post(PlaylistEvent.ofEmpty());
                break;
        }
    }

    /**
     * Writes the flag to the local store first, then updates the cached item so both agree.
     */
    public final void updateLikeState(String playlistId, boolean isLikeUp) {
        playlistLocalDataStore.updateFlag(playlistId, isLikeUp);
        cache.refreshChannel(playlistId, isLikeUp);
    }
}
