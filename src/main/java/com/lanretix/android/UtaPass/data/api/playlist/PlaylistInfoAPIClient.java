/*
 * Fetches info for several playlists in one request. The sid and the id list are checked, URLQuery
 * turns them into one query map, and the Call from PlaylistInfoAPI runs through apiCaller. The
 * parsed body is returned as is and may be null, so getPlaylists is marked @Nullable even though
 * its input is checked.
 */
package com.lanretix.android.UtaPass.data.api.playlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.PlaylistInfoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.entrance.PlaylistInfoEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PlaylistInfoAPIClient extends RetrofitAPIClient {

    private PlaylistInfoAPI playlistInfoAPI;
    private URLQuery        urlQuery;

    public PlaylistInfoAPIClient(APICaller apiCaller, PlaylistInfoAPI playlistInfoAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.playlistInfoAPI = playlistInfoAPI;
        this.urlQuery = urlQuery;
    }

    private void checkIsValidParameters(String sid) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    /**
     * This overload runs the sid checks first, so a bad sid is reported before any list problem. A
     * null list and an empty list get separate messages but share code -103.
     */
    private void checkIsValidParameters(String sid, List<String> idList) throws APIException {
        checkIsValidParameters(sid);

        if (idList == null) {
            throw new APIException("idList is null", -103);
        }

        if (idList.isEmpty()) {
            throw new APIException("idList is empty", -103);
        }
    }

    /**
     * Return the info of the playlists with the given ids.
     */
    @Nullable
    public PlaylistInfoEntity getPlaylists(String sid, @NonNull List<String> idList) throws APIException {
        checkIsValidParameters(sid, idList);

        // All ids go into a single params map, so a list of three ids still makes one call rather
        // than three.
        Map<String, String> param = urlQuery.createGetPlaylistsGetParams(sid, idList);

        Call<PlaylistInfoEntity> call = playlistInfoAPI.check(param);
        Response<PlaylistInfoEntity> response = apiCaller.execute(call);

        return response.body();
    }

}
