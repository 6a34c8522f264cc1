/*
 * Declares a Retrofit GET request to /v1.0/client/update that takes caller-supplied query
 * parameters, asks for JSON and returns an UpdateResponse call.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@ApiDomain(domainUrlType = "explore_url")
public interface UpdateApi {
    @Headers({"Accept: application/json"})
    @GET("/v1.0/client/update")
    Call<UpdateResponse> checkForUpdate(@QueryMap Map<String, String> map);

}
