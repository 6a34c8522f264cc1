/*
 * Implements PlaylistDataSource by forwarding calls to a CreatePlaylistCache, so the cache owns
 * all playlist-editing state: database track ids, stream track ids, StreamAudio lists, lazy item
 * pairs and candidate tracks. Every method but containsStreamAudio is a one-line delegation that
 * keeps the cache's own behavior for duplicates and missing entries. containsStreamAudio instead
 * searches the cache's StreamAudio list itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import com.lanretix.android.UtaPass.data.cache.CreatePlaylistCache;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class PlaylistCacheAdapter implements PlaylistDataSource {
    /**
     * The adapter keeps no state besides this reference; replacing it switches every later call to
     * another cache.
     */
    public CreatePlaylistCache playlistCache;

    public PlaylistCacheAdapter(CreatePlaylistCache playlistCache) {
        this.playlistCache = playlistCache;
    }

    @Override
    public void reset() {
        this.playlistCache.reset();
    }

    @Override
    public void addTrack(long playlistDbId) {
        this.playlistCache.addTrack(playlistDbId);
    }

    @Override
    public List<ItemPair<LazyItem<? extends Album2>, Long>> getAlbumItems() {
        return this.playlistCache.getAlbumItems();
    }

    @Override
    public void removeTrack(long playlistDbId) {
        this.playlistCache.removeTrack(playlistDbId);
    }

    @Override
    public boolean containsStreamAudio(StreamAudio item) {
        // Matches by info.id with equals, not by StreamAudio identity or equality, so a different
        // StreamAudio object carrying the same id counts as present. An empty list returns false
        // without reading item.
        Iterator<StreamAudio> it = this.playlistCache.getStreamAudios().iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            StreamAudio temp = it.next();
            if (temp.info.id.equals(item.info.id)) {
                return true;
            }
        }
    }

    @Override
    public boolean containsItem(ItemPair<LazyItem, Long> item) {
        // Here membership uses List.contains, which relies on ItemPair equality.
        return this.playlistCache.getItems().contains(item);
    }

    @Override
    public List<StreamAudio> getStreamAudios() {
        return this.playlistCache.getStreamAudios();
    }

    @Override
    public void removeStreamAudios(List<StreamAudio> list) {
        this.playlistCache.removeStreamAudios(list);
    }

    @Override
    public void removeStreamTrack(String id) {
        this.playlistCache.removeStreamTrack(id);
    }

    @Override
    public void addStreamTrack(String id) {
        this.playlistCache.addStreamTrack(id);
    }

    @Override
    public void setUpdatePlaylistTracks(List updatePlaylistTracks) {
        this.playlistCache.setUpdatePlaylistTracks(updatePlaylistTracks);
    }

    @Override
    public void removeItems(List<ItemPair<LazyItem, Long>> items) {
        this.playlistCache.removeItems(items);
    }

    @Override
    public void addItems(List<ItemPair<LazyItem, Long>> items) {
        this.playlistCache.addItems(items);
    }

    @Override
    public List getCandidateTracks() {
        return this.playlistCache.getCandidateTracks();
    }

    @Override
    public void setCandidateTrackInfo(CandidateTrackInfo songInfo) {
        this.playlistCache.setCandidateTrackInfo(songInfo);
    }

    @Override
    public List<ItemPair<LazyItem<? extends TrackInfo>, Long>> getTrackItems() {
        return this.playlistCache.getTrackItems();
    }

    @Override
    public void addStreamAudios(List<StreamAudio> tracks) {
        this.playlistCache.addStreamAudios(tracks);
    }

    @Override
    public boolean containsTrack(long id) {
        // Database-track membership is decided by the cache itself, unlike containsStreamAudio,
        // which scans here.
        return this.playlistCache.containsTrack(id);
    }

    @Override
    public void clear() {
        this.playlistCache.clear();
    }

    @Override
    public boolean containsStreamTrack(String id) {
        return this.playlistCache.containsStreamTrack(id);
    }
}
