/*
 * Fetches one song's info through the API client and maps it to Track3.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import kotlin.jvm.Throws
import com.lanretix.android.UtaPass.data.api.songinfo.SongInfoAPIClient
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class StreamSongInfoTask(
	private val songInfoAPIClient: SongInfoAPIClient,
	private val streamSongInfoMapper: PlaylistDetailMapper
) : AbstractServerDataStore<Track3?>() {
	/**
	 * Cancellation reaches the API client as well as the base store.
	 */
	override fun cancel() {
		super.cancel()
		songInfoAPIClient.cancel()
	}

	@Throws(APIException::class)
	override fun getting(vararg args: Any?): Track3? {
		return streamSongInfoMapper.map(songInfoAPIClient.getSongInfo(args[0] as String, args[1] as String))
	}
}
