/*
 * Server-side source of AutoPlayPlaylist data. getting reads a channel id and a content id from
 * its arguments, asks RecommendationAPIClient for the auto-play playlists, and converts the result
 * with ChannelMapper. cancel stops work in the base class and also in the API client.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.recommendation.RecommendationAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class AutoPlayServerDataStore extends AbstractServerDataStore<AutoPlayPlaylist> {

    private RecommendationAPIClient recommendationAPIClient;
    private ChannelMapper channelMapper;

    public AutoPlayServerDataStore(RecommendationAPIClient recommendationAPIClient, ChannelMapper channelMapper) {
        this.recommendationAPIClient = recommendationAPIClient;
        this.channelMapper = channelMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        recommendationAPIClient.cancel();
    }

    @Override
    public AutoPlayPlaylist getting(Object... params) throws APIException {
        // Arguments are positional and unchecked: index 0 must be the channel id and index 1 the
        // content id, both Strings. Fewer arguments or other types make the array access or the
        // cast throw.
        String channelId = (String) params[0];
        String contentId = (String) params[1];
        return channelMapper.toAutoPlayPlaylistsFromBeans(recommendationAPIClient.getAutoPlayPlaylists(channelId, contentId));
    }
}
