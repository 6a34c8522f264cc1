package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@DomainUrl(domainUrlType = "login_url")
public interface UserAgreementApi {
  @NotNullRef
  @GET("/v1.0/user-agreement")
  @Headers({ "Accept: application/json" })
  Call<UserAgreementResponse> getUserAgreement(@QueryMap @NotNullRef Map<String, String> queryParams);
}
