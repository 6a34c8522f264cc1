/*
 * Exposes the favorites endpoints as blocking calls that validate their input, build a query map,
 * and run a Retrofit call through the inherited apiCaller. Each public method checks the sid
 * first, plus either the page limit or the item id. It then asks urlQuery for the parameter map,
 * gets a Call from favoriteApi, and executes it synchronously. List methods return the decoded
 * body, which may be null. Add and remove methods return only whether the HTTP status was
 * successful. Any validation failure throws APIException with code -103 before a request is built.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.Map;

import retrofit2.Call;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteSongListEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

public class FavoriteApiClient extends ApiCallWrapper {
    /**
     * Both collaborators are public and mutable, so they can be swapped after construction; every
     * request reads them at call time.
     */
    public FavoriteApi favoriteApi;
    public ApiParamsBuilder urlQuery;


    public FavoriteApiClient(ApiRequest apiCaller,
                             FavoriteApi favoriteApi, ApiParamsBuilder apiRequestParam) {
        super(apiCaller);
        this.favoriteApi = favoriteApi;
        urlQuery = apiRequestParam;
    }

    /**
     * The null-or-empty check runs first, so APIUtil.isValidSid never sees an empty sid. Both
     * failures share code -103 and differ only in their message.
     */
    private void validateSid(String sid) throws APIException {
        if (StringUtils2.isNullOrEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }
        boolean isValidSid = APIUtil.isValidSid(sid);
        if (!isValidSid) {
            throw new APIException("sid is invalid", -103);
        }
    }

    /**
     * Returns null whenever Retrofit yields no body, for example on a non-2xx response, so callers
     * must handle null as well as APIException.
     */
    @Nullable
    public FavoriteSongListEntity getFavoriteSongs(String sid, String offsetCursor, int limit, int sortType) throws APIException {
        // Validation runs before the params are built, so bad input never reaches the network
        // layer.
        validatePaging(sid, limit);
        Map<String, String> params = urlQuery.favoriteListParams(sid, offsetCursor, limit, sortType);
        Call<FavoriteSongListEntity> call = favoriteApi.getFavoriteSongs(params);
        retrofit2.Response<FavoriteSongListEntity> response = apiCaller.execute(call);
        return response.body();
    }

    /**
     * Uses the same sort-aware parameter map as getFavoriteSongs; only the endpoint and the
     * decoded entity type differ.
     */
    @Nullable
    public FavoriteAlbumListEntity getFavoriteAlbums(String sid, String offsetCursor, int limit, int sortType) throws APIException {
        validatePaging(sid, limit);
        Map<String, String> params = urlQuery.favoriteListParams(sid, offsetCursor, limit, sortType);
        Call<FavoriteAlbumListEntity> call = favoriteApi.getFavoriteAlbums(params);
        retrofit2.Response<FavoriteAlbumListEntity> response = apiCaller.execute(call);
        return response.body();
    }


    /**
     * Shares the songs and albums parameter map, including sortType, and may also return null when
     * the body is absent.
     */
    @Nullable
    public FavoritePlaylistListEntity getFavoriteArtists(String sid, String offsetCursor, int limit, int sortType) throws APIException {
        validatePaging(sid, limit);
        Map<String, String> params = urlQuery.favoriteListParams(sid, offsetCursor, limit, sortType);
        Call<FavoritePlaylistListEntity> call = favoriteApi.getFavoriteArtists(params);
        retrofit2.Response<FavoritePlaylistListEntity> response = apiCaller.execute(call);
        return response.body();
    }

    /**
     * Takes no sortType, so it builds its map with favoriteChannelListParams instead of the
     * sort-aware builder.
     */
    @Nullable
    public FavoriteChannelListEntity getFavoriteChannels(String sid, String offsetCursor, int limit) throws APIException {
        validatePaging(sid, limit);
        Map<String, String> params = urlQuery.favoriteChannelListParams(sid, offsetCursor, limit);
        Call<FavoriteChannelListEntity> call = favoriteApi.getFavoriteChannels(params);
        retrofit2.Response<FavoriteChannelListEntity> response = apiCaller.execute(call);
        return response.body();
    }

    /**
     * Accepts limit 1 to 100 inclusive: 0 or 101 throw, while 1 and 100 pass. The sid is checked
     * first, so an empty sid is reported even if the limit is also bad.
     */
    public final void validatePaging(String sid, int limit) throws APIException {
        validateSid(sid);
        if (limit < 1 || limit > 100) {
            throw new APIException("limit should be between 30 and 100", -103);
        }
    }

    /**
     * Used by all eight add and remove methods for any kind of id. It checks the sid, then only
     * that the id is non-empty; the id's format is not checked.
     */
    public final void validateChannelId(String sid, String channelId) throws APIException {
        validateSid(sid);
        if (StringUtils2.isNullOrEmpty(channelId)) {
            throw new APIException("channel id is empty", -103);
        }
    }

    /**
     * The item id is passed to favoriteApi separately from the sid-only map built by
     * addFavoriteParams.
     */
    public boolean addFavoriteAlbum(String sid, String albumId) throws APIException {
        validateChannelId(sid, albumId);
        Call<Void> call = favoriteApi.addFavoriteAlbum(albumId, urlQuery.addFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        // isSuccessful is true only for status codes 200 to 299; the Void body carries nothing to
        // read.
        return response.isSuccessful();
    }

    public boolean addFavoriteArtist(String sid, String artistId) throws APIException {
        validateChannelId(sid, artistId);
        Call<Void> call = favoriteApi.addFavoriteArtist(artistId, urlQuery.addFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        return response.isSuccessful();
    }

    public boolean addFavoriteChannel(String sid, String channelId) throws APIException {
        validateChannelId(sid, channelId);
        Call<Void> call = favoriteApi.addFavoriteChannel(channelId, urlQuery.addFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        return response.isSuccessful();
    }

    public boolean addFavoriteSong(String sid, String songId) throws APIException {
        validateChannelId(sid, songId);
        Call<Void> call = favoriteApi.addFavoriteSong(songId, urlQuery.addFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        return response.isSuccessful();
    }

    /**
     * Removals mirror the add methods, differing only in using removeFavoriteParams and the remove
     * endpoints.
     */
    public boolean removeFavoriteAlbum(String sid, String albumId) throws APIException {
        validateChannelId(sid, albumId);
        Call<Void> call = favoriteApi.removeFavoriteAlbum(albumId, urlQuery.removeFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        return response.isSuccessful();
    }

    public boolean removeFavoriteArtist(String sid, String artistId) throws APIException {
        validateChannelId(sid, artistId);
        Call<Void> call = favoriteApi.removeFavoriteArtist(artistId, urlQuery.removeFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        return response.isSuccessful();
    }

    public boolean removeFavoriteChannel(String sid, String channelId) throws APIException {
        validateChannelId(sid, channelId);
        Call<Void> call = favoriteApi.removeFavoriteChannel(channelId, urlQuery.removeFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        return response.isSuccessful();
    }

    public boolean removeFavoriteSong(String sid, String songId) throws APIException {
        validateChannelId(sid, songId);
        Call<Void> call = favoriteApi.removeFavoriteSong(songId, urlQuery.removeFavoriteParams(sid));
        retrofit2.Response<Void> response = apiCaller.execute(call);
        return response.isSuccessful();
    }
}
