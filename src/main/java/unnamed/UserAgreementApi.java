/*
 * Retrofit service that fetches the user agreement with a GET request, sending an Accept:
 * application/json header and the caller's map entries as query parameters.
 */
package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import org.jetbrains.annotations.NotNull;

@DomainUrl(domainUrlType = "login_url")
public interface UserAgreementApi {
  @NotNull
  @GET("/v1.0/user-agreement")
  @Headers({ "Accept: application/json" })
  Call<UserAgreementResponse> getUserAgreement(@QueryMap @NotNull Map<String, String> queryParams);
}
