/*
 * Fetches entrance, account and settings data for a session id: each method validates the sid,
 * builds query parameters for it through urlQuery, runs the matching EntranceApi call through the
 * inherited apiCaller, and returns the response body, which may be null. A rejected sid surfaces
 * as an APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

import java.util.Map;

import retrofit2.Call;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

public class EntranceRepository extends ApiCallWrapper {

    public EntranceApi entranceApi;
    public ApiParamsBuilder urlQuery;

    public EntranceRepository(ApiRequest caller,
                              EntranceApi entranceApi,
                              ApiParamsBuilder urlQuery) {
        super(caller);
        this.entranceApi = entranceApi;
        this.urlQuery = urlQuery;
    }

    // Check SID
    private void validateSid(String sid) throws APIException {
        if (StringUtils2.isNullOrEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    @Nullable
    public EntranceContent fetchEntrance(String sid) throws APIException {
        // Validation comes first, so a bad sid throws before any parameters are built or any
        // request is sent.
        validateSid(sid);

        Map<String, String> params = urlQuery.buildEntranceParams(sid);

        Call<EntranceContent> call = entranceApi.getEntrance(params);

        // The body is returned as is with no null check, which is why the method is marked
        // Nullable.
        EntranceContent entranceContent = (EntranceContent) apiCaller.execute(call).body();
        return entranceContent;
    }

    @Nullable
    public AccountContent fetchAccount(String sid) throws APIException {
        validateSid(sid);

        Map<String, String> params = urlQuery.buildAccountParams(sid);

        Call<AccountContent> call = entranceApi.getAccount(params);

        AccountContent accountContent = (AccountContent) apiCaller.execute(call).body();
        return accountContent;
    }

    @Nullable
    public DataWrapper fetchSettings(String sid) throws APIException {
        validateSid(sid);

        Map<String, String> params = urlQuery.buildSettingsParams(sid);

        Call<DataWrapper> call = entranceApi.getSettings(params);

        DataWrapper dataWrapper = (DataWrapper) apiCaller.execute(call).body();
        return dataWrapper;
    }
}
