/*
 * Wraps the playlist HTTP API in blocking calls to create, add songs to, delete, update, fetch and
 * list playlists. Each method checks its arguments and passes the session id to APIUtil.validate.
 * It then builds header or query maps with the ApiParamsBuilder and runs the Retrofit call through
 * the inherited apiCaller. Depending on the method, it returns the parsed body or reports HTTP
 * success as a boolean. Methods that return a body throw APIException with code -107 when the
 * response body is null.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistListEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

public final class MyPlaylistRepository extends ApiCallWrapper {

    @NotNull
    public final MyPlaylistApi playlistApi;

    @NotNull
    public final ApiParamsBuilder urlQuery;

    public MyPlaylistRepository(
            @NotNull ApiRequest apiCaller,
            @NotNull MyPlaylistApi myPlaylistAPI,
            @NotNull ApiParamsBuilder urlQuery) {
        super(apiCaller);
        Intrinsics.checkNotNullParameter(apiCaller, "apiCaller");
        Intrinsics.checkNotNullParameter(myPlaylistAPI, "myPlaylistAPI");
        Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
        this.playlistApi = myPlaylistAPI;
        this.urlQuery = urlQuery;
    }

    @NotNull
    public final CreatePlaylistResponse createPlaylist(

            @NotNull String sid,
            @NotNull String title,
            @NotNull String content
    ) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        APIUtil.validate(sid);
        Map<String, String> headerMap = urlQuery.buildHeaderMap(sid);
        Map<String, String> data = urlQuery.buildPlaylistFields(title, content);
        // A builder that returned null fails here with an exception, before any request is created
        // or sent.
        Intrinsics.checkNotNull(headerMap);
        Intrinsics.checkNotNull(data);

        // The call runs through apiCaller, the ApiRequest handed to the superclass, with the form
        // fields sent as a map beside the session headers.
        Response<CreatePlaylistResponse> response = apiCaller
                .execute(playlistApi.createPlaylist(headerMap, data));

        CreatePlaylistResponse body = response.body();
        // A response with no body is turned into APIException code -107, so callers of this method
        // never receive null.
        if (body != null) {
            return body;
        } else {
            throw new APIException("Response body is null", -107);
        }
    }

    /**
     * Returns only whether the HTTP response was successful; the Void body is ignored. The song
     * ids travel wrapped in an AddMyPlaylistSongsRequest body.
     */
    public final boolean addSongsToPlaylist(
            @NotNull String sid,
            @NotNull String playlistId,
            @NotNull List<String> songList
    ) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(songList, "songList");
        APIUtil.validate(sid);
        Map<String, String> headerMap = urlQuery.buildHeaderMap(sid);
        AddMyPlaylistSongsRequest request = new AddMyPlaylistSongsRequest(songList);
        Intrinsics.checkNotNull(headerMap);
        Call<Void> call = playlistApi.addSongs(
                playlistId,
                headerMap,
                request
        );
        return apiCaller.execute(call).isSuccessful();
    }

    /**
     * Like addSongsToPlaylist, reports only the HTTP success flag.
     */
    public final boolean deletePlaylist(
            @NotNull String sid,
            @NotNull String playlistId
    ) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        APIUtil.validate(sid);
        Map<String, String> headerMap = urlQuery.buildHeaderMap(sid);
        Intrinsics.checkNotNull(headerMap);
        Call<Void> call = playlistApi.deletePlaylist(playlistId, headerMap);
        return apiCaller.execute(call).isSuccessful();
    }

    /**
     * Sends title, content and the full song list in one PlaylistRequestBody and returns the
     * playlist detail the server sends back.
     */
    @NotNull
    public final MyPlaylistDetailEntity updatePlaylist(
            @NotNull String sid,
            @NotNull String playlistId,
            @NotNull String title,
            @NotNull String content,
            @NotNull List<String> songList
    ) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(songList, "songList");
        APIUtil.validate(sid);
        Map<String, String> headerMap = urlQuery.buildHeaderMap(sid);
        PlaylistRequestBody requestBody = new PlaylistRequestBody(title, content, songList);
        Intrinsics.checkNotNull(headerMap);

        Response<MyPlaylistDetailEntity> response = apiCaller
                .execute(playlistApi.updatePlaylist(
                        playlistId,
                        headerMap,
                        requestBody
                ));

        MyPlaylistDetailEntity body = response.body();
        if (body != null) {
            return body;
        } else {
            throw new APIException("Response body is null", -107);
        }
    }

    @NotNull
    public final MyPlaylistDetailEntity getPlaylist(
            @NotNull String sid,
            @NotNull String playlistId
    ) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        APIUtil.validate(sid);
        // The two read methods build their map with buildSidParams or buildPlaylistListParams,
        // while the write methods use buildHeaderMap.
        Map<String, String> params = urlQuery.buildSidParams(sid);
        Intrinsics.checkNotNull(params);

        Response<MyPlaylistDetailEntity> response = apiCaller
                .execute(playlistApi.getPlaylist(playlistId, params));

        MyPlaylistDetailEntity body = response.body();
        if (body != null) {
            return body;
        } else {
            throw new APIException("Response body is null", -107);
        }
    }

    @NotNull
    public final MyPlaylistListEntity getPlaylists(
            @NotNull String sid,
            @Nullable String fbRestHeader,
            int offset
    ) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        APIUtil.validate(sid);
        // offset and the nullable fbRestHeader are forwarded unchanged to buildPlaylistListParams,
        // and a null fbRestHeader is not rejected here.
        Map<String, String> params = urlQuery.buildPlaylistListParams(sid, fbRestHeader, offset);
        Intrinsics.checkNotNull(params);
        Response<MyPlaylistListEntity> response = apiCaller
                .execute(playlistApi.getPlaylists(params));

        MyPlaylistListEntity body = response.body();
        if (body != null) {
            return body;
        } else {
            throw new APIException("Response body is null", -107);
        }
    }
}
