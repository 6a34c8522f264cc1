/*
 * Declares Retrofit GET calls that ask for JSON, one for album lists and one for a single album;
 * each entry of the request map is sent as one query parameter.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import androidx.annotation.NonNull;

@DomainUrl(domainUrlType = "explore_url")
public interface AlbumApi {

    @Headers({"Accept: application/json"})
    @NonNull
    @GET("/v1.0/albums")
    Call<StreamAlbumsInfo> getAlbums(
            @QueryMap() @NonNull Map<String, String> request
    );

    /**
     * Retrofit URL-encodes albumId and puts it in the {album_id} path segment.
     */
    @Headers({"Accept: application/json"})
    @NonNull
    @GET("/v1.0/albums/{album_id}")
    Call<StreamAlbumPageEntity> getAlbum(
            @Path("album_id") @NonNull String albumId,
            @QueryMap() @NonNull Map<String, String> request
    );

}
