/*
 * Fetches one group's channel list from the recommendation API and converts it with
 * channelMapper.toLocalPlaylists; cancel stops both the base data store and the API client.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class RecommendationLoader extends AbstractServerDataStore<List<Channel>> {

    public RecommendationApiClient apiClient;
    public PlaylistMapper2 channelMapper;

    public RecommendationLoader(RecommendationApiClient recommendationAPIClient, PlaylistMapper2 channelMapper) {
        this.apiClient = recommendationAPIClient;
        this.channelMapper = channelMapper;
    }

    @Override
    public void cancel() {
        super.cancel();
        apiClient.cancel();
    }

    @Override
    public List<Channel> getting(Object... objects) throws APIException {
        // The group id must be the first argument; a non-String throws ClassCastException, and no
        // arguments throws ArrayIndexOutOfBoundsException.
        final String groupId = (String) objects[0];
        return channelMapper.toLocalPlaylists(apiClient.fetchChannels(groupId));
    }
}
