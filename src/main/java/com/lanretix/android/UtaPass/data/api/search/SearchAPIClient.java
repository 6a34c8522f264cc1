/*
 * Sends search requests: keyword autocomplete and suggestions, searches by album, artist, playlist
 * and song, and a combined top-results search. Every method checks the sid, asks URLQuery for that
 * endpoint's own params builder, creates the Call on SearchAPI, executes it through the inherited
 * apiCaller and returns the parsed body. Six methods return SearchEntity, and top results alone
 * returns SearchTopResultEntity. The body may be null, since Retrofit gives no body for an
 * unsuccessful response.
 */
package com.lanretix.android.UtaPass.data.api.search;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchTopResultEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchAPIClient extends RetrofitAPIClient {

    private SearchAPI searchAPI;
    private URLQuery urlQuery;

    public SearchAPIClient(APICaller apiCaller, SearchAPI searchAPI, URLQuery urlQuery) {
        super(apiCaller);
        this.searchAPI = searchAPI;
        this.urlQuery = urlQuery;
    }

    /**
     * Only the sid is checked, so query and queryFrom reach the params builders as given, even
     * when empty. Null or empty sids fail with "sid is empty" before APIUtil.isValidSid runs, and
     * both failures use code -103.
     */
    private void checkIsValidParameters(String sid) throws APIException {
        if (TextUtil.isEmpty(sid)) {
            throw new APIException("sid is empty", -103);
        }

        if (!APIUtil.isValidSid(sid)) {
            throw new APIException("sid is invalid", -103);
        }
    }

    // ==================== Autocomplete Keyword ====================
    public SearchEntity getAutocompleteKeyword(String sid, String query) throws APIException {
        // Autocomplete sends the partial query but no queryFrom, unlike the five search methods
        // below.
        checkIsValidParameters(sid);
        Map<String, String> params = urlQuery.createAutocompleteKeywordParams(sid, query);
        Call<SearchEntity> call = searchAPI.getAutocompleteKeywords(params);
        Response<SearchEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Get Suggested Keyword ====================
    public SearchEntity getSuggestKeyword(String sid) throws APIException {
        // Suggestions depend on the sid alone, so this is the only call here that takes no query
        // text.
        checkIsValidParameters(sid);
        Map<String, String> params = urlQuery.createSuggestKeywordParams(sid);
        Call<SearchEntity> call = searchAPI.getSuggestKeywords(params);
        Response<SearchEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Search Albums ====================
    public SearchEntity searchAlbums(String sid, String query, String queryFrom) throws APIException {
        checkIsValidParameters(sid);
        // Albums, artists, playlists, songs and top results all take the same sid, query and
        // queryFrom triple, each through its own URLQuery builder.
        Map<String, String> params = urlQuery.createSearchAlbumsGetParams(sid, query, queryFrom);
        Call<SearchEntity> call = searchAPI.searchAlbums(params);
        Response<SearchEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Search Artists ====================
    public SearchEntity searchArtists(String sid, String query, String queryFrom) throws APIException {
        checkIsValidParameters(sid);
        Map<String, String> params = urlQuery.createSearchArtistsGetParams(sid, query, queryFrom);
        Call<SearchEntity> call = searchAPI.searchArtists(params);
        Response<SearchEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Search Playlist ====================
    public SearchEntity searchPlaylist(String sid, String query, String queryFrom) throws APIException {
        checkIsValidParameters(sid);
        Map<String, String> params = urlQuery.createSearchPlaylistGetParams(sid, query, queryFrom);
        Call<SearchEntity> call = searchAPI.searchPlaylist(params);
        Response<SearchEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Search Song ====================
    public SearchEntity searchSong(String sid, String query, String queryFrom) throws APIException {
        checkIsValidParameters(sid);
        Map<String, String> params = urlQuery.createSearchSongGetParams(sid, query, queryFrom);
        Call<SearchEntity> call = searchAPI.searchSong(params);
        Response<SearchEntity> response = apiCaller.execute(call);

        return response.body();
    }

    // ==================== Search Top Results ====================
    public SearchTopResultEntity searchTopResults(String sid, String query, String queryFrom) throws APIException {
        checkIsValidParameters(sid);
        Map<String, String> params = urlQuery.createSearchTopResultsGetParams(sid, query, queryFrom);
        // Top results parse into SearchTopResultEntity instead of SearchEntity, so the caller of
        // this method alone gets a different body type.
        Call<SearchTopResultEntity> call = searchAPI.searchTopResults(params);
        Response<SearchTopResultEntity> response = apiCaller.execute(call);

        return response.body();
    }
}
