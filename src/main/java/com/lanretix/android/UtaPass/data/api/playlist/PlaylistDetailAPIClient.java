/*
 * Fetches one playlist's detail in a fixed order: check the sid and playlist id, build the query
 * map from sid, query and queryFrom, execute the Call through apiCaller, then reject any body that
 * lacks its playlist. Because that last step throws rather than returning null, getPlaylist can
 * promise a non-null result whose data.playlist is set.
 */
package com.lanretix.android.UtaPass.data.api.playlist;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.PlaylistDetailAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.entrance.PlaylistDetailEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PlaylistDetailAPIClient extends RetrofitAPIClient {

    private PlaylistDetailAPI playlistDetailAPI;
    private URLQuery   urlQuery;

    public PlaylistDetailAPIClient(APICaller apiCaller, PlaylistDetailAPI playlistDetailAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.playlistDetailAPI = playlistDetailAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Unlike the sid-only checks in the other clients, this one also requires a non-empty
     * playlistId, because the id is passed to the API apart from the query map. The id gets no
     * format check.
     */
    private void checkIsValidParameters(String sid, String playlistId) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }

        if (TextUtil.isEmpty(playlistId)) {
            throw new APIException("playlist id is empty", -103);
        }
    }

    private void checkPlaylistDetailResponse(PlaylistDetailEntity response) throws APIException {
        // The conditions short-circuit left to right, so response.data is read only once response
        // is known to be non-null. A null at any of the three levels throws UNKNOWN_ERROR rather
        // than -103, which keeps a bad reply distinct from bad input by its code.
        if (response == null || response.data == null || response.data.playlist == null) {
            throw new APIException("null playlist detail response", APIException.ErrorCodes.UNKNOWN_ERROR);
        }
    }

    /**
     * Return the detail of a playlist.
     */
    @NonNull
    public PlaylistDetailEntity getPlaylist(String sid, String playlistId, String query, String queryFrom) throws APIException {
        checkIsValidParameters(sid, playlistId);

        Map<String, String> param = urlQuery.createGetPlaylistDetailGetParams(sid, query, queryFrom);

        Call<PlaylistDetailEntity> call = playlistDetailAPI.check(playlistId, param);
        Response<PlaylistDetailEntity> response = apiCaller.execute(call);
        PlaylistDetailEntity playlistDetailResponse = response.body();
        checkPlaylistDetailResponse(playlistDetailResponse);

        return playlistDetailResponse;
    }
}
