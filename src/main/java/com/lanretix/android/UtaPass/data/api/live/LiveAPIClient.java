/*
 * Fetches live-event data through Retrofit after checking the arguments. Each public method
 * validates its ids, builds query parameters from the sid with URLQuery, makes the LiveAPI call
 * and runs it through the inherited apiCaller, returning the decoded body. Invalid input throws
 * before any request is sent.
 */
package com.lanretix.android.UtaPass.data.api.live;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.live.LiveEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;

public class LiveAPIClient extends RetrofitAPIClient {

    private URLQuery urlQuery;
    private LiveAPI liveAPI;

    public LiveAPIClient(APICaller apiCaller, LiveAPI liveAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.liveAPI = liveAPI;
        this.urlQuery = urlQuery;
    }

    @Nullable
    public LiveEntity getLiveEvents(String sid) throws APIException {
        checkIsValidParameters(sid);
        // All three calls use the same sid-based query map; only the path segments differ.
        Map<String, String> params = urlQuery.createLiveEventsGetParams(sid);
        Call<LiveEntity> call = liveAPI.getEvents(params);
        return apiCaller.execute(call).body();
    }

    @Nullable
    public LiveEntity getLiveEventDetail(String sid, String liveEventID) throws APIException {
        checkIsValidParameters(sid, liveEventID);
        Map<String, String> params = urlQuery.createLiveEventsGetParams(sid);
        Call<LiveEntity> call = liveAPI.getEventDetail(liveEventID, params);
        return apiCaller.execute(call).body();
    }

    @Nullable
    public LiveEntity getLiveProgramTicket(String sid, String eventID, String programID) throws APIException {
        checkIsValidParameters(sid, eventID, programID);
        Map<String, String> params = urlQuery.createLiveEventsGetParams(sid);
        Call<LiveEntity> call = liveAPI.getProgramTicket(eventID, programID, params);
        return apiCaller.execute(call).body();
    }

    /**
     * Rejects an empty sid first, then one that APIUtil.isValidSid refuses; both throw
     * APIException with code -103 and differ only in message.
     */
    private void checkIsValidParameters(String sid) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    /**
     * Each longer overload first runs the shorter one, so checks go in argument order and the
     * first bad argument decides the message; for example a valid sid with an empty event id gives
     * "live event id is empty".
     */
    private void checkIsValidParameters(String sid, String liveEventID) throws APIException {
        checkIsValidParameters(sid);

        if (TextUtil.isEmpty(liveEventID)) {
            throw new APIException("live event id is empty", -103);
        }
    }

    /**
     * Adds the program id check last, still with code -103.
     */
    private void checkIsValidParameters(String sid, String liveEventID, String programID) throws APIException {
        checkIsValidParameters(sid, liveEventID);

        if (TextUtil.isEmpty(programID)) {
            throw new APIException("live program id is empty", -103);
        }
    }
}
