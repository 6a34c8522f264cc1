/*
 * Fetches playlist info for a sid and a list of IDs. It validates the arguments, turns them into a
 * query map with the ApiParamsBuilder and builds the call through ApiService2. The inherited
 * apiCaller runs the call, and the response body is returned.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

public class PlaylistInfoApiClient extends ApiCallWrapper{
    public ApiService2 playlistInfoApi;
    public ApiParamsBuilder urlQuery;

    public PlaylistInfoApiClient(ApiRequest apiCaller, ApiService2 playlistInfoApi, ApiParamsBuilder urlQuery) {
        super(apiCaller);
        this.playlistInfoApi = playlistInfoApi;
        this.urlQuery = urlQuery;
    }

    /**
     * The emptiness check through StringUtils2 runs before APIUtil.isValidSid, and both failures
     * throw with code -103.
     */
    private void validateSid(String sid) throws APIException {
        if (StringUtils2.isNullOrEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }
        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    public final void validateArguments(String sid, List<String> idList)
            throws APIException {
        // Validate sid
        validateSid(sid);

        // Validate idList
        if (idList == null) {
            throw new APIException("idList is null", -103);
        }

        // An empty list is rejected as well as a null one, so buildParams is only reached with at
        // least one ID.
        if (idList.isEmpty()) {
            throw new APIException("idList is empty", -103);
        }
    }

    @Nullable
    public PlaylistsResponse fetchPlaylistInfo(String sid, @NonNull List<String> idList) throws APIException {
        validateArguments(sid, idList);

        Map<String, String> queryMap = urlQuery.buildParams(sid, idList);
        Call<PlaylistsResponse> playlistsResponseCall = playlistInfoApi.getPlaylists(queryMap);

        final Response<PlaylistsResponse> response = apiCaller.execute(playlistsResponseCall);

        // Retrofit's body() is null when the response was not successful, so callers of this
        // @Nullable method must handle null.
        return response.body();
    }
}
