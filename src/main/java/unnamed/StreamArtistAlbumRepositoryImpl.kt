/*
 * Serves one artist's page through a single-entry cache. The artist id of the last successful load
 * and its page are kept in local stores. The server loader is obtained through a dagger Lazy and
 * is called only when a different artist id is requested. getSong and getSongs both go through
 * fetch, while add, insert and replace always throw UnsupportedOperationException.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

class StreamArtistAlbumRepositoryImpl(
    private val streamArtistAlbumServerDataStoreLazy: Lazy<ArtistPageLoader>,
    private val streamArtistAlbumLocalDataStore: DataState<ArtistPage, APIException>,
    private val artistIdLocalDataStore: ObjectLocalDataStore<String>,
) : SongRepository {
	override fun getSong(sid: String, artistId: String) = fetch(sid, artistId)

	override fun clear() {
		streamArtistAlbumLocalDataStore.clear()
	}

	@Throws(UnsupportedOperationException::class)
	override fun add(artistPage: ArtistPage?, vararg args: Any): ArtistPage? {
		throw UnsupportedOperationException("StreamArtistAlbumRepositoryImpl does not support add")
	}

	override fun getSongs(sid: String, artistId: String) = fetch(sid, artistId).albums

	/**
	 * args must hold the sid at index 0 and the artist id at index 1, both as Strings. Otherwise
	 * the index or cast fails before any store is touched, and that failure is not caught here.
	 */
	override fun fetch(vararg args: Any): ArtistPage {
		try {
			val sid = args[0] as String
			val artistId = args[1] as String
			// A different artist id triggers a server load. The stored id is updated only inside
			// also, after getData returns, so a failed load keeps the previous id.
			if (artistId != artistIdLocalDataStore.data) {
				streamArtistAlbumLocalDataStore
					.apply { data = streamArtistAlbumServerDataStoreLazy.get().getData(sid, artistId).also { artistIdLocalDataStore.data = artistId } }

				return streamArtistAlbumLocalDataStore.data!!
			} else {
				// For the cached artist id, a recorded APIException is rethrown before the cached
				// page is returned.
				streamArtistAlbumLocalDataStore.error?.let {
					throw it
				}
				return streamArtistAlbumLocalDataStore.data!!
			}
		} catch (aex: APIException) {
			// The failure is stored so later calls for the cached artist id rethrow it without
			// reaching the server.
			streamArtistAlbumLocalDataStore.error = aex
			throw aex
		}
	}

	@Throws(UnsupportedOperationException::class)
	override fun insert(streamArtistAlbumInfo: ArtistPage?, vararg args: Any): ArtistPage? {
		throw UnsupportedOperationException("StreamArtistAlbumRepositoryImpl does not support add")
	}

	@Throws(UnsupportedOperationException::class)
	override fun replace(artistPage: ArtistPage?, vararg args: Any): ArtistPage? {
		throw UnsupportedOperationException("StreamArtistAlbumRepositoryImpl does not support add")
	}
}
