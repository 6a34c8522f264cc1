/*
 * Caches "you may like" playlists and keeps their like state in step with favorite-channel events.
 * get asks a lazily created server data store only while the local store's last update time is 0,
 * and otherwise returns the stored list. While registered on the EventBus between onCreate and
 * onDestroy, onEvent receives FavoriteChannelUpdateEvent. A like or dislike of a cached channel is
 * written into that Channel, and a YouMayLikePlaylistUpdateEvent is then posted. reset calls clear
 * on the local store.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

public class YouMaylikeRepositoryImpl implements YouMayLikeRepository, NewRepository<List<Channel>> {

    private Lazy<ServerDataStore<List<Channel>>> youMayLikeServerDataStore;
    private APIResultLocalDataStore<List<Channel>, APIException> youMayLikeLocalDataStore;
    /**
     * The same bus both delivers favorite-channel events to this object and carries the update
     * event this object posts.
     */
    private EventBus eventBus;

    public YouMaylikeRepositoryImpl(EventBus eventBus, Lazy<ServerDataStore<List<Channel>>> youMayLikeServerDataStore,
                                    APIResultLocalDataStore<List<Channel>, APIException> youMayLikeLocalDataStore) {
        this.eventBus = eventBus;
        this.youMayLikeServerDataStore = youMayLikeServerDataStore;
        this.youMayLikeLocalDataStore = youMayLikeLocalDataStore;
    }

    @Override
    public List<Channel> add(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<Channel> getYouMayLikePlaylists(String sessionId) throws APIException {
        return get(sessionId);
    }

    @Override
    public void onCreate() {
        // Registers this object so EventBus delivers FavoriteChannelUpdateEvent to onEvent.
        // Without this call, like changes never reach the cached channels, and onDestroy must undo
        // it.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
    }

    /**
     * Actions other than liked and disliked are ignored. The update event is posted only when a
     * cached channel matched, so listeners hear nothing about channels outside this list.
     */
    public void onEvent(FavoriteChannelUpdateEvent favoriteChannelUpdateEvent) {
        switch (favoriteChannelUpdateEvent.action) {
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                if (updateChannelLikeStatus(favoriteChannelUpdateEvent.channelId, true)) {
                    eventBus.post(new YouMayLikePlaylistUpdateEvent());
                }
                break;
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                if (updateChannelLikeStatus(favoriteChannelUpdateEvent.channelId, false)) {
                    eventBus.post(new YouMayLikePlaylistUpdateEvent());
                }
                break;
        }
    }

    /**
     * Walks the cached list and changes the first Channel whose id equals channelId, setting
     * isLike and moving likeCount by one. It returns false when nothing is cached or no id
     * matches. Example: likeCount 10 becomes 11 after a like and 9 after a dislike.
     */
    private boolean updateChannelLikeStatus(String channelId, boolean isLike) {
        List<Channel> channels;
        if ((channels = youMayLikeLocalDataStore.getData()) != null) {
            for (Channel channel : channels) {
                if (channel.id.equals(channelId)) {
                    channel.isLike = isLike;
                    // Reads isLike after it has just been set, so the direction of the change
                    // follows the new state: plus one for a like, minus one for a dislike.
                    channel.likeCount = channel.isLike ? (channel.likeCount + 1) : (channel.likeCount - 1);
                    // Stops at the first match, so only one channel changes even if the list holds
                    // the same id twice.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<Channel> remove(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        youMayLikeLocalDataStore.clear();
    }

    @Override
    public List<Channel> update(List<Channel> object, Object... params) throws APIException {
        return null;
    }

    @Override
    public List<Channel> get(Object... params) throws APIException {
        // A last update time of 0 is the only case that triggers a server request. Otherwise
        // params is not read and the stored list, including any like edits, is returned.
        if (youMayLikeLocalDataStore.getLastUpdateTime() == 0) {
            String sessionId = (String) params[0];
            // params[0] must be a String session id; a missing argument or another type makes this
            // line throw before the store is written.
            List<Channel> result = youMayLikeServerDataStore.get().getData(sessionId);
            youMayLikeLocalDataStore.setData(result);
        }
        return youMayLikeLocalDataStore.getData();
    }
}
