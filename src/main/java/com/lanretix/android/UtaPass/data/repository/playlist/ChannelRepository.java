package com.lanretix.android.UtaPass.data.repository.playlist;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

/**
 * Detail channels may be served from cache. Simple channel lists always come from the server.
 */
public interface ChannelRepository extends NewRepository<List<Channel>> {

    /**
     * Get a list of simple channels
     *
     * @param sid  The sid
     * @param idList The list of playlist ids
     * @return The list of simple Playlist
     * @throws APIException the api exception
     */
    List<Channel> getChannels(String sid, List<String> idList) throws APIException;

    /**
     * Get a detail playlist
     *
     * @param sid        The sid
     * @param playlistId The playlist id
     * @return The playlist
     * @throws APIException the api exception
     */
    Channel getDetailChannel(String sid, String playlistId, String playlistIdName, String mode, boolean isUseCache) throws APIException;

    /**
     * Drops the cached channel for this id, so the next cached read fetches again.
     */
    void release(String playlistId);

    /**
     * Check whether or not the playlist has cache
     *
     * @param playlistId The playlist id
     * @return <code>true</code> if has cache, otherwise <code>false</code>
     */
    boolean hasCache(String playlistId);

    /**
     * The method should be called when the component starts
     */
    void onCreate();

    /**
     * The method should be called when the component stops
     */
    void onDestroy();

    /**
     * Posted after a like change alters a cached channel. It carries no data, so listeners must
     * re-read.
     */
    class ChannelUpdateEvent {
    }
}
