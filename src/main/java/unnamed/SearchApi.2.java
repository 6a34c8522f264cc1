/*
 * Retrofit endpoints for search, tagged with the explore_url domain type, one for each search
 * category. Each is a GET asking for JSON whose query string comes entirely from the given map,
 * and each returns a Call that the caller must execute or enqueue. Most decode into
 * SearchResponse.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import androidx.annotation.NonNull;

@ApiDomain(domainUrlType = "explore_url")
public interface SearchApi {
    @GET("/v1.0/search/albums")
    @Headers({"Accept: application/json"})
    @NonNull
    Call<SearchResponse> searchAlbums(@NonNull @QueryMap Map<String, String> map);

    @GET("/v1.0/search/artists")
    @Headers({"Accept: application/json"})
    @NonNull
    Call<SearchResponse> searchArtists(@NonNull @QueryMap Map<String, String> map);

    @GET("/v1.0/search/autocomplete")
    @Headers({"Accept: application/json"})
    @NonNull
    Call<SearchResponse> searchAutocomplete(@NonNull @QueryMap Map<String, String> map);

    @GET("/v1.0/search/playlists")
    @Headers({"Accept: application/json"})
    @NonNull
    Call<SearchResponse> searchPlaylists(@NonNull @QueryMap Map<String, String> map);

    @GET("/v1.0/search/songs")
    @Headers({"Accept: application/json"})
    @NonNull
    Call<SearchResponse> searchSongs(@NonNull @QueryMap Map<String, String> map);

    @GET("/v1.0/search/suggested-keywords")
    @Headers({"Accept: application/json"})
    @NonNull
    Call<SearchResponse> searchSuggestedKeywords(@NonNull @QueryMap Map<String, String> map);

    @GET("/v1.0/search/top-result")
    @Headers({"Accept: application/json"})
    @NonNull
    Call<TopResultResponse> searchTopResult(@NonNull @QueryMap Map<String, String> map);
}
