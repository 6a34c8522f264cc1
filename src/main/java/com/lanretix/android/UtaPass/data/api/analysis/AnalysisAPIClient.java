/*
 * Sends two kinds of analytics report, favorite songs and play info, through AnalysisAPI. Each
 * report method first validates the sid. It then wraps the given string as a single form field
 * named content and builds that report's query parameters through URLQuery. Finally it hands the
 * call to the inherited apiCaller to run.
 */
package com.lanretix.android.UtaPass.data.api.analysis;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.AnalysisAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AnalysisAPIClient extends RetrofitAPIClient {

    private AnalysisAPI analysisAPI;
    private URLQuery urlQuery;

    public AnalysisAPIClient(APICaller apiCaller, AnalysisAPI analysisAPI,
            URLQuery urlQuery) {
        super(apiCaller);
        this.analysisAPI = analysisAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Both checks throw APIException with the same code, -103, so a caller can tell an empty sid
     * from a malformed one only by the message.
     */
    private void checkIsValidParameters(String sid) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }
        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    public void reportFavoriteSong(String sid, String favoriteSong)
            throws APIException {
        // Validation runs before any body or call is built, so a rejected sid never produces a
        // request.
        checkIsValidParameters(sid);
        FormBody body = new FormBody.Builder()
                .add("content", favoriteSong)
                .build();
        Call<ResponseBody> call = analysisAPI
                .report(urlQuery.createAnalysisFavoriteSongGetParams(sid),
                        body);

        apiCaller.execute(call);

    }

    public void reportPlayInfo(String sid, String analysisPlayInfoData)
            throws APIException {
        checkIsValidParameters(sid);
        FormBody body = new FormBody.Builder()
                .add("content", analysisPlayInfoData)
                .build();
        Call<ResponseBody> call = analysisAPI
                .report(urlQuery.createAnalysisPlayInfoGetParams(sid), body);

        apiCaller.execute(call);
    }

}
