/*
 * Fetches MyBox user info and follow lists through the shared APICaller and rejects replies whose
 * status marks a failure. getFollowList first checks sid and msno locally, then builds parameters
 * from both, runs the call and checks the body. getUser skips the local checks and passes msno
 * straight to the parameter builder. Each method returns the body only after its check passes, and
 * throws MyBoxUserException otherwise.
 */
package com.lanretix.android.UtaPass.data.api.mybox;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyBoxUserEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MyBoxAPIClient extends RetrofitAPIClient {

    private MyBoxAPI myBoxAPI;
    private URLQuery urlQuery;

    public MyBoxAPIClient(APICaller apiCaller, MyBoxAPI myBoxAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.myBoxAPI = myBoxAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * There is no local check on msno, so an empty value still goes out as a request, and any
     * failure comes back only through the reply's status.
     */
    public MyBoxUserEntity getUser(String msno) throws APIException {
        Map<String, String> params = urlQuery.createMyBoxGetUserInfoGetParams(msno);
        Call<MyBoxUserEntity> myBoxEntityCall = myBoxAPI.getUserInfo(params);
        Response<MyBoxUserEntity> response = apiCaller.execute(myBoxEntityCall);
        checkGetUserInfoResponse(response.body());
        return response.body();
    }

    public MyBoxEntity getFollowList(@Nullable String sid, @Nullable String msno) throws APIException {
        checkIsValidParameters(sid, msno);

        Map<String, String> params = urlQuery.createMyBoxGetFollowListGetParams(sid, msno);
        Call<MyBoxEntity> myBoxEntityCall = myBoxAPI.getFollowList(params);

        Response<MyBoxEntity> response = apiCaller.execute(myBoxEntityCall);

        checkGetFollowListResponse(response.body());

        return response.body();
    }

    /**
     * Status 1 passes. 0 throws -103, 2 throws -201, -6 throws -204, and -8 throws -106 with the
     * server's message. A null body or any other status throws -107. Status 2 is handled here but
     * not in the edit-profile mapping.
     */
    private void checkGetUserInfoResponse(@Nullable MyBoxUserEntity myBoxUserEntity) throws MyBoxUserException {
        if (myBoxUserEntity == null) {
            throw new MyBoxUserException(-107);
        }
        switch (myBoxUserEntity.status) {
            case 0:
                throw new MyBoxUserException(-103);

            case 1:
                return;

            case 2:
                throw new MyBoxUserException(-201);

            case -6:
                throw new MyBoxUserException(-204);

            case -8:
                throw new MyBoxUserException(myBoxUserEntity.message, -106);

            default:
                throw new MyBoxUserException(-107);
        }
    }

    /**
     * This check is coarser than the user-info one: any status of 1 or more passes. Zero or any
     * negative value, for example 0 or -8, throws -107 and drops the server's message.
     */
    private void checkGetFollowListResponse(@Nullable MyBoxEntity myBoxEntity) throws MyBoxUserException {
        if (myBoxEntity == null || myBoxEntity.status <= 0) {
            throw new MyBoxUserException(-107);
        }
    }

    /**
     * sid is checked for emptiness and then for format, while msno is checked only for emptiness.
     * Every failure uses code -103.
     */
    private void checkIsValidParameters(@Nullable String sid, @Nullable String msno) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }

        if (TextUtil.isEmpty(msno)) {
            throw new APIException("msno is empty", -103);
        }
    }
}
