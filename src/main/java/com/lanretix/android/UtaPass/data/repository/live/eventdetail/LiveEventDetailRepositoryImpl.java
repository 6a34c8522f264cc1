/*
 * Serves one live event's detail from a local store, and asks the server only when the stored
 * detail's id differs from the requested eventId. A server result, or the APIException it throws,
 * is written to the local store before it is returned or rethrown. Between onCreate and onDestroy
 * the object is registered on the EventBus. While registered, favorite-channel like and unlike
 * events edit the related playlists of the stored detail, and a LiveEventDetailUpdateEvent is then
 * posted. reset clears the store, so the next get fetches again.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventdetail;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LiveEventDetailRepositoryImpl implements LiveEventDetailRepository {
    private EventBus eventBus;

    /**
     * dagger Lazy builds the server store on the first get() call, which happens on the first
     * cache miss, and returns that same instance afterwards.
     */
    private Lazy<ServerDataStore<LiveEventDetailInfo>> liveEventDetailServerDataStore;
    /**
     * Holds the last fetched detail. get reads it, and the like handlers edit the channels of the
     * detail it returns.
     */
    private APIResultLocalDataStore<LiveEventDetailInfo, APIException> liveEventDetailLocalDataStore;

    public LiveEventDetailRepositoryImpl(EventBus eventBus,
                                         Lazy<ServerDataStore<LiveEventDetailInfo>> liveEventDetailServerDataStore,
                                         APIResultLocalDataStore<LiveEventDetailInfo, APIException> liveEventDetailLocalDataStore) {
        this.eventBus = eventBus;
        this.liveEventDetailServerDataStore = liveEventDetailServerDataStore;
        this.liveEventDetailLocalDataStore = liveEventDetailLocalDataStore;
    }

    /**
     * 指定したイベントIDで、キャッシュを取得できるかを取得
     * @param eventId
     * @return true:try getCache false:getServer
     */
    private boolean hasCache(String eventId) {
        // An empty store always leads to a server fetch.
        if (liveEventDetailLocalDataStore.isEmpty()) {
            return false;
        }

        LiveEventDetailInfo liveEventDetailInfo = liveEventDetailLocalDataStore.getData();

        // Only eventId is compared, so a request for the same event under another ownerId is
        // answered from the store.
        return liveEventDetailInfo != null && liveEventDetailInfo.id.equals(eventId);
    }

    /**
     * Has no fields. Posting it only signals that the stored detail's channel like state was
     * edited.
     */
    public static class LiveEventDetailUpdateEvent{
        public LiveEventDetailUpdateEvent() {

        }
    }

    @Override
    public LiveEventDetailInfo add(LiveEventDetailInfo model, Object... args) throws APIException {
        return null;
    }

    @Override
    public LiveEventDetailInfo getLiveEventDetail(String ownerId, String eventId) throws APIException {
        return get(ownerId, eventId);
    }

    @Override
    public LiveEventDetailInfo get(Object... args) throws APIException {
        // The args are positional, with ownerId at index 0 and eventId at index 1.
        // getLiveEventDetail passes them in that order.
        String ownerId = (String) args[0];
        String eventId = (String) args[1];
        if (!hasCache(eventId)) {
            try {
                LiveEventDetailInfo liveEventDetailInfo = liveEventDetailServerDataStore.get().getData(ownerId, eventId);
                // Storing the result makes the next get for this eventId a cache hit.
                liveEventDetailLocalDataStore.setData(liveEventDetailInfo);
                return liveEventDetailInfo;
            } catch (APIException e) {
                // The error is recorded in the local store, and the same exception is then
                // rethrown to the caller.
                liveEventDetailLocalDataStore.setError(e);
                throw e;
            }
        } else {
            return liveEventDetailLocalDataStore.getData();
        }
    }

    @Override
    public LiveEventDetailInfo update(LiveEventDetailInfo model, Object... args) throws APIException {
        return null;
    }

    @Override
    public LiveEventDetailInfo remove(LiveEventDetailInfo model, Object... args) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        liveEventDetailLocalDataStore.clear();
    }

    public void onCreate() {
        // Without registration onEvent is never called, and the stored like counts stay unchanged.
        eventBus.register(this);
    }

    public void onDestroy() {
        eventBus.unregister(this);
    }

    private void updateChannelLikeStatus(String channelId, boolean isLike) {
        // Edits the channels of the detail that the local store returns. Nothing is written back
        // with setData.
        LiveEventDetailInfo liveEventDetailInfo = liveEventDetailLocalDataStore.getData();

        if  (liveEventDetailInfo == null) {
            return;
        }

        List<Channel> channels = liveEventDetailInfo.relatedPlaylists;
        if (channels == null || channels.isEmpty()) {
            return;
        }

        updateChannelLikeStatus(liveEventDetailInfo.relatedPlaylists, channelId, isLike);
    }

    private void updateChannelLikeStatus(List<Channel> channelList, String channelId, boolean isLike) {
        if (channelList == null || channelList.isEmpty()) {
            return;
        }

        for (Channel channel : channelList) {
            // Every channel with a matching id is changed, because the loop does not stop at the
            // first match.
            if (channel.id.equals(channelId)) {
                channel.isLike = isLike;
                // Example: a likeCount of 10 becomes 11 on a like and 9 on an unlike. The count
                // moves by one per event, whatever the previous isLike value was.
                int likeCount = channel.likeCount;
                if (isLike) {
                    likeCount++;
                } else {
                    likeCount--;
                }
                channel.likeCount = likeCount;
            }
        }
    }

    /**
     * greenrobot EventBus calls this for each FavoriteChannelUpdateEvent posted while the object
     * is registered. Any other action value is ignored and posts nothing.
     */
    public void onEvent(FavoriteChannelUpdateEvent event) {
        switch (event.action) {
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                updateChannelLikeStatus(event.channelId, true);
                // Posted for both like and unlike even when no cached channel matched, so listeners
                // refresh either way.
                eventBus.post(new LiveEventDetailUpdateEvent());
                break;
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                updateChannelLikeStatus(event.channelId, false);
                eventBus.post(new LiveEventDetailUpdateEvent());
                break;
            default:
                break;
        }
    }
}
