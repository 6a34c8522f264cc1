/*
 * Checks a session id locally, builds query parameters from it, runs a Retrofit call through the
 * shared APICaller, then checks the status in the reply body before returning that body. getCoin
 * and addCoin follow the same steps with the same parameter builder and differ only in which
 * CoinAPI endpoint makes the call. isResponseSuccess is the common post-call check, and it turns a
 * missing or non-OK status into a CoinApiException.
 */
package com.lanretix.android.UtaPass.data.api.coin;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.CoinAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.CoinEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets and adds coin
 */
public class CoinAPIClient extends RetrofitAPIClient {

    private CoinAPI coinAPI;
    private URLQuery urlQuery;

    public CoinAPIClient(APICaller apiCaller, CoinAPI coinAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.coinAPI = coinAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * The sid check runs before any request, so an empty or malformed sid fails with APIException
     * code -103 and no network call is made.
     */
    public CoinEntity getCoin(String sid) throws APIException {
        checkIsValidParameters(sid);

        Map<String, String> params = urlQuery.createCoinGetParams(sid);

        Call<CoinEntity> coinEntityCall = coinAPI.query(params);

        Response<CoinEntity> response = apiCaller.execute(coinEntityCall);

        isResponseSuccess(response);

        return response.body();
    }

    /**
     * Builds its parameters with createCoinGetParams, the same builder getCoin uses, so the
     * request differs only by calling coinAPI.add instead of coinAPI.query.
     */
    public CoinEntity addCoin(String sid) throws APIException {
        checkIsValidParameters(sid);

        Map<String, String> params = urlQuery.createCoinGetParams(sid);

        Call<CoinEntity> coinEntityCall = coinAPI.add(params);

        Response<CoinEntity> response = apiCaller.execute(coinEntityCall);

        isResponseSuccess(response);

        return response.body();
    }

    /**
     * A null status throws NO_STATUS (-301). Any type other than exactly "OK" throws
     * INVALID_STATUS_TYPE (-302); the comparison is case-sensitive, so "ok" also fails.
     */
    public void isResponseSuccess(Response<CoinEntity> response) throws CoinApiException {
        if (response.body().coinStatus == null) {
            throw new CoinApiException(CoinApiException.ErrorCode.NO_STATUS);
        }

        if (!response.body().coinStatus.type.equals("OK")) {
            throw new CoinApiException(CoinApiException.ErrorCode.INVALID_STATUS_TYPE);
        }
    }

    /**
     * Both failures use code -103 and differ only in the message: the emptiness test runs first,
     * then APIUtil's format test.
     */
    private void checkIsValidParameters(String sid) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }
}
