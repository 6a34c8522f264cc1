/*
 * Wraps the folder endpoints: one paged, filterable listing of a folder's contents and one call
 * that fetches folders for the session. Both validate their inputs first, then build the query
 * with URLQuery and get a Retrofit Call from FolderAPI. They execute it synchronously through the
 * inherited apiCaller and return the parsed body.
 */
package com.lanretix.android.UtaPass.data.api.folder;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;
import unnamed.Tag;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FolderAPIClient extends RetrofitAPIClient {

	private URLQuery urlQuery;
	private FolderAPI folderAPI;

	public FolderAPIClient(APICaller apiCaller, FolderAPI folderAPI, URLQuery urlQuery) {
		super(apiCaller);

		this.folderAPI = folderAPI;
		this.urlQuery = urlQuery;
	}

	/**
	 * Only sid, folderId and limit are checked; next, the Tag conditions and direction go straight
	 * to URLQuery, and folderId is passed to the call apart from the query map.
	 */
	@Nullable
	public FolderEntity browseFolderDetail(String sessionId, String folderId, String next, int limit, List<Tag> conditions, int direction) throws APIException {
		checkIsValidParameters(sessionId, folderId, limit);

		Map<String, String> params = urlQuery.createFolderGetParams(sessionId, next, limit, conditions, direction);
		Call<FolderEntity> call = folderAPI.browseFolderDetail(folderId, params);
		Response<FolderEntity> response = apiCaller.execute(call);
		return response.body();
	}

	/**
	 * Checks only the sid and returns body() like the other methods, so the result can still be
	 * null for a bodiless response.
	 */
	public FolderEntity getFolders(String sessionId) throws APIException {
		checkIsValidParameters(sessionId);

		Map<String, String> params = urlQuery.createFolderGetParams(sessionId);
		Call<FolderEntity> call = folderAPI.getFolders(params);
		Response<FolderEntity> response = apiCaller.execute(call);
		return response.body();
	}

	private void checkIsValidParameters(String sessionId, String folderId, int limit) throws APIException {
		checkIsValidParameters(sessionId);

		if (TextUtil.isEmpty(folderId))
			throw new APIException("folder id is empty", -103);

		// The range here is 30 through 100 inclusive, narrower than FavoriteAPIClient's, so a
		// limit of 20 throws here.
		if (limit < 30 || limit > 100)
			throw new APIException("limit should be between 30 and 100", -103);
	}

	private void checkIsValidParameters(String sessionId) throws APIException {
		if (TextUtil.isEmpty(sessionId))
			throw new APIException("sid is empty", -103);

		if (!APIUtil.isValidSid(sessionId))
			throw new APIException("sid is invalid", -103);
	}
}
