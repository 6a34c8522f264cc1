/*
 * Retrofit declarations for the current user's liked songs, artists, albums and playlists on the
 * explore_url domain. Each kind has a GET that lists items, a PUT that likes one item by id, and a
 * DELETE that unlikes it, all asking for JSON and passing the map as query parameters. Like and
 * unlike return Call<Void>, so success is judged from the HTTP status alone and any response body
 * is discarded.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteAlbumsEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteArtistEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoritePlaylistListEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteSongListEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface FavoriteAPI {

    /**
     * Each listing path also serves as the collection path for the matching like and unlike calls,
     * which append an item id to it.
     */
    @Headers({"Accept: application/json"})
    @GET("/v1.0/me/liked-songs")
    Call<FavoriteSongListEntity> browseFavoriteStreamSongs(@QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/me/liked-artists")
    Call<FavoriteArtistEntity> browseFavoriteArtists(@QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/me/liked-albums")
    Call<FavoriteAlbumsEntity> browseFavoriteAlbums(@QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/me/liked-playlists")
    Call<FavoritePlaylistListEntity> browseFavoritePlaylists(@QueryMap Map<String, String> params);

    /**
     * The id replaces {id} in the path, and the map is still sent as query parameters.
     */
    @Headers({"Accept: application/json"})
    @PUT("/v1.0/me/liked-songs/{id}")
    Call<Void> likeStreamSong(@Path("id") String id , @QueryMap Map<String, String> params);

    /**
     * Unlike uses the same path and params as likeStreamSong and differs only in the HTTP method.
     */
    @Headers({"Accept: application/json"})
    @DELETE("/v1.0/me/liked-songs/{id}")
    Call<Void> unlikeStreamSong(@Path("id") String id, @QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @PUT("/v1.0/me/liked-artists/{id}")
    Call<Void> likeArtist(@Path("id") String id , @QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @DELETE("/v1.0/me/liked-artists/{id}")
    Call<Void> unlikeArtist(@Path("id") String id, @QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @PUT("/v1.0/me/liked-albums/{id}")
    Call<Void> likeAlbum(@Path("id") String id , @QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @DELETE("/v1.0/me/liked-albums/{id}")
    Call<Void> unlikeAlbum(@Path("id") String id, @QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @PUT("/v1.0/me/liked-playlists/{id}")
    Call<Void> likePlaylist(@Path("id") String id , @QueryMap Map<String, String> params);

    @Headers({"Accept: application/json"})
    @DELETE("/v1.0/me/liked-playlists/{id}")
    Call<Void> unlikePlaylist(@Path("id") String id, @QueryMap Map<String, String> params);
}
