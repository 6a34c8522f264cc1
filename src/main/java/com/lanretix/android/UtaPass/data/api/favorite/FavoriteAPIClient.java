/*
 * Wraps the favorites endpoints: paged browse calls for playlists, songs, albums and artists, and
 * like/unlike toggles for each of those four item types. Every public method first validates its
 * inputs with one of three checkIsValidParameters overloads. It then builds a query map with
 * URLQuery, gets a Retrofit Call from FavoriteAPI and runs it synchronously through the inherited
 * apiCaller. Browse methods hand back the parsed body, which may be null; toggle methods report
 * only whether the HTTP status was successful.
 */
package com.lanretix.android.UtaPass.data.api.favorite;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteAlbumsEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteArtistEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoritePlaylistListEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteSongListEntity;
import com.lanretix.android.UtaPass.data.api.util.APIUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FavoriteAPIClient extends RetrofitAPIClient {

	private URLQuery urlQuery;
	private FavoriteAPI favoriteAPI;

	public FavoriteAPIClient(APICaller apiCaller, FavoriteAPI favoriteAPI, URLQuery urlQuery) {

		super(apiCaller);

		this.favoriteAPI = favoriteAPI;
		this.urlQuery = urlQuery;
	}

	/**
	 * next is passed to URLQuery unchecked, so a null or empty cursor is left to the query
	 * builder; only sid and limit are validated, via the int overload.
	 */
	@Nullable
	public FavoritePlaylistListEntity browseFavoritePlaylists(String sessionId, String next, int limit, int direction) throws APIException {
		checkIsValidParameters(sessionId, limit);

		Map<String, String> params = urlQuery.createBrowseFavoritePlaylistsGetParams(sessionId, next, limit, direction);
		Call<FavoritePlaylistListEntity> call = favoriteAPI.browseFavoritePlaylists(params);
		Response<FavoritePlaylistListEntity> response = apiCaller.execute(call);
		return response.body();
	}

	/**
	 * Unlike the other browse methods this one takes no direction, so it uses the three-argument
	 * song query builder and the API's stream-song endpoint.
	 */
	@Nullable
	public FavoriteSongListEntity browseFavoriteSongs(String sessionId, String next, int limit) throws APIException {
		checkIsValidParameters(sessionId, limit);

		Map<String, String> params = urlQuery.createBrowseFavoriteSongsGetParams(sessionId, next, limit);
		Call<FavoriteSongListEntity> call = favoriteAPI.browseFavoriteStreamSongs(params);
		Response<FavoriteSongListEntity> response = apiCaller.execute(call);
		return response.body();
	}

	/**
	 * Builds its query with the playlist query builder, so album browsing sends the same sid,
	 * next, limit and direction parameters as playlist browsing.
	 */
	@Nullable
	public FavoriteAlbumsEntity browseFavoriteAlbums(String sessionId, String next, int limit, int direction) throws APIException {
		checkIsValidParameters(sessionId, limit);

		Map<String, String> params = urlQuery.createBrowseFavoritePlaylistsGetParams(sessionId, next, limit, direction);
		Call<FavoriteAlbumsEntity> call = favoriteAPI.browseFavoriteAlbums(params);
		Response<FavoriteAlbumsEntity> response = apiCaller.execute(call);
		return response.body();
	}

	/**
	 * Shares the playlist query builder as well; only the FavoriteAPI call differs from
	 * browseFavoriteAlbums.
	 */
	@Nullable
	public FavoriteArtistEntity browseFavoriteArtists(String sessionId, String next, int limit, int direction) throws APIException {
		checkIsValidParameters(sessionId, limit);

		Map<String, String> params = urlQuery.createBrowseFavoritePlaylistsGetParams(sessionId, next, limit, direction);
		Call<FavoriteArtistEntity> call = favoriteAPI.browseFavoriteArtists(params);
		Response<FavoriteArtistEntity> response = apiCaller.execute(call);
		return response.body();
	}

	/**
	 * The item id goes to the FavoriteAPI call as its own argument while the map carries only the
	 * sid; isSuccessful() is true for 2xx codes, so a 200 or 204 gives true and a 4xx gives false,
	 * unless apiCaller.execute throws for it first.
	 */
	public boolean likePlaylist(String sessionId, String playlistId) throws APIException {
		checkIsValidParameters(sessionId, playlistId);

		Map<String, String> params = urlQuery.createLikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.likePlaylist(playlistId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();
	}

	public boolean unlikePlaylist(String sessionId, String playlistId) throws APIException {
		checkIsValidParameters(sessionId, playlistId);

		Map<String, String> params = urlQuery.createUnlikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.unlikePlaylist(playlistId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();
	}

	/**
	 * All four like methods share createLikePlaylistsGetParams and all four unlike methods share
	 * createUnlikePlaylistsGetParams, whatever the item type.
	 */
	public boolean likeStreamSong(String sessionId, String streamSongId) throws APIException {
		checkIsValidParameters(sessionId, streamSongId);

		Map<String, String> params = urlQuery.createLikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.likeStreamSong(streamSongId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();

	}

	public boolean unlikeStreamSong(String sessionId, String streamSongId) throws APIException {
		checkIsValidParameters(sessionId, streamSongId);

		Map<String, String> params = urlQuery.createUnlikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.unlikeStreamSong(streamSongId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();
	}

	public boolean likeAlbum(String sessionId, String albumId) throws APIException {
		checkIsValidParameters(sessionId, albumId);

		Map<String, String> params = urlQuery.createLikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.likeAlbum(albumId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();

	}

	public boolean unlikeAlbum(String sessionId, String albumId) throws APIException {
		checkIsValidParameters(sessionId, albumId);

		Map<String, String> params = urlQuery.createUnlikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.unlikeAlbum(albumId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();
	}

	public boolean likeArtist(String sessionId, String artistId) throws APIException {
		checkIsValidParameters(sessionId, artistId);

		Map<String, String> params = urlQuery.createLikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.likeArtist(artistId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();

	}

	public boolean unlikeArtist(String sessionId, String artistId) throws APIException {
		checkIsValidParameters(sessionId, artistId);

		Map<String, String> params = urlQuery.createUnlikePlaylistsGetParams(sessionId);
		Call<Void> call = favoriteAPI.unlikeArtist(artistId, params);
		Response<Void> response = apiCaller.execute(call);
		return response.isSuccessful();
	}

	/**
	 * Java picks this overload for the browse methods because limit is an int; after the sid
	 * checks it accepts 1 through 100 inclusive, so 0 or 101 throws while 1 or 100 passes.
	 */
	private void checkIsValidParameters(String sessionId, int limit) throws APIException {
		checkIsValidParameters(sessionId);

		if (limit < 1 || limit > 100)
			throw new APIException("limit should be between 30 and 100", -103);
	}

	/**
	 * Chosen for the like/unlike methods by the String second argument; after the sid checks pass,
	 * it rejects an empty item id with the same -103 code.
	 */
	private void checkIsValidParameters(String sessionId, String id) throws APIException {
		checkIsValidParameters(sessionId);

		if (TextUtil.isEmpty(id))
			throw new APIException("channel id is empty", -103);


	}

	/**
	 * Base check that every overload calls first: the empty test comes before APIUtil.isValidSid,
	 * so an empty sid gets its own message.
	 */
	private void checkIsValidParameters(String sessionId) throws APIException {
		if (TextUtil.isEmpty(sessionId))
			throw new APIException("sid is empty", -103);

		if (!APIUtil.isValidSid(sessionId))
			throw new APIException("sid is invalid", -103);
	}
}
