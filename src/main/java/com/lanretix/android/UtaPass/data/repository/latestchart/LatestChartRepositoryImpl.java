/*
 * Serves the latest chart from one cached LatestChartInfo, and fetches it from the server store
 * only while the local store shows no last update time. Both channel getters go through get(), so
 * they share one fetch and one cached error. Between onCreate() and onDestroy() the object listens
 * on the EventBus for favorite-channel changes. It patches the like flag and count of matching
 * channels in the cached data in place, then posts LatestChartUpdateEvent so listeners can read it
 * again. clear() and reset() both empty the local store.
 */
package com.lanretix.android.UtaPass.data.repository.latestchart;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LatestChartRepositoryImpl implements LatestChartRepository, NewRepository<LatestChartInfo> {

    /* Field */
    private EventBus eventBus;

    /**
     * Dagger Lazy delays building the server store until the first fetch calls get(), then reuses
     * that same instance.
     */
    private Lazy<ServerDataStore<LatestChartInfo>> latestChartServerDataStore;
    /**
     * Holds both the last fetched chart and the last fetch error; get() reads either one from
     * here.
     */
    private APIResultLocalDataStore<LatestChartInfo, APIException> latestChartInfoLocalDataStore;

    /* Constructor */
    public LatestChartRepositoryImpl(EventBus eventBus,
                                     Lazy<ServerDataStore<LatestChartInfo>> latestChartServerDataStore,
                                     APIResultLocalDataStore<LatestChartInfo, APIException> latestChartInfoLocalDataStore) {
        this.eventBus = eventBus;
        this.latestChartServerDataStore = latestChartServerDataStore;
        this.latestChartInfoLocalDataStore = latestChartInfoLocalDataStore;
    }

    /* Method */
    @Override
    public LatestChartInfo add(LatestChartInfo data, Object... parameters) throws APIException {
        return null;
    }

    @Override
    public void clear() {
        this.reset();
    }

    /**
     * Synchronized so that two callers cannot both fetch and overwrite the cache at once.
     * parameters[0] must be the space ID String, but it is read only on a fetch, so once the cache
     * is filled the same chart comes back for any ID until the store is cleared.
     */
    @Override
    public synchronized LatestChartInfo get(Object... parameters) throws APIException {
        LatestChartInfo latestChartInfo;
        // A zero last update time means nothing has been cached yet, so a server fetch is needed.
        if (!hasUpdateCache()) {
            try {
                String spaceID = (String) parameters[0];
                latestChartInfo = latestChartServerDataStore.get().getData(spaceID);
                latestChartInfoLocalDataStore.setData(latestChartInfo);
            } catch (APIException e) {
                // The error is stored before it is rethrown, so that once the store has an update
                // time, later calls rethrow it from the else branch instead of fetching again.
                latestChartInfoLocalDataStore.setError(e);
                throw e;
            }
        } else {
            APIException apiException = latestChartInfoLocalDataStore.getError();
            if (apiException != null) {
                throw apiException;
            }
        }
        // The result is read back from the local store rather than taken from the fetched object,
        // so both branches return whatever the store holds.
        latestChartInfo = latestChartInfoLocalDataStore.getData();
        return latestChartInfo;
    }

    @Override
    public List<Channel> getLatestLastWeekChannels(String spaceID) throws APIException {
        LatestChartInfo latestChartInfo = get(spaceID);
        return latestChartInfo.latestLastWeekChannels;
    }

    @Override
    public List<Channel> getLatestThisWeekChannels(String spaceID) throws APIException {
        LatestChartInfo latestChartInfo = get(spaceID);
        return latestChartInfo.latestThisWeekChannels;
    }

    /**
     * Any nonzero last update time counts as a filled cache; the age of that time is never
     * checked, so the data does not expire on its own.
     */
    private boolean hasUpdateCache() {
        return latestChartInfoLocalDataStore.getLastUpdateTime() != 0;
    }

    @Override
    public void onCreate() {
        // EventBus delivers FavoriteChannelUpdateEvent to onEvent only while this object is
        // registered, so each onCreate() needs a matching onDestroy().
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
    }

    /**
     * EventBus calls this through its onEvent naming convention. Only the like and dislike actions
     * change the cache and post LatestChartUpdateEvent; any other action is ignored.
     */
    public void onEvent(FavoriteChannelUpdateEvent event) {
        switch (event.action) {
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                updateChannelLikeStatus(event.channelId, true);
                eventBus.post(new LatestChartUpdateEvent());
                break;
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                updateChannelLikeStatus(event.channelId, false);
                eventBus.post(new LatestChartUpdateEvent());
                break;
        }
    }

    @Override
    public LatestChartInfo remove(LatestChartInfo data, Object... parameters) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        latestChartInfoLocalDataStore.clear();
    }

    /**
     * Updates every channel whose id equals channelId, so a channel listed twice is changed twice;
     * null or empty lists are skipped.
     */
    private void updateChannelLikeStatus(List<Channel> channels, String channelId, boolean isLike) {
        if (channels == null || channels.isEmpty()) {
            return;
        }
        for (Channel channel : channels) {
            if (channel.id.equals(channelId)) {
                channel.isLike = isLike;
                int likeCount = channel.likeCount;
                // Moves the count by one with no bounds check: a count of 10 becomes 11 on like
                // and 9 on dislike, and a repeated like event adds one again.
                channel.likeCount = isLike ? ++likeCount : --likeCount;
            }
        }
    }

    /**
     * Changes the cached chart in place, with no server call; if nothing is cached it does
     * nothing, although onEvent still posts the update event.
     */
    private void updateChannelLikeStatus(String channelId, boolean isLike) {
        LatestChartInfo latestChartInfo = latestChartInfoLocalDataStore.getData();
        if (latestChartInfo != null) {
            if (latestChartInfo.latestThisWeekChannels != null && !latestChartInfo.latestThisWeekChannels.isEmpty()) {
                updateChannelLikeStatus(latestChartInfo.latestThisWeekChannels, channelId, isLike);
            }
            if (latestChartInfo.latestLastWeekChannels != null && !latestChartInfo.latestLastWeekChannels.isEmpty()) {
                updateChannelLikeStatus(latestChartInfo.latestLastWeekChannels, channelId, isLike);
            }
        }
    }

    @Override
    public LatestChartInfo update(LatestChartInfo data, Object... parameters) throws APIException {
        return null;
    }

    /* Inner Class */
    public static class LatestChartUpdateEvent {
    }
}
