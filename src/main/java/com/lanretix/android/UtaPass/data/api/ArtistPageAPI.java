/*
 * Retrofit declarations for artist data: an artist lookup by query parameters, plus the song,
 * album and playlist listings of one artist page. Each returns a Call that yields a parsed entity
 * once executed or enqueued. The interface is tagged with the explore_url domain type, and every
 * request asks for JSON.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.ArtistInfoEntity;
import com.lanretix.android.UtaPass.data.api.entity.ArtistPageAlbumEntity;
import com.lanretix.android.UtaPass.data.api.entity.ArtistPagePlaylistEntity;
import com.lanretix.android.UtaPass.data.api.entity.ArtistPageSongEntity;
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiEndpoint(domainUrlType = "explore_url")
public interface ArtistPageAPI {

    /**
     * A path with a leading slash resolves from the host root, dropping any path on the base URL.
     */
    @Headers({"Accept: application/json"})
    @GET("/v1.0/artists")
    @NotNull
    Call<ArtistInfoEntity> checkArtists(@QueryMap @NotNull Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/artist-page/{encrypted_artist_id}/songs")
    @NotNull
    Call<ArtistPageSongEntity> getSongs(
            @Path("encrypted_artist_id") @NotNull String encrypted_artist_id,
            @QueryMap @NotNull Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/artist-page/{encrypted_artist_id}/albums")
    @NotNull
    Call<ArtistPageAlbumEntity> getAlbums(
            @Path("encrypted_artist_id") @NotNull String encrypted_artist_id,
            @QueryMap @NotNull Map<String, String> params);

    @Headers({"Accept: application/json"})
    @GET("/v1.0/artist-page/{encrypted_artist_id}/playlists")
    @NotNull
    Call<ArtistPagePlaylistEntity> getPlaylists(
            @Path("encrypted_artist_id") @NotNull String encrypted_artist_id,
            @QueryMap @NotNull Map<String, String> params);
}
