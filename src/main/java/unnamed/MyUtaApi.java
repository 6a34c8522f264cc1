/*
 * Declares Retrofit calls against the /v1.0/me/myuta endpoints, each asking for JSON: list songs,
 * read quotas and ids, and update or delete one song by id. Every method returns an unexecuted
 * Call that the caller must execute or enqueue.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@ApiDomain(domainUrlType = "explore_url")
public interface MyUtaApi {

    @Headers("Accept: application/json")
    @GET("/v1.0/me/myuta/songs")
    Call<UtaEntity> getSongs(@QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @GET("/v1.0/me/myuta/quotas")
    Call<UtaEntity> getQuotas(@QueryMap Map<String, String> params);

    @Headers("Accept: application/json")
    @GET("/v1.0/me/myuta/ids")
    Call<SongAuthorizationResponse> getIds(@QueryMap Map<String, String> params);

    /**
     * The fields travel as query parameters, not as a request body.
     */
    @Headers("Accept: application/json")
    @PUT("/v1.0/me/myuta/songs/{id}")
    Call<Void> updateSong(@Path("id") String id, @QueryMap Map<String, String> fields);

    @Headers("Accept: application/json")
    @DELETE("/v1.0/me/myuta/songs/{id}")
    Call<Void> deleteSong(@Path("id") String id, @QueryMap Map<String, String> params);
}
