/*
 * Server-side source of local-song recommendation playlists. getting takes a session id as its
 * first argument, requests the playlists from RecommendationAPIClient, and maps the result to a
 * list of Channel with ChannelMapper. cancel stops work in the base class and also in the API
 * client.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.recommendation.RecommendationAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.List;

public class LocalSongRecommendServerDataStore extends AbstractServerDataStore<List<Channel>> {

    private RecommendationAPIClient recommendationAPIClient;
    private ChannelMapper channelMapper;

    public LocalSongRecommendServerDataStore(RecommendationAPIClient recommendationAPIClient, ChannelMapper channelMapper) {
        this.recommendationAPIClient = recommendationAPIClient;
        this.channelMapper = channelMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        recommendationAPIClient.cancel();
    }

    @Override
    public List<Channel> getting(Object... params) throws APIException {
        // Only index 0 is read, and it must be a String session id; a missing argument or another
        // type makes this line throw before any request.
        String sessionId = (String) params[0];
        return channelMapper.toLocalSongRecommendPlaylistsFromBeans(recommendationAPIClient.getLocalSongRecommendPlaylists(sessionId));
    }
}
