/*
 * Fetches channels from one of two API clients depending on the GetParams subtype. A simple
 * request calls the playlist info client with a sid and id list and maps the result to channels. A
 * detail request calls the playlist detail client and maps its playlist to a single channel. Any
 * other request yields an empty list, and cancel stops the base store and both clients.
 */
package com.lanretix.android.UtaPass.data.repository.playlist;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.entrance.PlaylistDetailEntity;
import com.lanretix.android.UtaPass.data.api.playlist.PlaylistDetailAPIClient;
import com.lanretix.android.UtaPass.data.api.playlist.PlaylistInfoAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelServerDataStore extends AbstractServerDataStore<List<Channel>> {

    private ChannelMapper channelMapper;
    private PlaylistInfoAPIClient playlistInfoAPIClient;
    private PlaylistDetailAPIClient playlistDetailAPIClient;

    public ChannelServerDataStore(PlaylistDetailAPIClient playlistDetailAPIClient,
                                  PlaylistInfoAPIClient playlistInfoAPIClient,
                                  ChannelMapper channelMapper) {
        this.playlistDetailAPIClient = playlistDetailAPIClient;
        this.playlistInfoAPIClient = playlistInfoAPIClient;
        this.channelMapper = channelMapper;
    }

    @NonNull
    @Override
    public List<Channel> getting(Object... extra) throws APIException {
        // extra[0] must be a GetParams. A null value matches neither branch and returns the empty
        // list.
        GetParams params = (GetParams) extra[0];
        if (params instanceof GetParams.GetSimplePlaylists) {
            final GetParams.GetSimplePlaylists simpleListParams = (GetParams.GetSimplePlaylists) params;

            return channelMapper.toChannels(playlistInfoAPIClient.getPlaylists(simpleListParams.sid, simpleListParams.idList));
        } else if (params instanceof GetParams.GetDetailPlaylist) {
            final GetParams.GetDetailPlaylist detailPlaylist = (GetParams.GetDetailPlaylist) params;

            // query and queryFrom are passed on as given. ChannelRepositoryImpl fills them from
            // playlistIdName and mode.
            PlaylistDetailEntity entity = playlistDetailAPIClient.getPlaylist(detailPlaylist.sid,
                    detailPlaylist.playlistId,
                    detailPlaylist.query,
                    detailPlaylist.queryFrom);

            // Only the playlist part of the response body is mapped; the rest of the entity is
            // dropped.
            Channel detailPlaylistInfo = channelMapper.toChannel(entity.data.playlist);

            // Copied into an ArrayList so the one-element list returned can be changed by the
            // caller, unlike the singletonList alone.
            return new ArrayList<>(Collections.singletonList(detailPlaylistInfo));
        }

        // The shared immutable empty list, so a caller adding to this result gets an exception.
        return Collections.EMPTY_LIST;
    }

    @Override
    public void cancel() {
        super.cancel();
        playlistInfoAPIClient.cancel();
        playlistDetailAPIClient.cancel();
    }
}
