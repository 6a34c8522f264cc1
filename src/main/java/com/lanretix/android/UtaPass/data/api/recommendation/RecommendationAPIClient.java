/*
 * Fetches recommended playlists from five RecommendationAPI endpoints, each through the same path:
 * check the sid, build the query map with URLQuery, execute the Call through the inherited
 * apiCaller and return the body. Four of the five take only the sid and share
 * createRecommendationGetParams, while the auto play call also sends song ids. None of the methods
 * is annotated, but each returns response.body(), which Retrofit leaves null for an unsuccessful
 * response, so callers must handle null. Nothing is cached between calls.
 */
package com.lanretix.android.UtaPass.data.api.recommendation;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.RecommendationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.RecommendationEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import retrofit2.Call;
import retrofit2.Response;

public class RecommendationAPIClient extends RetrofitAPIClient {

    private RecommendationAPI recommendationAPI;
    private URLQuery          urlQuery;

    public RecommendationAPIClient(APICaller apiCaller, RecommendationAPI recommendationAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.recommendationAPI = recommendationAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Empty is tested first so that null or empty sids never reach APIUtil.isValidSid. Both
     * failures share code -103 and differ only in their message.
     */
    private void checkIsValidParameters(String sid) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    // ==================== Get Artist Mix Playlists ==================== //
    public RecommendationEntity getArtistMixPlaylists(String sid) throws APIException {
        checkIsValidParameters(sid);

        // The params map is built inside the argument list, so it is created only after the sid
        // check has passed.
        Call<RecommendationEntity> call = recommendationAPI.getArtistMixPlaylists(urlQuery.createRecommendationGetParams(sid));
        Response<RecommendationEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Get Auto Play Playlists ==================== //
    public RecommendationEntity getAutoPlayPlaylists(String sid, String songIds) throws APIException {
        // songIds is a single String, not a list, and goes to createAutoPlayGetParams without any
        // check in this class.
        checkIsValidParameters(sid);

        Call<RecommendationEntity> call = recommendationAPI.getAutoPlayPlaylists(urlQuery.createAutoPlayGetParams(sid, songIds));
        Response<RecommendationEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Get Daily Mix Playlists ==================== //
    public RecommendationEntity getDailyMixPlaylists(String sid) throws APIException {
        checkIsValidParameters(sid);

        Call<RecommendationEntity> call = recommendationAPI.getDailyMixPlaylists(urlQuery.createRecommendationGetParams(sid));
        Response<RecommendationEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Get Local Song Recommend Playlists ==================== //
    public RecommendationEntity getLocalSongRecommendPlaylists(String sid) throws APIException {
        checkIsValidParameters(sid);

        Call<RecommendationEntity> call = recommendationAPI.getLocalSongRecommendPlaylists(urlQuery.createRecommendationGetParams(sid));
        Response<RecommendationEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Get Related Playlists ==================== //
    public RecommendationEntity getRelatedPlaylists(String sid) throws APIException {
        checkIsValidParameters(sid);

        // Related playlists use the same sid-only params as the artist mix, daily mix and local
        // song calls; only the endpoint differs.
        Call<RecommendationEntity> call = recommendationAPI.getRelatedPlaylists(urlQuery.createRecommendationGetParams(sid));
        Response<RecommendationEntity> response = apiCaller.execute(call);

        return response.body();
    }
}
