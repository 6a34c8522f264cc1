/*
 * Wraps the MyUta endpoints of MyUtaAPI as blocking calls that all follow one path: check the sid,
 * build a query map with URLQuery, get a Retrofit Call from MyUtaAPI, run it through the inherited
 * apiCaller, then return either the parsed body or the success flag. The three fetch methods
 * return response.body(), which Retrofit leaves null for an unsuccessful response. refund and
 * register have no body and report only isSuccessful. No state is kept between calls beyond the
 * injected collaborators, so the calls need no particular order.
 */
package com.lanretix.android.UtaPass.data.api.myuta;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.MyUtaAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.MyUtaEntity;
import com.lanretix.android.UtaPass.data.api.entity.MyUtaIdEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MyUtaAPIClient extends RetrofitAPIClient {

    private MyUtaAPI        myUtaAPI;
    private URLQuery urlQuery;

    public MyUtaAPIClient(APICaller apiCaller, MyUtaAPI myUtaAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.myUtaAPI = myUtaAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Empty is tested before APIUtil.isValidSid so that a null or empty sid is reported as "sid is
     * empty" and never reaches the format check. Both failures use code -103 and differ only in
     * their message.
     */
    private void checkIsValidParameters(String sid) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    @Nullable
    public MyUtaIdEntity getMyUtaIds(String sid) throws APIException {
        checkIsValidParameters(sid);

        Map<String, String> params = urlQuery.createMyUtaGetParams(sid);

        Call<MyUtaIdEntity> call = myUtaAPI.getMyUtaIds(params);
        Response<MyUtaIdEntity> response = apiCaller.execute(call);

        return response.body();
    }

    @Nullable
    public MyUtaEntity getMyUtaSongs(String sid, String nextCursor) throws APIException {
        checkIsValidParameters(sid);
        // nextCursor goes to the params builder as given, including null, with no check in this
        // class.
        Map<String, String> params = urlQuery.createMyUtaSongsGetParams(sid, nextCursor);
        Call<MyUtaEntity> call = myUtaAPI.getMyUtaSongs(params);
        Response<MyUtaEntity> response = apiCaller.execute(call);

        return response.body();
    }

    @Nullable
    public MyUtaEntity getQuotas(String sid) throws APIException {
        checkIsValidParameters(sid);

        Map<String, String> params = urlQuery.createMyUtaGetParams(sid);

        Call<MyUtaEntity> call = myUtaAPI.getQuotas(params);
        Response<MyUtaEntity> response = apiCaller.execute(call);

        return response.body();
    }

    public boolean refund(String sid, String songId) throws APIException {
        checkIsValidParameters(sid);

        // refund and register reuse the sid-only params of the fetch methods. songId is handed to
        // the API method separately, and only sid is validated.
        Map<String, String> params = urlQuery.createMyUtaGetParams(sid);

        Call<Void> call = myUtaAPI.refund(songId, params);
        Response<Void> response = apiCaller.execute(call);

        return response.isSuccessful();
    }

    public boolean register(String sid, String songId) throws APIException {
        checkIsValidParameters(sid);

        Map<String, String> params = urlQuery.createMyUtaGetParams(sid);

        Call<Void> call = myUtaAPI.register(songId, params);
        Response<Void> response = apiCaller.execute(call);

        return response.isSuccessful();
    }
}
