/*
 * Fetches encrypted song IDs for a batch of song IDs. The sid is checked locally first, so an
 * empty or malformed sid fails with an APIException coded -103 before any request is sent.
 * Otherwise URLQuery turns sid and songIds into request parameters, and apiCaller runs the call
 * synchronously.
 */
package com.lanretix.android.UtaPass.data.api.transcode;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.TranscodeAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.TranscodeSongEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.List;

import retrofit2.Call;

public class TranscodeAPIClient extends RetrofitAPIClient {

	private TranscodeAPI transcodeAPI;
	private URLQuery urlQuery;

	public TranscodeAPIClient(APICaller apiCaller, TranscodeAPI transcodeAPI, URLQuery urlQuery) {
		super(apiCaller);
		this.transcodeAPI = transcodeAPI;
		this.urlQuery = urlQuery;
	}

	public TranscodeSongEntity getEncryptedSongIds(String sid, final List<Long> songIds) throws APIException {
		checkIsValidParameters(sid);

		Call<TranscodeSongEntity> transcodeSongCall = transcodeAPI.getEncryptedSongIds(urlQuery.createTranscodeSongGetParams(sid, songIds));
		return apiCaller.execute(transcodeSongCall).body();
	}

	/**
	 * Both failures share code -103, so callers can only tell them apart by message. The empty
	 * test runs first, so isValidSid only sees non-empty sids.
	 */
	private void checkIsValidParameters(String sid) throws APIException {
		if (TextUtil.isEmpty(sid)) {
			throw new APIException("sid or kkid is empty", -103);
		}

		if (!APIUtil.isValidSid(sid)) {
			throw new APIException("sid is invalid", -103);
		}
	}
}
