/*
 * Builds the query-parameter and header maps that the app's HTTP calls send. Each method returns a
 * new HashMap that the caller may extend. Most builders start from one of a few base sets:
 * createNewBaseParams, with or without sid; createBaseParams, which adds enc, lang and oenc but
 * has no sid; createCoreParams, which has no dist and adds product; and createBaseLismoParams,
 * which carries an encrypted token and device id. Values are read from the injected managers and
 * repositories on every call, so a map reflects login state at the moment it is built.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import unnamed.Tag;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginState;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.lismo.crypto.LismoCrypto;
import com.zalleto.karuta.common.utils.system.SystemInfoProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class URLQuery {

    /**
     * Sent as the auth value in every map built on createBaseLismoParams.
     */
    public static final String AUTH_PARAMETER = "lola";
    /**
     * Sent as the product value by createCoreParams, by createCorePagingGetParams through it, and
     * by createMyPlaylistAddGetParams.
     */
    public static final String PRODUCT_PARAMETER = "UTAPASS";

    ///////////////////////////////////////////////////////////////////////////
    // Dependency Injection
    ///////////////////////////////////////////////////////////////////////////
    @Deprecated
    private AppManager appManager;

    /**
     * Supplies OS, OS version, UI language and model to most builders, including the ui_lang of
     * createKarutaStandardParams.
     */
    @Deprecated
    private DeviceManager deviceManager;

    /**
     * Read only by createKarutaStandardParams.
     */
    private SystemInfoProvider systemInfoProvider;

    /**
     * Source of dist, dist2, the current sid and the kkid pair; nothing is cached here, so each
     * builder sees the repository's current values.
     */
    private LoginRepository loginRepository;

	/**
	 * Read only by getAuEncryptedToken to get the au login state.
	 */
	private AuLoginRepository auLoginRepository;

    /**
     * Every dependency is stored as passed in; none is read until a builder runs.
     */
    @Inject
    public URLQuery(AppManager appManager, DeviceManager deviceManager, SystemInfoProvider systemInfoProvider,
                    LoginRepository loginRepository, AuLoginRepository auLoginRepository) {
        this.appManager = appManager;
        this.deviceManager = deviceManager;
        this.systemInfoProvider = systemInfoProvider;
        this.loginRepository = loginRepository;
        this.auLoginRepository = auLoginRepository;
    }

    // Base params for API calling with sid parameter
    private Map<String, String> createNewBaseParams(String sid) {
        // The sid comes from the caller rather than the repository, so the map carries whatever id
        // is passed, even null, since HashMap allows null values.
        Map<String, String> params;
        params = new HashMap<String, String>();
        params.put("dist", loginRepository.getDist());
        params.put("dist2", loginRepository.getDist2());
        params.put("os", deviceManager.getOS());
        params.put("osver", deviceManager.getOSVer());
        params.put("ui_lang", deviceManager.getUILang());
        params.put("ver", appManager.getVersion());
        params.put("sid", sid);
        return params;
    }

    // base param for API calling
    private Map<String, String> createNewBaseParamsWithSid() {
        // Yields the same keys as createNewBaseParams(sid), with sid taken from
        // loginRepository.getSid() at call time.
        Map<String, String> params = createNewBaseParams();
        params.put("sid", loginRepository.getSid());
        return params;
    }

    /////////////////////////////////////////////////////////////////////////
    // MARK: - API RS
    ///////////////////////////////////////////////////////////////////////////
    public Map<String, String> createAlbumPageParams(String sid) {
        // Like the many one-line builders in this class, this adds nothing to the sid base set.
        return createNewBaseParams(sid);
    }

    public Map<String, String> createAnalysisFavoriteSongGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createAnalysisPlayInfoGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createArtistPageAlbumParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createArtistPagePlaylistParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createArtistPageSongParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createArtistRankingParams(String sid, int limit) {
        Map<String, String> params = createNewBaseParams(sid);
        // The limit is sent as decimal text, so 20 becomes "20"; no range check is done here.
        params.put("limit", String.valueOf(limit));
        return params;
    }

    public Map<String, String> createAutoPlayGetParams(String sid, String id) {
        Map<String, String> params = createNewBaseParams(sid);
        // The single id goes under the plural key ids, as passed and not joined.
        params.put("ids", id);
        return params;
    }

    public Map<String, String> createAutocompleteKeywordParams(String sid, String query) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("query", query);
        return params;
    }

    /**
     * Only token_auth and auth are fixed. The au token and the UUID both pass through
     * LismoCrypto.encrypt, and a failure there propagates as the declared Exception.
     */
    public Map<String, String> createBaseLismoParams() throws Exception {
        Map<String, String> params = new HashMap<>();
        // This is empty unless the au login has succeeded, but the key is present either way.
        params.put("token", getAuEncryptedToken());
        params.put("token_auth", "0");
        params.put("device_id", LismoCrypto.encrypt(appManager.getUUID()));
        params.put("auth", AUTH_PARAMETER);
        return params;
    }

    /**
     * Unlike createNewBaseParams, this set carries enc, lang and oenc, sends the UI language under
     * both lang and ui_lang, and has no sid. The login, dispatch, metering and socket builders
     * extend it.
     */
    public Map<String, String> createBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("enc", "u");
        params.put("ver", appManager.getVersion());
        params.put("os", deviceManager.getOS());
        params.put("osver", deviceManager.getOSVer());
        params.put("lang", deviceManager.getUILang());
        params.put("ui_lang", deviceManager.getUILang());
        params.put("oenc", "kc1");
        params.put("dist", loginRepository.getDist());
        params.put("dist2", loginRepository.getDist2());
        return params;
    }

    /**
     * Query of the help page URL: the base params only, no sid (the page is opened in a browser).
     */
    public Map<String, String> createHelpGetParams() {
        return createBaseParams();
    }

    /**
     * The cursor is skipped when TextUtil.isNotEmpty rejects it, so a request without a cursor has
     * no page[cursor] key.
     */
    public Map<String, String> createBrowseFavoritePlaylistsGetParams(String sid, String cursor, int limit, int type) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("page[limit]", String.valueOf(limit));
        if (TextUtil.isNotEmpty(cursor)) {
            params.put("page[cursor]", cursor);
        }
        // Only type 3 sorts by popularity; any other value, such as 0 or 1, sorts by liked-date.
        if (3 == type) {
            params.put("sort", "popularity");
        } else {
            params.put("sort", "liked-date");
        }
        return params;
    }

    public Map<String, String> createBrowseFavoriteSongsGetParams(String sid, String cursor, int limit) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("page[limit]", String.valueOf(limit));
        if (TextUtil.isNotEmpty(cursor)) {
            params.put("page[cursor]", cursor);
        }
        return params;
    }

    public Map<String, String> createCampaignGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createCoinGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createCheckArtistParams(String sid, List<String> ids) {
        Map<String, String> params = createNewBaseParams(sid);
        // The ids are comma-joined, so ["a","b"] becomes "a,b"; a null or empty list leaves the
        // ids key out entirely.
        if (ids != null && ids.isEmpty() == false) params.put("ids", TextUtil.join(",", false, ids));
        return params;
    }

    /**
     * Built on createCoreParams, so the map has no dist or dist2.
     */
    public Map<String, String> createCorePagingGetParams(String sid, String cursor, int limit) {
        Map<String, String> params = createCoreParams(sid);
        params.put("product", PRODUCT_PARAMETER);
        // Unlike the other paging builders, this checks only for null, so an empty cursor is still
        // sent under page[cursor].
        if (cursor != null) {
            params.put("page[cursor]", cursor);
        }
        params.put("page[limit]", String.valueOf(limit));
        return params;
    }

    /**
     * A smaller base than createNewBaseParams: it has no dist or dist2 but adds product =
     * PRODUCT_PARAMETER.
     */
    public Map<String, String> createCoreParams(String sid) {
        Map<String, String> params;
        params = new HashMap<String, String>();
        params.put("os", deviceManager.getOS());
        params.put("osver", deviceManager.getOSVer());
        params.put("ui_lang", deviceManager.getUILang());
        params.put("ver", appManager.getVersion());
        params.put("sid", sid);
        params.put("product", PRODUCT_PARAMETER);
        return params;
    }

    /**
     * The sid comes from the login repository, not a parameter. A sortId of 3 sorts by popularity;
     * any other value sorts by published-date.
     */
    public Map<String, String> createCurationGetParams(String cursor, int limit, int sortId) {
        Map<String, String> params = createNewBaseParamsWithSid();
        if (TextUtil.isNotEmpty(cursor)) params.put("page[cursor]", cursor);
        params.put("page[limit]", String.valueOf(limit));
        if (3 == sortId) {
            params.put("sort", "popularity");
        } else {
            params.put("sort", "published-date");
        }
        return params;
    }

    /**
     * Turns the Lismo device-list params into a GET URL by appending each entry as key=value&, so
     * {a=1, b=2} gives ...php?a=1&b=2. Parameter order follows HashMap iteration and is not fixed.
     */
    public String createDeviceListURL() {
        try {
            Map<String, String> infoParams = createLismoDeviceListParams();

            String url = "https://device-list.example/keep_device/keep_device_list_nimp.php?";

            for (Map.Entry<String, String> entry : infoParams.entrySet()) {
                url += entry.getKey() + "=" + entry.getValue() + "&";
            }

            // Drops the final & left by the loop; the map always holds five entries here, so there
            // is always one to drop.
            return url.substring(0, url.length() - 1);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * The base set plus the caller's token under access_token.
     */
    public Map<String, String> createDispatchGetParams(String token) {
        Map<String, String> params = createBaseParams();
        params.put("access_token", token);
        return params;
    }

    public Map<String, String> createEntranceGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    /**
     * refresh is sent as decimal text, so 1 becomes "1".
     */
    public Map<String, String> createFavoriteSongMixGetParams(String sid, int refresh) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("refresh", String.valueOf(refresh));
        return params;
    }

    public Map<String, String> createFolderGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String,String> createGetAlbumsGetParams(String sid, List<String> ids) {
        Map<String,String> params = createNewBaseParams(sid);
        if (ids != null && ids.isEmpty() == false) params.put("ids", TextUtil.join( "," , false , ids));
        return params;
    }

    /**
     * is_preview is always 1. The two query keys are added as a pair only when query is non-empty,
     * so queryFrom is dropped whenever query is empty.
     */
    public Map<String,String> createGetPlaylistDetailGetParams(String sid, String query, String queryFrom) {
        Map<String,String> params = createNewBaseParams(sid);
        params.put("is_preview", "1");
        if (TextUtil.isNotEmpty(query)) {
            params.put("query[from]", queryFrom);
            params.put("query[keyword]", query);
        }
        return params;
    }

	public Map<String, String> createGetPlaylistsGetParams(String sid, List<String> ids) {
		Map<String, String> params = createNewBaseParams(sid);
		if (ids != null && ids.isEmpty() == false) {
			params.put("ids", TextUtil.join(",", false, ids));
		}
		return params;
	}

    /**
     * Uses a different key scheme (app_name, app_ver, device, os, os_ver) filled from
     * systemInfoProvider; only ui_lang comes from deviceManager. It has no sid, dist or login
     * data.
     */
    public Map<String, String> createKarutaStandardParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_name", systemInfoProvider.getAppName());
        params.put("app_ver", systemInfoProvider.getAppVersion());
        params.put("device", systemInfoProvider.getDeviceType());
        params.put("os", systemInfoProvider.getOperatingSystemType());
        params.put("os_ver", systemInfoProvider.getOperatingSystemVersion());
        params.put("ui_lang", deviceManager.getUILang());
        return params;
    }

    public Map<String, String> createLatestChartGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createLikePlaylistsGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    /**
     * The base Lismo params plus keys, which holds productKey as passed.
     */
    public Map<String, String> createLismoCheckKeepDownloadPostParams(String productKey) throws Exception {
        Map<String, String> params = createBaseLismoParams();
        params.put("keys", productKey);

        return params;
    }

    /**
     * Not built on createBaseLismoParams: it sends appManager.getUUID() as-is under both ucode1
     * and ucode2, and has no device_id or auth. createDeviceListURL calls it.
     */
    public Map<String, String> createLismoDeviceListParams() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", getAuEncryptedToken());
        params.put("token_auth", "0");
        params.put("ucode1", appManager.getUUID());
        params.put("ucode2", appManager.getUUID());
        params.put("STAFF_NO", "kakunin2");
        return params;
    }

    public Map<String, String> createLismoGetKeepAlbumGetParams(String albumId) throws Exception {
        Map<String, String> params = createBaseLismoParams();
        params.put("album_product_id", albumId);
        return params;
    }

    /**
     * The page number is sent as decimal text under get_page.
     */
    public Map<String, String> createLismoGetKeepPageParams(int page) throws Exception {
        Map<String, String> params = createBaseLismoParams();
        params.put("get_page", String.valueOf(page));
        return params;
    }

    /**
     * Builds the User-Agent for Lismo calls from the format below. With version name 1.2, model M,
     * UUID U and OS version 9, the header reads NIMP/1.2;/(M;U;9).
     */
    public Map<String, String> createLismoHeaders() {
        Map<String, String> headers = new HashMap<>();

        String lismoHeaderFormat =
                "%s/%s;/(%s;%s;%s)";
        String lismoHeader = String.format(lismoHeaderFormat,
                "NIMP",
                appManager.getVersionName(),
                deviceManager.getModel(),
                appManager.getUUID(),
                deviceManager.getOSVer());

        headers.put("User-Agent", lismoHeader);
        return headers;
    }

    public Map<String, String> createListenWithParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createLiveEventsGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    /**
     * The base set plus of=j and the device model.
     */
    public Map<String, String> createLoginGetParams() {
        Map<String, String> params = createBaseParams();
        params.put("of", "j");
        params.put("model", deviceManager.getModel());
        return params;
    }

    /**
     * Chooses the body by msno. An empty msno sends format_version 5 with the token; otherwise it
     * sends format_version 1 with uid = msno and no token. Both cases add kkid and kkid2 from the
     * repository.
     */
    public Map<String, String> createLoginPostParams(String msno, String token) {
        Map<String, String> params = new HashMap<>();
        if (TextUtil.isEmpty(msno)) {
            params.put("format_version", "5");
            params.put("token", token);
        } else {
            params.put("format_version", "1");
            params.put("uid", msno);
        }
        params.put("kkid", loginRepository.getKKID());
		params.put("kkid2", loginRepository.getKKID2());
        return params;
    }

    /**
     * Carries two session ids: sid is the repository's current one, and sid2 is the newSID passed
     * in.
     */
    public Map<String, String> createMeteringGetParams(String newSID) {
        Map<String, String> params = createBaseParams();
        params.put("sid", loginRepository.getSid());
        params.put("sid2", newSID);
        return params;
    }

    /**
     * The only entry is tdls, which holds the already-encoded metering data; no base params are
     * added.
     */
    public Map<String, String> createMeteringPostParams(String encodedMeteringData) {
        Map<String, String> params = new HashMap<>();
        params.put("tdls", encodedMeteringData);
        return params;
    }

    /**
     * The sid base set plus product.
     */
    public Map<String, String> createMyPlaylistAddGetParams(String sid) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("product", PRODUCT_PARAMETER);
        return params;
    }

    /**
     * A post body only: the description is sent under the content key, and no base params are
     * added.
     */
    public Map<String, String> createMyPlaylistAddPostParams(String title, String description) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", description);
        return params;
    }

    public Map<String, String> createMyUtaGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createMyUtaSongsGetParams(String sid, String cursor) {
        Map<String, String> params = createNewBaseParams(sid);
        // The page size is fixed at 500 rather than taken from the caller.
        params.put("page[limit]", "500");
        if (TextUtil.isNotEmpty(cursor))
            params.put("page[cursor]", cursor);
        return params;
    }

    /**
     * Like createNewBaseParams(sid) without dist2; the ncid value is sent under the sid key.
     */
    public Map<String, String> createNewTicketGetParams(String ncid) {
        Map<String, String> params = new HashMap<>();
        params.put("dist", loginRepository.getDist());
        params.put("os", deviceManager.getOS());
        params.put("osver", deviceManager.getOSVer());
        params.put("ui_lang", deviceManager.getUILang());
        params.put("ver", appManager.getVersion());
        params.put("sid", ncid);
        return params;
    }

    public Map<String, String> createOnBoardArtistParams(String sid) {
        return createNewBaseParams(sid);
    }

    /**
     * The ids go under artist_ids, comma-joined, and are left out when the list is null or empty;
     * limit is always sent.
     */
    public Map<String, String> createOnBoardBestPlaylistParams(String sid, List<String> ids, int limit) {
        Map<String, String> params = createNewBaseParams(sid);
        if (ids != null && ids.isEmpty() == false)
            params.put("artist_ids", TextUtil.join(",", false, ids));
        params.put("limit", String.valueOf(limit));
        return params;
    }

    public Map<String, String> createOnBoardSelectArtistParams(String sid, List<String> ids) {
        Map<String, String> params = createNewBaseParams(sid);
        if (ids != null && ids.isEmpty() == false)
            params.put("artist_ids", TextUtil.join(",", false, ids));
        return params;
    }

    /**
     * Like the other paging builders, the cursor key is added only when TextUtil.isNotEmpty passes.
     */
    public Map<String, String> createPageRadioGetParams(String sid, String cursor) {
        Map<String, String> params = createNewBaseParams(sid);
        if (TextUtil.isNotEmpty(cursor)) {
            params.put("page[cursor]", cursor);
        }
        return params;
    }

    /**
     * Sends the repository's current sid as an Authorization header rather than a query parameter,
     * so sid abc gives "Sid abc".
     */
    public Map<String, String> createPodcastHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Sid " + loginRepository.getSid());
        return headers;
    }

    /**
     * The sid-less base set from the private createNewBaseParams().
     */
    public Map<String, String> createPodcastParams() {
        return createNewBaseParams();
    }

    public Map<String, String> createRadioGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    /**
     * Like createLoginGetParams, but sends the repository's current sid in place of the model.
     */
    public Map<String, String> createReLoginGetParams() {
        Map<String, String> params = createBaseParams();
        params.put("of", "j");
        params.put("sid", loginRepository.getSid());
        return params;
    }

    public Map<String, String> createRecommendationGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    /**
     * The five search builders share this shape: query and from are put as passed, with no empty
     * check.
     */
    public Map<String, String> createSearchAlbumsGetParams(String sid, String query, String queryFrom) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("query", query);
        params.put("from", queryFrom);
        return params;
    }

    public Map<String, String> createSearchArtistsGetParams(String sid, String query, String queryFrom) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("query", query);
        params.put("from", queryFrom);
        return params;
    }

    public Map<String, String> createSearchPlaylistGetParams(String sid, String query, String queryFrom) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("query", query);
        params.put("from", queryFrom);
        return params;
    }

    public Map<String, String> createSearchSongGetParams(String sid, String query, String queryFrom) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("query", query);
        params.put("from", queryFrom);
        return params;
    }

    public Map<String, String> createSearchTopResultsGetParams(String sid, String query, String queryFrom) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("query", query);
        params.put("from", queryFrom);
        return params;
    }

    /**
     * The signature becomes the whole Authorization value, with no scheme prefix.
     */
    public Map<String, String> createSignatureHeaders(String signature) {

        Map<String, String> params = new HashMap<>();
        params.put("Authorization", signature);
        return params;
    }

    /**
     * The base set, with msno under id and the token under access_token.
     */
    public Map<String, String> createSocketIoGetParams(String msno, String token) {
        Map<String, String> params = createBaseParams();
        params.put("id", msno);
        params.put("access_token", token);
        return params;
    }

    public Map<String, String> createSongInfoGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createSuggestKeywordParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createTopChartGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    /**
     * The song ids are comma-joined, so [1, 2] becomes "1,2"; the key is left out for a null or
     * empty list.
     */
    public Map<String, String> createTranscodeSongGetParams(String sid, List<Long> songIds) {
        Map<String, String> params = createNewBaseParams(sid);
        if (songIds != null && songIds.isEmpty() == false) params.put("ids", TextUtil.join(",", false, songIds));
        return params;
    }

    public Map<String, String> createUnlikePlaylistsGetParams(String sid) {
        return createNewBaseParams(sid);
    }

    public Map<String, String> createUpdateGetParams() {
        return createNewBaseParams();
    }

    /**
     * The kkid sent here is the caller's, not loginRepository.getKKID().
     */
    public Map<String, String> createUserProfileGetParams(String sid, String kkid) {
        Map<String, String> params = createNewBaseParams(sid);
        params.put("kkid", kkid);
        return params;
    }

    // base param for API calling
    private Map<String, String> createNewBaseParams() {
        // Has the same keys as createNewBaseParams(sid) minus sid. createNewBaseParamsWithSid,
        // createPodcastParams and createUpdateGetParams start from it.
        Map<String, String> params;
        params = new HashMap<>();
        params.put("dist", loginRepository.getDist());
		params.put("dist2", loginRepository.getDist2());
        params.put("os", deviceManager.getOS());
        params.put("osver", deviceManager.getOSVer());
        params.put("ui_lang", deviceManager.getUILang());
        params.put("ver", appManager.getVersion());
        return params;
    }

    /**
     * The socket query: the base set, the repository's current sid under kk_sid, and msno under
     * id.
     */
    public Map<String, String> getSocketQuery(String msno) {
        Map<String, String> query = createBaseParams();
        query.put("kk_sid", loginRepository.getSid());
        query.put("id", msno);
        return query;
    }

    /**
     * Tag ids are collected in list order and comma-joined into filter[tags], so tags with ids 7
     * and 9 give "7,9"; null or empty tags leave the key out. A sortIndex of 3 sorts by
     * popularity, and any other value sorts by published-date.
     */
    public Map<String, String> createFolderGetParams(String sid, String cursor, int limit, List<Tag> tags, int sortIndex) {
        Map<String, String> params = createNewBaseParams(sid);
        if (tags != null && tags.isEmpty() == false) {
            List<String> tagIds = new ArrayList<>(tags.size());
            for (Tag tag : tags) {
                tagIds.add(tag.id);
            }
            params.put("filter[tags]", TextUtil.join(",", false, tagIds));
        }
        if (TextUtil.isNotEmpty(cursor)) {
            params.put("page[cursor]", cursor);
        }
        params.put("page[limit]", String.valueOf(limit));
        if (3 == sortIndex) {
            params.put("sort", "popularity");
        } else {
            params.put("sort", "published-date");
        }
        return params;
    }

	/**
	 * Reads the au login state once, and only LoginSuccess yields a value: its au one token,
	 * encrypted by LismoCrypto, whose failure propagates. Any other state, including null, gives
	 * an empty string, since instanceof is false for null.
	 */
	private String getAuEncryptedToken() throws Exception {
		AuLoginState loginState = (AuLoginState) auLoginRepository.getLoginState().getValue();
		if (loginState instanceof AuLoginState.LoginSuccess) {
			return LismoCrypto.encrypt(
					((AuLoginState.LoginSuccess) loginState).getToken().getAuOneToken());
		}
		return "";
	}
}
