/*
 * Caches entrance info fetched from the server in a local data store and serves it according to a
 * refresh policy. FORCE always refetches. Any other policy calls the server only when the cached
 * data is more than two hours old; until then, an API error held by the store is rethrown.
 * getModules goes through get, which makes its fetch decision under a lock on this object. While
 * registered on the event bus between onCreate and onDestroy, it also updates the like status and
 * like count of matching cached channels on favorite-channel events, then posts an
 * EntranceUpdateEvent.
 */
package com.lanretix.android.UtaPass.data.repository.entrance;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.stream.EntranceInfo;
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

public class EntranceRepositoryImpl implements EntranceRepository, NewRepository<EntranceInfo> {

    /**
     * Two hours in milliseconds: 60 * 60 * 2 * 1000 = 7,200,000, which fits in int arithmetic
     * before widening to long.
     */
    private static final long ENTRANCE_UPDATE_TIMEMILLIS = 60 * 60 * 2 * 1000; // 60s * 60m * update 2h

    private Lazy<ServerDataStore<EntranceInfo>> entranceServerDataStore;
    private APIResultLocalDataStore<EntranceInfo, APIException> entranceInfoLocalDataStore;
    private EventBus eventBus;

    public EntranceRepositoryImpl(EventBus eventBus
            , Lazy<ServerDataStore<EntranceInfo>> entranceServerDataStore
            , APIResultLocalDataStore<EntranceInfo, APIException> entranceInfoLocalDataStore) {
        this.eventBus = eventBus;
        this.entranceServerDataStore = entranceServerDataStore;
        this.entranceInfoLocalDataStore = entranceInfoLocalDataStore;
    }

    /**
     * Stores freshly fetched data locally. On failure, the exception is recorded in the local
     * store before being rethrown, so a later non-FORCE read inside the expiry window rethrows it
     * without calling the server. Lazy.get builds the server store on first use.
     */
    private void getFromServer(String sid) throws APIException {
        EntranceInfo entranceInfo;
        try {
            entranceInfo = entranceServerDataStore.get().getData(sid);
            entranceInfoLocalDataStore.setData(entranceInfo);
        } catch (APIException e) {
            entranceInfoLocalDataStore.setError(e);
            throw e;
        }
    }

    /**
     * Strictly greater than: if the last update was at 0 and now is 7,200,001 ms, the data is
     * expired; at exactly 7,200,000 ms it is not.
     */
    private boolean isLocalDataExpired() {
        long lastUpdateTime = entranceInfoLocalDataStore.getLastUpdateTime();
        long currentTime = System.currentTimeMillis();
        return (currentTime - lastUpdateTime) > ENTRANCE_UPDATE_TIMEMILLIS;
    }

    @Override
    public void onCreate() {
        // Registration lets the bus deliver FavoriteChannelUpdateEvent to onEvent; onDestroy must
        // be called to unregister this object.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
    }

    /**
     * add, update and remove from the NewRepository contract change nothing and return null.
     */
    @Override
    public EntranceInfo add(EntranceInfo data, Object... args) throws APIException {
        return null;
    }

    @Override
    public EntranceInfo update(EntranceInfo data, Object... args) throws APIException {
        return null;
    }

    @Override
    public EntranceInfo remove(EntranceInfo data, Object... args) throws APIException {
        return null;
    }

    /**
     * reset and clear both only clear the local store.
     */
    @Override
    public void reset() {
        entranceInfoLocalDataStore.clear();
    }

    @Override
    public void clear() {
        reset();
    }

    /**
     * Arguments are positional: args[0] is the policy as an Integer and args[1] is the sid String.
     * A wrong type fails with ClassCastException, and a missing argument fails with
     * ArrayIndexOutOfBoundsException. The sid is read only when the server is called.
     */
    @Override
    public EntranceInfo get(Object... args) throws APIException {
        int getEntrancePolicy = (int) args[0];
        // Holding the lock across the expiry check and the fetch stops two concurrent callers from
        // both fetching; the final getData runs after the lock is released.
        synchronized (this) {
            if (getEntrancePolicy == EntranceRepository.Policy.FORCE) {
                getFromServer((String) args[1]);
            } else {
                if (isLocalDataExpired()) {
                    getFromServer((String) args[1]);
                } else {
                    // The data is still fresh, but if the store holds an error, that error is
                    // thrown instead of returning the data.
                    APIException error = entranceInfoLocalDataStore.getError();
                    if (error != null) {
                        throw error;
                    }
                }
            }
        }
        // Even a forced fetch is returned by reading it back through the local store.
        return entranceInfoLocalDataStore.getData();
    }

    @Override
    public List<EntranceModule> getModules(int refreshPolicy, String sid) throws APIException {
        // refreshPolicy is autoboxed into args[0] and sid becomes args[1], matching the positional
        // layout that get expects.
        return get(refreshPolicy, sid).modules;
    }

    /**
     * EventBus calls this for each posted FavoriteChannelUpdateEvent while this object is
     * registered. Like and dislike both update the cached channels and then post an
     * EntranceUpdateEvent; any other action value is ignored and nothing is posted.
     */
    public void onEvent(FavoriteChannelUpdateEvent favoriteChannelUpdateEvent) {
        switch (favoriteChannelUpdateEvent.action) {
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                updateChannelLikeStatus(favoriteChannelUpdateEvent.channelId, true);
                eventBus.post(new EntranceUpdateEvent());
                break;
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                updateChannelLikeStatus(favoriteChannelUpdateEvent.channelId, false);
                eventBus.post(new EntranceUpdateEvent());
                break;
        }
    }

    /**
     * Visits every ChannelModule in the cached info and changes matching channels in place on the
     * object getData returned; setData is not called. Nothing happens when no info is cached or it
     * has no modules.
     */
    private void updateChannelLikeStatus(String channelId, boolean isLike) {
        EntranceInfo entranceInfo = entranceInfoLocalDataStore.getData();
        if (entranceInfo == null || entranceInfo.modules.isEmpty()) {
            return;
        }

        List<EntranceModule> modules = entranceInfo.modules;
        for (EntranceModule module : modules) {
            if (module instanceof EntranceModule.ChannelModule) {
                updateChannelLikeStatus(((EntranceModule.ChannelModule) module).channels, channelId, isLike);
            }
        }
    }

    /**
     * Every channel whose id equals channelId gets isLike set and likeCount moved by one; for
     * example, 10 becomes 11 on like or 9 on dislike. The loop does not stop at the first match,
     * and the count changes even when isLike already held that value, so repeated like events each
     * add one.
     */
    private void updateChannelLikeStatus(List<Channel> bulkChannels, String channelId, boolean isLike) {
        if (bulkChannels == null || bulkChannels.isEmpty()) {
            return;
        }

        for (Channel channel : bulkChannels) {
            if (!channel.id.equals(channelId)) {
                continue;
            }

            channel.isLike = isLike;
            int likeCount = channel.likeCount;
            if (isLike) {
                likeCount++;
            } else {
                likeCount--;
            }
            channel.likeCount = likeCount;
        }
    }

    /**
     * Empty marker posted after a cached channel's like status changes.
     */
    public static class EntranceUpdateEvent {
    }
}
