/*
 * Declares a Retrofit interface for read-only artist endpoints: each method issues a JSON GET,
 * puts the encrypted artist id into the path where one is given, and appends the caller's map as
 * query parameters. Each method returns an unexecuted Call, so the caller chooses synchronous or
 * asynchronous execution.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import androidx.annotation.NonNull;

@Bg(
        domainUrlType = "explore_url"
)
public interface ArtistApi {
    /**
     * The paths begin with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path that the base URL carries.
     */
    @NonNull
    @Headers({"Accept: application/json"})
    @GET("/v1.0/artist-page/{encrypted_artist_id}/songs")
    Call<ArtistSongsResponse> getSongs(@NonNull @Path("encrypted_artist_id") String encryptedArtistId, @NonNull @QueryMap Map<String, String> queryParams);

    @NonNull
    @Headers({"Accept: application/json"})
    @GET("/v1.0/artist-page/{encrypted_artist_id}/playlists")
    Call<ArtistPlaylistsResponse> getPlaylists(@NonNull @Path("encrypted_artist_id") String encryptedArtistId, @NonNull @QueryMap Map<String, String> queryParams);

    @NonNull
    @Headers({"Accept: application/json"})
    @GET("/v1.0/artists")
    Call<ArtistsResponse> getArtists(@NonNull @QueryMap Map<String, String> queryParams);

    /**
     * Unlike the other artist-page endpoints, this one parses the albums into the generic
     * DataResponse type.
     */
    @NonNull
    @Headers({"Accept: application/json"})
    @GET("/v1.0/artist-page/{encrypted_artist_id}/albums")
    Call<DataResponse> getAlbums(@NonNull @Path("encrypted_artist_id") String encryptedArtistId, @NonNull @QueryMap Map<String, String> queryParams);
}
