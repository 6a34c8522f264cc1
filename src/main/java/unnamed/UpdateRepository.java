/*
 * Runs the update check: builds a call from the update query parameters, executes it through the
 * inherited apiCaller and returns the response body.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import retrofit2.Call;

public class UpdateRepository extends ApiCallWrapper {

  public UpdateApi updateApi;
  public ApiParamsBuilder urlQuery;

  public UpdateRepository(ApiRequest apiCaller, UpdateApi updateAPI, ApiParamsBuilder urlQuery) {
    super(apiCaller);
    this.updateApi = updateAPI;
    this.urlQuery = urlQuery;
  }

  public UpdateResponse fetchUpdate() throws APIException {
    final Call<UpdateResponse> call = updateApi.checkForUpdate(urlQuery.getUpdateParams());
    // The response is dereferenced directly, so execute must return a non-null response here.
    return apiCaller.execute(call).body();
  }
}
