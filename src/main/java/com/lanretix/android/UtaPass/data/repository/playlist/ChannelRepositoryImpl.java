/*
 * Supplies channels by dispatching on the GetParams subtype. Simple lists always come from the
 * lazily created server store. Detail requests use a per-id SingleObjectCache when caching is
 * asked for, filling it from the server on a miss. Between onCreate and onDestroy,
 * FavoriteChannelUpdateEvent updates the like flag on a cached channel and on matching entries in
 * the related playlists of cached channels, then posts ChannelUpdateEvent if anything changed.
 * onDestroy also clears the cache; add, remove and update throw.
 */
package com.lanretix.android.UtaPass.data.repository.playlist;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.common.cache.SingleObjectCache;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.util.PlaylistUtil;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

public class ChannelRepositoryImpl implements ChannelRepository {

    /**
     * Cache of detail channels. Lookups, release and hasCache use the playlist id as the key.
     */
    private SingleObjectCache<Channel> channelsLocalDataStore;
    private Lazy<ServerDataStore<List<Channel>>> channelServerDataStore;
    private EventBus eventBus;

    public ChannelRepositoryImpl(EventBus eventBus, Lazy<ServerDataStore<List<Channel>>> channelServerDataStore, SingleObjectCache<Channel> channelsLocalDataStore) {
        this.eventBus = eventBus;
        this.channelServerDataStore = channelServerDataStore;
        this.channelsLocalDataStore = channelsLocalDataStore;
    }

    @Override
    public void reset() {
        channelsLocalDataStore.clear();
    }

    @Override
    public List<Channel> add(List<Channel> data, Object... extra) throws APIException {
        throw new UnsupportedOperationException("ChannelRepositoryImpl does not support add");
    }

    @NonNull
    @Override
    public List<Channel> get(Object... extra) throws APIException {
        // extra[0] must be a GetParams. A null value or a plain GetParams fails both instanceof
        // checks and yields the immutable empty list below, while an empty extra array throws.
        GetParams params = (GetParams) extra[0];
        if (params instanceof GetParams.GetSimplePlaylists) {
            // Simple playlist lists are never read from or written to the cache.
            return channelServerDataStore.get().getData(params);
        } else if (params instanceof GetParams.GetDetailPlaylist) {
            final GetParams.GetDetailPlaylist detailPlaylistParams = (GetParams.GetDetailPlaylist) params;

            return getDetailPlaylist(detailPlaylistParams);
        }

        return Collections.emptyList();
    }

    private List<Channel> getDetailPlaylist(GetParams.GetDetailPlaylist detailPlaylistParams) throws APIException {
        List<Channel> channels;

        // With isUseCache false the server result is returned without touching the cache, so it is
        // neither read nor refreshed.
        if (detailPlaylistParams.isUseCache) {
            Channel cachedPlaylist = channelsLocalDataStore.get(detailPlaylistParams.playlistId);
            if (cachedPlaylist == null) {
                // On a miss the whole server list is put into the cache, so the next cached
                // request for this id is served locally.
                channels = channelServerDataStore.get().getData(detailPlaylistParams);
                channelsLocalDataStore.put(channels);
            } else {
                // A hit returns the cached Channel instance itself inside an immutable one-element
                // list, so changes a caller makes to it also change the cached entry.
                channels = Collections.singletonList(cachedPlaylist);
            }
        } else {
            channels = channelServerDataStore.get().getData(detailPlaylistParams);
        }
        return channels;
    }

    @Override
    public List<Channel> remove(List<Channel> data, Object... extra) throws APIException {
        throw new UnsupportedOperationException("ChannelRepositoryImpl does not support remove");
    }

    @Override
    public List<Channel> update(List<Channel> data, Object... extra) throws APIException {
        throw new UnsupportedOperationException("ChannelRepositoryImpl does not support update");
    }

    @Override
    public List<Channel> getChannels(String sid, List<String> idList) throws APIException {
        return get(GetParams.getSimplePlaylists(sid, idList));
    }

    @Override
    public Channel getDetailChannel(String sid, String playlistId, String playlistIdName, String mode, boolean isUseCache) throws APIException {
        // playlistIdName and mode are stored in the query and queryFrom fields of the request.
        GetParams params = GetParams.getDetailPlaylist(sid, playlistId, playlistIdName, mode, isUseCache);

        List<Channel> channels = get(params);
        // Only the first channel is used. An empty result gives null, so callers must handle a
        // null channel.
        return channels.isEmpty() ? null : channels.get(0);
    }

    @Override
    public void release(String playlistId) {
        // After release, the next cached detail request for this id goes to the server again.
        channelsLocalDataStore.remove(playlistId);
    }

    @Override
    public boolean hasCache(String playlistId) {
        return channelsLocalDataStore.get(playlistId) != null;
    }

    @Override
    public void onCreate() {
        // Must be called before like events can reach onEvent. Until then cached channels keep
        // their old like flags.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        // Unregisters first so no event touches the cache after it is cleared. Later detail
        // requests then refetch from the server.
        reset();
    }

    /**
     * EventBus finds this handler by its onEvent name once the object is registered. Actions other
     * than liked and disliked are ignored.
     */
    public void onEvent(final FavoriteChannelUpdateEvent event) {
        boolean notifyEvent = false;
        switch (event.action) {
            case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
                if (updateChannelLikeStatus(event.channelId, true)) {
                    notifyEvent = true;
                }
                break;
            case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
                if (updateChannelLikeStatus(event.channelId, false)) {
                    notifyEvent = true;
                }
                break;
            default:
                break;
        }

        // Posted only when at least one cached object changed. For example, liking channel "a"
        // that is not cached but appears in the related playlists of cached channel "b" still
        // posts.
        if (notifyEvent) {
            eventBus.post(new ChannelUpdateEvent());
        }
    }

    /**
     * Update channel like status in local
     *
     * @param channelId The channel id
     * @param like      The like status want to change
     * @return <code>true</code> if this object is the same as the channel
     * argument; <code>false</code> otherwise.
     */
    private boolean updateChannelLikeStatus(String channelId, boolean like) {
        boolean isUpdated = false;

        // Update in cached channel
        Channel channel = channelsLocalDataStore.get(channelId);
        if (channel != null) {
            PlaylistUtil.updateChannelLike(channel, like);
            // The channel was changed in place, so it is written back to the cache.
            channelsLocalDataStore.update(channel);
            isUpdated = true;
        }

        // Update in related playlist
        Iterable<String> ids = channelsLocalDataStore.idSet();
        for (String id : ids) {
            Channel detailChannel = channelsLocalDataStore.get(id);
            if (detailChannel != null) {
                List<Channel> relatedChannels = detailChannel.relatedPlaylists;
                if (relatedChannels != null && !relatedChannels.isEmpty()) {
                    for (Channel relatedChannel : detailChannel.relatedPlaylists) {
                        // Matching is by id, and every matching entry in the list is updated, not
                        // just the first.
                        if (relatedChannel.id.equals(channelId)) {
                            PlaylistUtil.updateChannelLike(relatedChannel, like);
                            isUpdated = true;
                        }
                    }
                    // Written back for every cached channel with a non-empty related list, even
                    // when nothing in it matched.
                    channelsLocalDataStore.update(detailChannel);
                }
            }
        }
        return isUpdated;
    }
}
