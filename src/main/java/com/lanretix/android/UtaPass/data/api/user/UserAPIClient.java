/*
 * Fetches a user profile. The sid and kkid pair is validated first, then turned into query
 * parameters by URLQuery. UserAPI wraps the parameters in a Retrofit call, and the inherited
 * APICaller executes it; its response body is returned.
 */
package com.lanretix.android.UtaPass.data.api.user;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.UserAPI;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.UserProfileEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UserAPIClient extends RetrofitAPIClient {
    private UserAPI userAPI;
    private URLQuery urlQuery;

    public UserAPIClient(APICaller apiCaller, UserAPI userAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.userAPI = userAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Rejects bad input before any request is built. It throws if sid or kkid is empty as
     * TextUtil.isEmpty judges it. It also throws if APIUtil.isValidSid refuses the sid because it
     * is not printable text. Both cases throw APIException with code -103.
     */
    private void checkIsValidParameters(String sid, String kkid) throws APIException {
        if (TextUtil.isEmpty(sid) || TextUtil.isEmpty(kkid)) {
            throw new APIException("sid or kkid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    /**
     * Validation runs first so an invalid pair throws before a call is created or executed.
     */
    public UserProfileEntity getUserProfile(String sid, String kkid) throws APIException {
        checkIsValidParameters(sid, kkid);
        Map<String, String> queryParams = urlQuery.createUserProfileGetParams(sid, kkid);
        Call<UserProfileEntity> call = userAPI.getProfile(queryParams);
        Response<UserProfileEntity> response = apiCaller.execute(call);
        return response.body();
    }

}
