/*
 * Serves top-chart data with a fetch-once cache: the first get loads from the server and stores
 * either the data or the error, and later calls answer from the local store. While registered on
 * the EventBus, it applies channel like and dislike events to the cached charts in place, then
 * posts a TopChartUpdateEvent so screens re-read. reset clears the local store.
 */
package com.lanretix.android.UtaPass.data.repository.topchart;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopChartRepositoryImpl implements TopChartRepository {

    /**
     * Wrapped in Lazy, so the server store is only created on the first get call that reaches the
     * server.
     */
    private Lazy<ServerDataStore<TopChartInfo>> topChartServerDataStore;
    private APIResultLocalDataStore<TopChartInfo, APIException> topChartInfoLocalDataStore;
    private EventBus eventBus;

    public TopChartRepositoryImpl(EventBus eventBus, Lazy<ServerDataStore<TopChartInfo>> topChartServerDataStore, APIResultLocalDataStore<TopChartInfo, APIException> topChartInfoLocalDataStore) {
        this.eventBus = eventBus;
        this.topChartServerDataStore = topChartServerDataStore;
        this.topChartInfoLocalDataStore = topChartInfoLocalDataStore;
    }

    private boolean hasUpdateCache() {
        // A last update time of zero means the local store has never been filled.
        return topChartInfoLocalDataStore.getLastUpdateTime() != 0;
    }

    @Override
    public TopChartInfo add(TopChartInfo item, Object... conditions) throws APIException {
        return null;
    }

    @Override
    public List<Channel> getTopDaily(String sid) throws APIException {
        // Goes through get, so a cache miss fetches from the server, and a stored error is thrown
        // again here.
        return get(sid).topDailyChart;
    }

    @Override
    public List<Channel> getTopWeekly(String sid) throws APIException {
        return get(sid).topWeeklyChart;
    }

    @Override
    public void onCreate() {
        // Event handlers below receive nothing until this runs, and stop after onDestroy
        // unregisters.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. Actions other than like and dislike are ignored,
     * and no update event is posted for them.
     */
    public void onEventMainThread(FavoriteChannelUpdateEvent event) {
        switch (event.action) {
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                updateChannelLikeStatus(event.channelId, true);
                // Posted after the cache changes, so listeners that re-read the charts see the new
                // like state.
                eventBus.post(new TopChartUpdateEvent());
                break;
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                updateChannelLikeStatus(event.channelId, false);
                eventBus.post(new TopChartUpdateEvent());
                break;
        }
    }

    @Override
    public TopChartInfo remove(TopChartInfo item, Object... conditions) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        // Clears whatever the local store holds, which the next get relies on when it checks the
        // last update time.
        topChartInfoLocalDataStore.clear();
    }

    @Override
    public TopChartInfo update(TopChartInfo item, Object... conditions) throws APIException {
        return null;
    }

    /**
     * Synchronized so two threads with an empty cache do not both call the server. Example: the
     * first call gets lastUpdateTime 0, fetches for sid "a" and stores the result; a later call
     * with sid "b" skips the fetch and returns the data for "a".
     */
    @Override
    public synchronized TopChartInfo get(Object... conditions) throws APIException {
        if (!hasUpdateCache()) {
            try {
                // Only read on a cache miss; conditions[0] must be a String, or this throws.
                String sid = (String) conditions[0];
                TopChartInfo data = topChartServerDataStore.get().getData(sid);
                topChartInfoLocalDataStore.setData(data);
            } catch (APIException e) {
                // The error is stored before it is rethrown, so later calls on a cache hit throw
                // the same exception without a new request.
                topChartInfoLocalDataStore.setError(e);
                throw e;
            }
        } else {
            APIException error = topChartInfoLocalDataStore.getError();

            if (error != null) {
                throw error;
            }
        }

        return topChartInfoLocalDataStore.getData();
    }

    private void updateChannelLikeStatus(String channelId, boolean isLiked) {
        // Changes the cached objects in place, without a server call; when nothing is cached yet,
        // the event has no effect.
        TopChartInfo topChartInfo = topChartInfoLocalDataStore.getData();
        if (topChartInfo != null) {
            List<Channel> topDailyChart = topChartInfo.topDailyChart;
            if (topDailyChart != null && !topDailyChart.isEmpty()) {
                updateChannelLikeStatus(topChartInfo.topDailyChart, channelId, isLiked);
            }

            List<Channel> topWeeklyChart = topChartInfo.topWeeklyChart;
            if (topWeeklyChart != null && !topWeeklyChart.isEmpty()) {
                updateChannelLikeStatus(topChartInfo.topWeeklyChart, channelId, isLiked);
            }
        }
    }

    private void updateChannelLikeStatus(List<Channel> channels, String channelId, boolean isLiked) {
        if (channels == null || channels.isEmpty()) {
            return;
        }

        // Every channel whose id matches is updated, so a channel listed twice in one chart is
        // changed twice. Example: likeCount 10 becomes 11 on like and 9 on dislike, with no check
        // against the current isLike.
        for (Channel channel : channels) {
            if (channel.id.equals(channelId)) {
                channel.isLike = isLiked;
                int likeCount = channel.likeCount;
                channel.likeCount = isLiked ? likeCount + 1 : likeCount - 1;
            }
        }
    }

    /**
     * Carries no data; receivers read the charts again from the repository.
     */
    public static class TopChartUpdateEvent {
    }

}
