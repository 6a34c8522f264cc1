/*
 * Keeps a time-limited cache of entrance data. load goes to the server through the lazily obtained
 * API call when forced or when the cached copy is older than the TTL; otherwise it serves the
 * local store and rethrows any stored error. After register subscribes it to the event bus, like
 * and unlike channel actions change the liked flag and count of matching stations inside the
 * cached data in place, then post a LikeChangedEvent.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import dagger.Lazy;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.Channel;

public class EntranceRepository3 implements EntranceRepository2, DataRepository<EntranceInfo> {
    /**
     * Two hours in milliseconds.
     */
    public static final long CACHE_TTL_MILLIS = 7200000;
    public EventBus eventBus;

    public Lazy<ApiCall<EntranceInfo>> serverDataStore;
    public DataState<EntranceInfo, APIException> localDataStore;

    public EntranceRepository3(EventBus eventBus, Lazy<ApiCall<EntranceInfo>> serverDataStore, DataState<EntranceInfo, APIException> localDataStore) {
        this.eventBus = eventBus;
        this.serverDataStore = serverDataStore;
        this.localDataStore = localDataStore;
    }

    public final void updateLikeStatus(String channelId, boolean liked) {
        EntranceInfo entranceInfo = localDataStore.getData();
        // Nothing is updated when no data is cached or its item list is empty.
        if(entranceInfo == null || entranceInfo.items.isEmpty())
            return;
        List<ListItem2> items = entranceInfo.items;
        for(ListItem2 item : items) {
            // Only radio entries carry stations; other list items are left alone.
            if(item instanceof ListItem2.RadioEntry) {
                applyLikeToChannels(((ListItem2.RadioEntry) item).stations, channelId, liked);
            }
        }
    }

    public final void applyLikeToChannels(List<Channel> channels, String channelId, boolean liked) {
        if (channels == null || channels.isEmpty()) return;
        for(Channel channel : channels) {
            if(channel.id.equals(channelId)) {
                channel.liked = liked;
                // Every station with the matching id is changed, so a channel listed under several
                // entries is updated in each; the count moves by exactly one per event.
                channel.likeCount += liked ? 1 : -1;
            }
        }
    }

    @Override
    public void clearCache() {
        localDataStore.clear();
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }

    @Override
    public void clear() {
        clearCache();
    }

    @Override
    public List<ListItem2> fetchEntrance(int policy, String sid) throws APIException {
        return load(policy, sid).items;
    }

    /**
     * Action 1 marks the channel liked and action 2 unliked; any other action changes nothing and
     * posts no event.
     */
    public void onEvent(ChannelAction event) {
        switch(event.action) {
            case 1:
                updateLikeStatus(event.channelId, true);
                eventBus.post(new LikeChangedEvent());
                break;
            case 2:
                updateLikeStatus(event.channelId, false);
                eventBus.post(new LikeChangedEvent());
                break;
        }
    }

    @Override
    public EntranceInfo processResult(EntranceInfo entranceInfo, Object... params) throws APIException {
        return null;
    }

    @Override
    public EntranceInfo load(Object... params) throws APIException {
        // params[0] must be a boxed Integer policy and params[1] the sid String, or the casts
        // fail.
        int key = (int) params[0];
        // 排他処理
        synchronized (this) {
            // Policy 2 always refetches; every other value reuses the cache until it expires.
            switch (key) {
                case 2:
                    fetchFromServer((String) params[1]);
                    break;
                default:
                    if (isCacheExpired()) {
                        fetchFromServer((String) params[1]);
                    } else {
                        // With an unexpired cache, a failure stored earlier by fetchFromServer is
                        // thrown instead of returning data.
                        APIException error = localDataStore.getError();
                        if (error != null) throw error;
                    }
                    break;
            }
        }

        return localDataStore.getData();
    }

    public final void fetchFromServer(String sid) throws APIException {
        try {
            // Lazy.get() creates the API call on first use.
            EntranceInfo entranceInfo = serverDataStore.get().call(sid);
            localDataStore.setData(entranceInfo);
        } catch (APIException e) {
            // The error is stored before rethrowing so that later cached loads report it too.
            localDataStore.setError(e);
            throw e;
        }
    }

    public final boolean isCacheExpired() {
        long now = System.currentTimeMillis();
        // Example: data stored 7,200,001 ms ago counts as expired; data stored exactly 7,200,000
        // ms ago does not.
        return (now - localDataStore.getTimestamp()) > CACHE_TTL_MILLIS;
    }

    @Override
    public EntranceInfo processRefresh(EntranceInfo entranceInfo, Object... params) throws APIException {
        return null;
    }

    @Override
    public EntranceInfo processUpdate(EntranceInfo entranceInfo, Object... params) throws APIException {
        return null;
    }

    public static class LikeChangedEvent
    {}
}
