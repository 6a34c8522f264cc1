/*
 * Repository of StreamAudio tracks that keeps one accumulated StreamAudioPage in a local DataState
 * and reaches the server through a lazily obtained ApiCall. query chooses, by bit flags, whether
 * to load or reuse the cached page and whether to append the next page. fetchPage follows cursors
 * until hasNext reports none left. addItem and removeItem send a one-track page through create or
 * delete; on a non-empty reply they drop the cache and post a TrackPropertyEvent. The varargs
 * methods read the session id, and for query the policy, from fixed positions.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import dagger.Lazy;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class MyUtaRepositoryImpl implements MyUtaRepository {
    public EventBus eventBus;
    /**
     * Lazy, so the server store is created only when a method first calls get.
     */
    public Lazy<ApiCall<StreamAudioPage>> serverStore;
    /**
     * Cache of the single accumulated page. A timestamp of zero means it was never filled, and it
     * can also hold the last APIException from fetchPage.
     */
    public DataState<StreamAudioPage, APIException> localStore;


    public MyUtaRepositoryImpl(EventBus eventBus,
                               Lazy<ApiCall<StreamAudioPage>> serverDataStore,
                               DataState<StreamAudioPage, APIException> localDataStore) {
        this.eventBus = eventBus;
        this.serverStore = serverDataStore;
        this.localStore = localDataStore;
    }

    private boolean hasLocalData() {
        return localStore.getTimestamp() != 0;
    }

    @Override
    public List<StreamAudio> create(List<StreamAudio> ignore, Object... params) throws APIException {
        String sessionId = (String) params[0];
        StreamAudioPage streamList = new StreamAudioPage(null, ignore );

        streamList = serverStore.get().addTracks(streamList, sessionId);
        return null != streamList && null != streamList.trackList ? streamList.trackList : Collections.emptyList();
    }

    @Override
    public boolean removeItem(String sessionId, ContentItem track) throws APIException {
        List<StreamAudio> tracks = new ArrayList<>(1);
        StreamAudio item = new StreamAudio();
        item.trackProperty = track;
        tracks.add(item);

        List<StreamAudio> ret = delete(tracks, sessionId);

        boolean ok = !ret.isEmpty();

        if (ok) {
            clear();
            eventBus.post(TrackPropertyEvent.removed(track));
        }

        return ok;
    }

    @Override
    public List<StreamAudio> update(List<StreamAudio> list, Object... items) throws APIException {
        throw new UnsupportedOperationException("MyUtaRepositoryImpl does not support update");
    }

    @Override
    public void clearCache() {
        localStore.clear();
    }

    @Override
    public void clear() {
        clearCache();
    }

    @NonNull
    @Override
    public List<StreamAudio> delete(List<StreamAudio> discard, Object... args) throws APIException {
        // args[0] must be the session id String, as in create.
        String sessionId = (String) args[0];
        StreamAudioPage streamList = new StreamAudioPage(null, discard);

        streamList = serverStore.get().deleteTracks(streamList, sessionId);
        return null != streamList && null != streamList.trackList ? streamList.trackList : Collections.emptyList();
    }

    @Override
    public boolean hasNext() {
        StreamAudioPage page = localStore.getData();
        return page == null || StringUtils2.isNotEmpty(page.nextCursor);
    }

    @Override
    public boolean addItem(String sessionId, ContentItem track) throws APIException {
        List<StreamAudio> tracks = new ArrayList<>(1);
        StreamAudio item = new StreamAudio();
        item.trackProperty = track;
        tracks.add(item);

        List<StreamAudio> ret = create(tracks, sessionId);

        boolean ok = !ret.isEmpty();

        if (ok) {
            clear();
            eventBus.post(TrackPropertyEvent.added(track));
        }
        return ok;
    }

    @Override
    public List<StreamAudio> loadItems(int policy, String sessionId) throws APIException {
        return query(policy, sessionId);
    }

    @Override
    public List<StreamAudio> query(Object... args) throws APIException {
        // args[0] is the policy bit set and args[1] the session id; any other order or type fails
        // these casts.
        int itemsStrategy = (Integer) args[0];
        String sessionId = (String) args[1];

        List<StreamAudio> tracks = new ArrayList<>();

        // data fetch existing cache or do initial fetch
        if (matchesPolicy(itemsStrategy, 1)) {
            // Bit 1 adds the whole cached list as fetchPage returns it, possibly after reloading
            // every page. For example, policy 17 sets bits 1 and 16 so both branches run, while 16
            // alone only appends.
            StreamAudioPage cachePage = fetchPage(sessionId);
            if (cachePage != null) {
                tracks.addAll(cachePage.trackList);
            }
        }

        // data append next page if exists
        if (matchesPolicy(itemsStrategy, 16)) {
            // appendNextPage returns only the newly loaded page, so this adds just its tracks, not
            // the whole cache.
            StreamAudioPage nextPage = appendNextPage(sessionId);
            if (nextPage != null) {
                tracks.addAll(nextPage.trackList);
            }
        }

        return tracks;
    }

    /**
     * When local data exists but fails isCachePageValid, returns the cache without a network call,
     * first rethrowing any stored error. In every other case, including an empty cache, it reloads
     * from the first page, replaces the cache and appends pages until hasNext is false, so the
     * cache ends up holding all pages joined. An APIException from any of those loads is stored
     * before it is rethrown.
     */
    public StreamAudioPage fetchPage(String sessionId) throws APIException {
        if (hasLocalData() && !isCachePageValid(localStore.getData())) {
            APIException error = localStore.getError();
            if (error != null) {
                throw error;
            }
        }
        else {
            try {
                StreamAudioPage streamList;
                streamList = serverStore.get().loadPage(sessionId, null);
                // Replacing rather than merging discards the previously cached tracks, so the loop
                // below rebuilds the list from page one.
                localStore.setData(streamList);

                // keep fetching the following pages synchronously
                while (hasNext()) {
                    appendNextPage(sessionId);
                }
            }
            catch (APIException e) {
                // Storing the error lets a later call that takes the cache branch rethrow it.
                localStore.setError(e);
                throw e;
            }
        }
        return localStore.getData();
    }

    /**
     * Loads the page after the cached cursor, or the first page when nothing is cached, and merges
     * it in: its tracks are appended to the cached list and its cursor replaces the cached one.
     * For example, 50 cached tracks plus a 30-track reply with an empty cursor leave 80 tracks and
     * make hasNext false. Returns null without a server call when hasNext is false.
     */
    public StreamAudioPage appendNextPage(String sessionId) throws APIException {
        StreamAudioPage nextPage = null;
        if (hasNext()) {
            StreamAudioPage cachePage = localStore.getData();
            String _cursor = cachePage != null ? cachePage.nextCursor : null;
            nextPage = serverStore.get().loadPage(sessionId, _cursor);

            // before append page construction check cache page is available
            if (!localStore.isEmpty()) {
                cachePage = localStore.getData();
                // A cached page may have no list, so one is created before appending.
                if (cachePage.trackList == null) {
                    cachePage.trackList = new ArrayList<>();
                }
                cachePage.trackList.addAll(nextPage.trackList);
                cachePage.nextCursor = nextPage.nextCursor;
                localStore.setData(cachePage);
            } else {
                // With an empty cache, the loaded page becomes the cache as it is.
                localStore.setData(nextPage);
            }
        }
        return nextPage;
    }

    /**
     * fetchPage serves the cache without reloading only when a cached page fails this test.
     */
    public final boolean isCachePageValid(StreamAudioPage cachePage) {
        // true if the page exists, holds fewer than 500 tracks and has a next cursor
        return cachePage != null
                && cachePage.trackList.size() < 500
                && StringUtils2.isNotEmpty(cachePage.nextCursor);
    }

    /**
     * True only when every bit of policy is set in flags. With flags 17, policy 1 gives 17 & 1 = 1
     * and policy 16 gives 16, so both match; flags 16 with policy 1 gives 0.
     */
    public final boolean matchesPolicy(int flags, int policy) {
        return (flags & policy) == policy;
    }
}
