/*
 * Fetches update information from the server: URLQuery supplies the query parameters, UpdateAPI
 * turns them into a Retrofit call, and the inherited APICaller executes it so the response body
 * can be returned.
 */
package com.lanretix.android.UtaPass.data.api.update;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.UpdateAPI;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.UpdateEntity;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateAPIClient extends RetrofitAPIClient {
    private UpdateAPI updateAPI;
    private URLQuery urlQuery;

    public UpdateAPIClient(APICaller apiCaller, UpdateAPI updateAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.updateAPI = updateAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Retrofit's Response.body() is null when the response was not successful, so callers may
     * receive null here.
     */
    public UpdateEntity checkUpdateInfo() throws APIException {
        Call<UpdateEntity> call = updateAPI.check(urlQuery.createUpdateGetParams());
        Response<UpdateEntity> response = apiCaller.execute(call);
        return response.body();
    }
}
