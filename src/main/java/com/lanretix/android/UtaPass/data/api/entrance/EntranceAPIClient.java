/*
 * Wraps the entrance endpoints as blocking calls. Each public method checks the session id, asks
 * URLQuery for the query map, and has EntranceAPI build a Retrofit Call. It then runs the call
 * through the apiCaller inherited from RetrofitAPIClient and returns the parsed body. Validation
 * runs before any request is built, so a bad sid never reaches the network.
 */
package com.lanretix.android.UtaPass.data.api.entrance;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.entrance.EntranceEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.LatestChartEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.TopChartEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EntranceAPIClient extends RetrofitAPIClient {

	private URLQuery urlQuery;
	private EntranceAPI entranceAPI;

	public EntranceAPIClient(APICaller apiCaller, EntranceAPI entranceAPI, URLQuery urlQuery) {
		super(apiCaller);

		this.entranceAPI = entranceAPI;
		this.urlQuery = urlQuery;
	}

	/**
	 * Returns null when Retrofit's response has no body, which is the case for non-2xx replies
	 * unless apiCaller.execute has already thrown for them.
	 */
	@Nullable
	public EntranceEntity browse(String sessionId) throws APIException {
		checkIsValidParameters(sessionId);

		Map<String, String> params = urlQuery.createEntranceGetParams(sessionId);
		Call<EntranceEntity> call = entranceAPI.browse(params);
		Response<EntranceEntity> response = apiCaller.execute(call);
		return response.body();

	}

	@Nullable
	public LatestChartEntity browseLatestChart(String sessionId) throws APIException {
		checkIsValidParameters(sessionId);

		Map<String, String> params = urlQuery.createLatestChartGetParams(sessionId);
		Call<LatestChartEntity> call = entranceAPI.browseLatestChart(params);
		Response<LatestChartEntity> response = apiCaller.execute(call);
		return response.body();
	}

	@Nullable
	public TopChartEntity browseTopChart(String sessionId) throws APIException {
		checkIsValidParameters(sessionId);

		Map<String, String> params = urlQuery.createTopChartGetParams(sessionId);
		Call<TopChartEntity> call = entranceAPI.browseTopChart(params);
		Response<TopChartEntity> response = apiCaller.execute(call);
		return response.body();
	}

	/**
	 * Empty is checked before format, so an empty sid gets its own message and never reaches
	 * APIUtil.isValidSid; both failures use code -103, so callers can tell them apart only by the
	 * message.
	 */
	private void checkIsValidParameters(String sessionId) throws APIException {
		if (TextUtil.isEmpty(sessionId))
			throw new APIException("sid is empty", -103);

		if (!APIUtil.isValidSid(sessionId))
			throw new APIException("sid is invalid", -103);
	}
}
