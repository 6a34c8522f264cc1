/*
 * Declares a Retrofit GET for the profile that asks for JSON and sends each params entry as a
 * query parameter.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@DomainUrl(domainUrlType = "explore_url")
public interface ProfileApi {
	@Headers({"Accept: application/json"})
	@GET("/v1.0/me/profile")
	Call<ProfileResponse> fetchProfile(@QueryMap Map<String, String> params);
}
