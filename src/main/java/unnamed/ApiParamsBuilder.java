/*
 * Builds the query-parameter and header maps sent with API requests. Every method returns a new
 * mutable HashMap, so callers can add keys without affecting later calls. Most builders start from
 * getBaseParams (distribution ids, platform, OS version, UI language, app version and a
 * caller-supplied session id) and then add paging, sorting, filter or query keys. A second family
 * starts from getCommonParams. Token-based maps start from getTokenParams, which reads the current
 * session from the second login repository. Values are read from the repositories and device info
 * at call time, so each map reflects their state at that moment.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public class ApiParamsBuilder {
	/**
	 * Sent as the "auth" value by getTokenParams.
	 */
	public static final String AUTH_TYPE = "lola";
	/**
	 * Same value as the "product" string that the product builders write as a literal.
	 */
	public static final String PRODUCT_NAME = "UTAPASS";

	@Deprecated
	public AppManager appManager;

	@Deprecated
	public DeviceInfo deviceManager;
	/**
	 * Supplies the app name, app version, device name and OS strings used only by
	 * getAppInfoParams.
	 */
	public ResourceStrings systemInfoProvider;
	/**
	 * Source of dist, dist2, kkid, kkid2 and the stored session id used by the builders that take
	 * no sid argument.
	 */
	public LoginRepository loginRepository;
	/**
	 * Its observed session decides whether getEncryptedToken returns a token or an empty string.
	 */
	public LoginRepository2 auLoginRepository;

	@Inject
	public ApiParamsBuilder(AppManager appManager, DeviceInfo deviceManager, ResourceStrings systemInfoProvider, LoginRepository loginRepository, LoginRepository2 auLoginRepository) {
		this.appManager = appManager;
		this.deviceManager = deviceManager;
		this.systemInfoProvider = systemInfoProvider;
		this.loginRepository = loginRepository;
		this.auLoginRepository = auLoginRepository;
	}

	/**
	 * Same keys as getBaseParams, but the sid comes from loginRepository instead of an argument.
	 */
	public final Map<String, String> getSessionParams() {
		Map<String, String> map = new HashMap<>();
		map.put("dist", this.loginRepository.getDist());
		map.put("dist2", this.loginRepository.getDist2());
		map.put("os", this.deviceManager.getPlatform());
		map.put("osver", this.deviceManager.getOsVersion());
		map.put("ui_lang", this.deviceManager.getLanguage());
		map.put("ver", this.appManager.getVersion());
		map.put("sid", this.loginRepository.getSid());
		return map;
	}

	public final String getEncryptedToken() throws Exception {
		// Reads the current snapshot of the observed session, which may be null; a null value
		// fails the instanceof test below.
		LoginState3 value = (LoginState3) this.auLoginRepository.observeSession().getValue();
		// Any state other than logged-in yields an empty string, so token maps still carry a
		// "token" key, with an empty value.
		return value instanceof LoginState3.LoggedIn ? Base64Utils.encode(((LoginState3.LoggedIn) value).getCredential().getToken()) : "";
	}

	/**
	 * Can throw whatever getTokenParams throws while encoding the token or device id.
	 */
	public Map<String, String> getAlbumProductParams(String productId) throws Exception {
		Map<String, String> tokenParams = getTokenParams();
		tokenParams.put("album_product_id", productId);
		return tokenParams;
	}

	/**
	 * The common base for most builders below: seven keys, with sid taken verbatim from the
	 * caller.
	 */
	public final Map<String, String> getBaseParams(String sessionId) {
		Map<String, String> map = new HashMap<>();
		map.put("dist", this.loginRepository.getDist());
		map.put("dist2", this.loginRepository.getDist2());
		map.put("os", this.deviceManager.getPlatform());
		map.put("osver", this.deviceManager.getOsVersion());
		map.put("ui_lang", this.deviceManager.getLanguage());
		map.put("ver", this.appManager.getVersion());
		map.put("sid", sessionId);
		return map;
	}

	/**
	 * Here the device id is Base64-encoded; getAuthParams sends it raw instead.
	 */
	public Map<String, String> getTokenParams() throws Exception {
		Map<String, String> map = new HashMap<>();
		map.put("token", getEncryptedToken());
		map.put("token_auth", "0");
		map.put("device_id", Base64Utils.encode(this.appManager.getDeviceId()));
		map.put("auth", AUTH_TYPE);
		return map;
	}

	/**
	 * Page size is fixed at 500. The cursor is added only when non-empty, so a first-page request
	 * has no "page[cursor]" key.
	 */
	public Map<String, String> getPagedParams(String sid, String nextCursor) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("page[limit]", "500");
		if (StringUtils2.isNotEmpty(nextCursor)) {
			innerEndMillis.put("page[cursor]", nextCursor);
		}
		return innerEndMillis;
	}

	public Map<String, String> getFilteredListParams(String sid, String nextCursor, int limit, List<Tag> filterTags, int mediaFilterIndex) {
		Map innerEndMillis = getBaseParams(sid);
		// A null or empty tag list leaves out "filter[tags]" entirely; otherwise the tag names are
		// joined by StringUtils2.join with a comma separator.
		if (filterTags != null && !filterTags.isEmpty()) {
			ArrayList arrayList = new ArrayList(filterTags.size());
			Iterator<Tag> it = filterTags.iterator();
			while (it.hasNext()) {
				arrayList.add(it.next().name);
			}
			innerEndMillis.put("filter[tags]", StringUtils2.join(",", false, arrayList));
		}
		if (StringUtils2.isNotEmpty(nextCursor)) {
			innerEndMillis.put("page[cursor]", nextCursor);
		}
		innerEndMillis.put("page[limit]", String.valueOf(limit));
		// Only index 3 selects popularity. Every other value, for example 0 or 5, sorts by
		// "published-date".
		if (3 == mediaFilterIndex) {
			innerEndMillis.put("sort", "popularity");
		} else {
			innerEndMillis.put("sort", "published-date");
		}
		return innerEndMillis;
	}

	public Map<String, String> getArtistIdsParams(String sid, List<String> idList, int limit) {
		Map innerEndMillis = getBaseParams(sid);
		// "artist_ids" is added only for a non-empty list, but "limit" is always sent.
		if (idList != null && !idList.isEmpty()) {
			innerEndMillis.put("artist_ids", StringUtils2.join(",", false, idList));
		}
		innerEndMillis.put("limit", String.valueOf(limit));
		return innerEndMillis;
	}

	public Map<String, String> getArtistIdListParams(String sid, List<String> idList) {
		Map innerEndMillis = getBaseParams(sid);
		if (idList != null && !idList.isEmpty()) {
			innerEndMillis.put("artist_ids", StringUtils2.join(",", false, idList));
		}
		return innerEndMillis;
	}

	/**
	 * "is_preview" is always "1". The keyword and its source are added together and only for a
	 * non-empty query, with queryFrom passed on without a check.
	 */
	public Map<String, String> getPreviewParams(String sid, String query, String queryFrom) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("is_preview", "1");
		if (StringUtils2.isNotEmpty(query)) {
			innerEndMillis.put("query[from]", queryFrom);
			innerEndMillis.put("query[keyword]", query);
		}
		return innerEndMillis;
	}

	/**
	 * Starts from getSessionParams, so the session id comes from the repository rather than an
	 * argument.
	 */
	public Map<String, String> getSortedParams(String nextCursor, int limit, int mediaFilterIndex) {
		Map innerEndMillis = getSessionParams();
		if (StringUtils2.isNotEmpty(nextCursor)) {
			innerEndMillis.put("page[cursor]", nextCursor);
		}
		innerEndMillis.put("page[limit]", String.valueOf(limit));
		if (3 == mediaFilterIndex) {
			innerEndMillis.put("sort", "popularity");
		} else {
			innerEndMillis.put("sort", "published-date");
		}
		return innerEndMillis;
	}

	public Map<String, String> getProductParams(String sid) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("product", "UTAPASS");
		return innerEndMillis;
	}

	public Map<String, String> getPagedLimitParams(String sid, String nextCursor, int limit) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("page[limit]", String.valueOf(limit));
		if (StringUtils2.isNotEmpty(nextCursor)) {
			innerEndMillis.put("page[cursor]", nextCursor);
		}
		return innerEndMillis;
	}

	/**
	 * Starts from getSimpleBaseParams, which has no dist keys and already sets "product" to the
	 * same value, so the put below leaves it unchanged.
	 */
	public Map<String, String> getProductPagedParams(String sid, String nextCursor, int pageSize) {
		Map mapZ = getSimpleBaseParams(sid);
		mapZ.put("product", "UTAPASS");
		// Only null is tested here, so an empty cursor is still sent as "page[cursor]"; the other
		// paged builders skip empty cursors.
		if (nextCursor != null) {
			mapZ.put("page[cursor]", nextCursor);
		}
		mapZ.put("page[limit]", String.valueOf(pageSize));
		return mapZ;
	}

	/**
	 * The fallback sort is "liked-date", not the "published-date" used by getFilteredListParams
	 * and getSortedParams.
	 */
	public Map<String, String> getSortedPagedParams(String sid, String nextCursor, int limit, int mediaFilterIndex) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("page[limit]", String.valueOf(limit));
		if (StringUtils2.isNotEmpty(nextCursor)) {
			innerEndMillis.put("page[cursor]", nextCursor);
		}
		if (3 == mediaFilterIndex) {
			innerEndMillis.put("sort", "popularity");
		} else {
			innerEndMillis.put("sort", "liked-date");
		}
		return innerEndMillis;
	}

	/**
	 * Token parameters plus the caller's "keys" string, passed unchanged.
	 */
	public Map<String, String> getProductKeyParams(String keys) throws Exception {
		Map innerEndMillis = getTokenParams();
		innerEndMillis.put("keys", keys);
		return innerEndMillis;
	}

	public Map<String, String> getIdListParams(String sid, List<String> id) {
		Map innerEndMillis = getBaseParams(sid);
		if (id != null && !id.isEmpty()) {
			innerEndMillis.put("ids", StringUtils2.join(",", false, id));
		}
		return innerEndMillis;
	}

	/**
	 * Prefixes the repository's session id with "Sid ". getAuthHeader, by contrast, uses its
	 * argument as the whole header value.
	 */
	public Map<String, String> getAuthorizationHeader() {
		Map map = new HashMap<>();
		map.put("Authorization", "Sid " + this.loginRepository.getSid());
		return map;
	}

	/**
	 * Common parameters plus "of" set to "j" and the device model.
	 */
	public Map<String, String> getDeviceInfoParams() {
		Map innerEndMillis = getCommonParams();
		innerEndMillis.put("of", "j");
		innerEndMillis.put("model", this.deviceManager.getModel());
		return innerEndMillis;
	}

	public Map<String, String> getAlbumParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getArtistParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getTrackParams(String sid) {
		return getBaseParams(sid);
	}

	/**
	 * getSearchParams, getSuggestParams, getAutoCompleteParams, getSongSearchParams and
	 * getTagSearchParams all produce the same key set: base params plus "query" and "from".
	 */
	public Map<String, String> getSearchParams(String sid, String str, String mediaType) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("query", str);
		innerEndMillis.put("from", mediaType);
		return innerEndMillis;
	}

	public Map<String, String> getRankingParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getSuggestParams(String sid, String str, String mediaType) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("query", str);
		innerEndMillis.put("from", mediaType);
		return innerEndMillis;
	}

	public Map<String, String> getAutoCompleteParams(String sid, String str, String mediaType) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("query", str);
		innerEndMillis.put("from", mediaType);
		return innerEndMillis;
	}

	/**
	 * Common parameters have no sid of their own, so the repository session id is added here
	 * together with "of" set to "j".
	 */
	public Map<String, String> getOfSidParams() {
		Map<String, String> common = getCommonParams();
		common.put("of", "j");
		common.put("sid", this.loginRepository.getSid());
		return common;
	}

	/**
	 * Sends the repository session id under "kk_sid" instead of "sid", alongside the caller's id.
	 */
	public Map<String, String> getKkSidParams(String msno) {
		Map<String, String> common = getCommonParams();
		common.put("kk_sid", this.loginRepository.getSid());
		common.put("id", msno);
		return common;
	}

	public Map<String, String> getLimitParams(String sid, int limit) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("limit", String.valueOf(limit));
		return innerEndMillis;
	}

	public Map<String, String> getHistoryParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getKkidParams(String sid, String kkid) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("kkid", kkid);
		return innerEndMillis;
	}

	public Map<String, String> getNewsParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getRecentParams(String sid) {
		return getBaseParams(sid);
	}

	/**
	 * Chooses the format by id. An empty id gives format_version "5" with the token, and a
	 * non-empty id gives format_version "1" with uid. For example, id "" yields format_version,
	 * token, kkid and kkid2, with no uid key.
	 */
	public Map<String, String> getKeepDeviceParams(String id, String encryptedToken) {
		Map<String, String> mapZ = new HashMap<>();
		if (StringUtils2.isEmpty(id)) {
			mapZ.put("format_version", "5");
			mapZ.put("token", encryptedToken);
		} else {
			mapZ.put("format_version", "1");
			mapZ.put("uid", id);
		}
		mapZ.put("kkid", this.loginRepository.getKkid());
		mapZ.put("kkid2", this.loginRepository.getKkid2());
		return mapZ;
	}

	public Map<String, String> getSongSearchParams(String sid, String str, String mediaType) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("query", str);
		innerEndMillis.put("from", mediaType);
		return innerEndMillis;
	}

	public Map<String, String> getTagSearchParams(String sid, String str, String mediaType) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("query", str);
		innerEndMillis.put("from", mediaType);
		return innerEndMillis;
	}

	public Map<String, String> getSongIdParams(String sid, String str) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("ids", str);
		return innerEndMillis;
	}

	public Map<String, String> getIdsParams(String sid, List<String> id) {
		Map innerEndMillis = getBaseParams(sid);
		if (id != null && !id.isEmpty()) {
			innerEndMillis.put("ids", StringUtils2.join(",", false, id));
		}
		return innerEndMillis;
	}

	public Map<String, String> getBatchIdsParams(String sid, List<String> id) {
		Map innerEndMillis = getBaseParams(sid);
		if (id != null && !id.isEmpty()) {
			innerEndMillis.put("ids", StringUtils2.join(",", false, id));
		}
		return innerEndMillis;
	}

	public Map<String, String> getChartParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getPlaylistParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getLibraryParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getGenreParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getNotificationParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getQueryParams(String sid, String str) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("query", str);
		return innerEndMillis;
	}

	public Map<String, String> getLoginParams(String msno, String accessToken) {
		Map common = getCommonParams();
		common.put("id", msno);
		common.put("access_token", accessToken);
		return common;
	}

	public Map<String, String> getAccessTokenParams(String authToken) {
		Map<String, String> common = getCommonParams();
		common.put("access_token", authToken);
		return common;
	}

	public Map<String, String> getHomeParams(String sid) {
		return getBaseParams(sid);
	}

	/**
	 * Token parameters plus the page number as a decimal string, for example 2 becomes "2".
	 */
	public Map<String, String> getPageParams(int pageNumber) throws Exception {
		Map<String, String> tokenParams = getTokenParams();
		tokenParams.put("get_page", String.valueOf(pageNumber));
		return tokenParams;
	}

	/**
	 * No prefix is added: the argument becomes the entire Authorization value.
	 */
	public Map<String, String> getAuthHeader(String sid) {
		Map<String, String> map = new HashMap<>();
		map.put("Authorization", sid);
		return map;
	}

	public Map<String, String> getRefreshParams(String sid, int value) {
		Map innerEndMillis = getBaseParams(sid);
		innerEndMillis.put("refresh", String.valueOf(value));
		return innerEndMillis;
	}

	/**
	 * Always five entries. The raw device id is sent twice, as ucode1 and ucode2, and the token is
	 * empty when no session is logged in.
	 */
	public Map<String, String> getAuthParams() throws Exception {
		Map<String, String> mapZ = new HashMap<>();
		mapZ.put("token", getEncryptedToken());
		mapZ.put("token_auth", "0");
		mapZ.put("ucode1", this.appManager.getDeviceId());
		mapZ.put("ucode2", this.appManager.getDeviceId());
		mapZ.put("STAFF_NO", "kakunin2");
		return mapZ;
	}

	/**
	 * Every value comes from systemInfoProvider except ui_lang, which comes from deviceManager.
	 */
	public Map<String, String> getAppInfoParams() {
		Map<String, String> mapZ = new HashMap<>();
		mapZ.put("app_name", this.systemInfoProvider.getAppName());
		mapZ.put("app_ver", this.systemInfoProvider.getAppVersion());
		mapZ.put("device", this.systemInfoProvider.getDeviceName());
		mapZ.put("os", this.systemInfoProvider.getOsName());
		mapZ.put("os_ver", this.systemInfoProvider.getOsVersion());
		mapZ.put("ui_lang", this.deviceManager.getLanguage());
		return mapZ;
	}

	/**
	 * The metering data must already be encoded by the caller; it is stored under "tdls"
	 * unchanged.
	 */
	public Map<String, String> getMeteringParams(String encodedMeteringData) {
		Map<String, String> map = new HashMap<>();
		map.put("tdls", encodedMeteringData);
		return map;
	}

	public Map<String, String> getTitleContentParams(String title, String content) {
		Map<String, String> map = new HashMap<>();
		map.put("title", title);
		map.put("content", content);
		return map;
	}

	public Map<String, String> getUserAgentHeader() {
		Map mapZ = new HashMap<>();
		// Builds "NIMP/<ua version>;/(<model>;<device id>;<os version>)". For example, version
		// 1.0, model X, id abc and OS 13 give "NIMP/1.0;/(X;abc;13)".
		mapZ.put("User-Agent", "NIMP/" + this.appManager.getUserAgentVersion() + ";/(" + this.deviceManager.getModel() + ";" + this.appManager.getDeviceId() + ";" + this.deviceManager.getOsVersion() + ")");
		return mapZ;
	}

	/**
	 * The same six keys as getBaseParams, without "sid".
	 */
	public final Map<String, String> getDeviceParams() {
		Map<String, String> map = new HashMap<>();
		map.put("dist", this.loginRepository.getDist());
		map.put("dist2", this.loginRepository.getDist2());
		map.put("os", this.deviceManager.getPlatform());
		map.put("osver", this.deviceManager.getOsVersion());
		map.put("ui_lang", this.deviceManager.getLanguage());
		map.put("ver", this.appManager.getVersion());
		return map;
	}

	/**
	 * Like getBaseParams, but "dist2" is left out.
	 */
	public Map<String, String> getBaseParamsWithoutDist2(String sid) {
		Map<String, String> map = new HashMap<>();
		map.put("dist", this.loginRepository.getDist());
		map.put("os", this.deviceManager.getPlatform());
		map.put("osver", this.deviceManager.getOsVersion());
		map.put("ui_lang", this.deviceManager.getLanguage());
		map.put("ver", this.appManager.getVersion());
		map.put("sid", sid);
		return map;
	}

	public Map<String, String> getFavoriteParams(String sid) {
		return getBaseParams(sid);
	}

	public Map<String, String> getRecommendParams(String sid) {
		return getBaseParams(sid);
	}

	/**
	 * Drops both dist keys and adds "product", giving six keys in all.
	 */
	public Map<String, String> getSimpleBaseParams(String sid) {
		Map<String, String> map = new HashMap<>();
		map.put("os", this.deviceManager.getPlatform());
		map.put("osver", this.deviceManager.getOsVersion());
		map.put("ui_lang", this.deviceManager.getLanguage());
		map.put("ver", this.appManager.getVersion());
		map.put("sid", sid);
		map.put("product", "UTAPASS");
		return map;
	}

	/**
	 * Builds a GET URL from getAuthParams. Any exception, including one from token encoding or URL
	 * encoding, makes the method return an empty string instead of a URL.
	 */
	public String keepDeviceParams() {
		try {
			Map<String, String> authParams = getAuthParams();
			String str = "https://keepdevice.example/keep_device/keep_device_list_nimp.php?";
			// getAuthParams always yields five entries, so the string always ends in "&" before
			// trimming. Values are URL-encoded as UTF-8, and HashMap iteration leaves the key
			// order unspecified.
			for (Map.Entry<String, String> entry : authParams.entrySet()) {
				str = str + entry.getKey() + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8") + "&";
			}
			// Drop the trailing separator
			return str.substring(0, str.length() - 1);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Repository session id under "sid" plus the caller's value under "sid2".
	 */
	public Map<String, String> getSidCommonParams(String sid2) {
		Map<String, String> common = getCommonParams();
		common.put("sid", this.loginRepository.getSid());
		common.put("sid2", sid2);
		return common;
	}

	/**
	 * Nine keys and no session id. "lang" and "ui_lang" carry the same language value, and "enc"
	 * and "oenc" are constants.
	 */
	public Map<String, String> getCommonParams() {
		Map<String, String> mapZ = new HashMap<>();
		mapZ.put("enc", "u");
		mapZ.put("ver", this.appManager.getVersion());
		mapZ.put("os", this.deviceManager.getPlatform());
		mapZ.put("osver", this.deviceManager.getOsVersion());
		mapZ.put("lang", this.deviceManager.getLanguage());
		mapZ.put("ui_lang", this.deviceManager.getLanguage());
		mapZ.put("oenc", "kc1");
		mapZ.put("dist", this.loginRepository.getDist());
		mapZ.put("dist2", this.loginRepository.getDist2());
		return mapZ;
	}

	/**
	 * getAppInfoParamsFull and getSystemInfoParams both return exactly getAppInfoParams.
	 */
	public Map<String, String> getAppInfoParamsFull() {
		return getAppInfoParams();
	}

	public Map<String, String> getSystemInfoParams() {
		return getAppInfoParams();
	}

	/**
	 * getDeviceParamsShort and getDefaultParams both return exactly getDeviceParams.
	 */
	public Map<String, String> getDeviceParamsShort() {
		return getDeviceParams();
	}

	public Map<String, String> getDefaultParams() {
		return getDeviceParams();
	}
}
