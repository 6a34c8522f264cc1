/*
 * Declares the Retrofit calls that list, read, create, edit, delete and add songs to playlists on
 * the my_playlist_url host. Single-playlist calls put the id in the playlist_id path segment,
 * which Retrofit URL-encodes, so an id containing a slash stays one segment as %2F. Both limit
 * error codes exist twice, as interface constants and in Companion, whose only instance is exposed
 * as COMPANION.
 */
package com.lanretix.android.UtaPass.data.api;

import unnamed.AddMyPlaylistSongsRequest;
import com.lanretix.android.UtaPass.data.api.entity.EditMyPlaylistRequestEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistDetailEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistListEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "my_playlist_url")
public interface MyPlaylistAPI {
    /**
     * Matches the constant of the same name in Companion; change both together so the two names
     * keep one value.
     */
    int REACHING_MY_PLAYLIST_LIMIT_ERROR_CODE = 2;
    int REACHING_MY_PLAYLIST_SONGS_LIMIT_ERROR_CODE = 3;
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    @GET("/v1/me/playlists")
    @Headers("Accept: application/json")
    Call<MyPlaylistListEntity> getMyPlaylists(@QueryMap @NotNull Map<String, String> queryParameter);

    @NotNull
    @GET("/v1/playlists/{playlist_id}")
    @Headers("Accept: application/json")
    Call<MyPlaylistDetailEntity> getMyPlaylistDetail(@Path("playlist_id") @NotNull String playlistId,
                                                     @QueryMap @NotNull Map<String, String> queryParameter);

    /**
     * Form-encoded: formParameters become the request body, while queryParameter stays on the URL.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/v1/me/playlists")
    @Headers("Accept: application/json")
    Call<MyPlaylistEntity> addMyPlaylist(@QueryMap @NotNull Map<String, String> queryParameter,
                                         @FieldMap @NotNull Map<String, String> formParameters);

    /**
     * With a Void result Retrofit discards the response body, so the caller learns about success
     * only from the HTTP status.
     */
    @NotNull
    @DELETE("/v1/me/playlists/{playlist_id}")
    @Headers("Accept: application/json")
    Call<Void> deleteMyPlaylist(@Path("playlist_id") @NotNull String playlistId,
                                        @QueryMap @NotNull Map<String, String> queryParameter);

    /**
     * The entity is serialised into the request body by the converter the Retrofit instance was
     * built with; the response is parsed into the same type that getMyPlaylistDetail returns.
     */
    @NotNull
    @PATCH("/v1/me/playlists/{playlist_id}")
    @Headers("Accept: application/json")
    Call<MyPlaylistDetailEntity> editMyPlaylist(@Path("playlist_id") @NotNull String playlistId,
                                                @QueryMap @NotNull Map<String, String> queryParameter,
                                                @Body @NotNull EditMyPlaylistRequestEntity entity);

    /**
     * The songs travel in the request body; as with deleteMyPlaylist, the Void result leaves only
     * the status code to report success.
     */
    @NotNull
    @PUT("/v1/me/playlists/{playlist_id}/songs")
    @Headers("Accept: application/json")
    Call<Void> addMyPlaylistSongs(@Path("playlist_id") @NotNull String playlistId,
                                          @QueryMap @NotNull Map<String, String> queryParameters,
                                          @Body @NotNull AddMyPlaylistSongsRequest entity);

    final class Companion {
        public static final int REACHING_MY_PLAYLIST_LIMIT_ERROR_CODE = 2;
        public static final int REACHING_MY_PLAYLIST_SONGS_LIMIT_ERROR_CODE = 3;
        /**
         * Package-private; code outside this package reaches it through COMPANION, and the private
         * constructor keeps it the only instance.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
            // do nothing
        }
    }
}
