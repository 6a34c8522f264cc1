/*
 * Fetches a playlist's detail through a Retrofit API in three steps. First it checks the session
 * id and playlist id. Then it builds the query map from the session id and the search context.
 * Finally it executes the call through the inherited ApiRequest and rejects any response without
 * playlist data. Validation failures surface as APIException, with code -103 for bad input and
 * -107 for a missing playlist.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.Map;

import retrofit2.Call;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

public class PlaylistDetailRepository extends ApiCallWrapper {

    public PlaylistDetailApi playlistDetailApi;
    public ApiParamsBuilder urlQuery;

    public PlaylistDetailRepository(ApiRequest apiRequest,
                                    PlaylistDetailApi playlistDetailApi,
                                    ApiParamsBuilder urlQuery) {
        super(apiRequest);
        this.playlistDetailApi = playlistDetailApi;
        this.urlQuery = urlQuery;
    }

    private void validateParams(String sid, String playlistId) throws APIException {
        if (StringUtils2.isNullOrEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        // Runs after the empty check, so isValidSid is not reached with null or empty input.
        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }

        if (StringUtils2.isNullOrEmpty(playlistId)) {
            throw new APIException("playlist id is empty", -103);
        }
    }

    public final void validateResponse(PlaylistResponse tracks) throws APIException {
        // Short-circuit order keeps each later field access from hitting a null, and every missing
        // level gives the same -107 error.
        if (tracks == null
                || tracks.data == null
                || tracks.data.playlist == null) {
            throw new APIException("null playlist detail response", -107);
        }
    }

    @NonNull
    public PlaylistResponse getPlaylistDetail(String sid, String playlistId, String query, String queryFrom) throws APIException {
        validateParams(sid, playlistId);

        Map<String, String> map = urlQuery.getQueryMap(sid, query, queryFrom);
        Call<PlaylistResponse> callGetPlaylistDetail = playlistDetailApi.getPlaylistDetail(playlistId, map);

        retrofit2.Response<PlaylistResponse> responseGetPlaylistDetail = apiRequest.execute(callGetPlaylistDetail);
        // In Retrofit, body() can be null, for example for an unsuccessful response;
        // validateResponse then turns that into the -107 error.
        PlaylistResponse data = responseGetPlaylistDetail.body();

        validateResponse(data);
        return data;
    }

}
