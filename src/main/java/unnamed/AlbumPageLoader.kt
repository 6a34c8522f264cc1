/*
 * Fetches album-page data through the repository and maps it into a list of StreamAlbumInfo for
 * the server data store base class. The `getting` method reads a song id and a params object, and
 * the type of the params decides whether it makes one detail lookup or a batch lookup by track
 * ids. `cancel` stops the base store and then the repository client.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.albumpage.CheckParams
import com.lanretix.android.UtaPass.data.repository.albumpage.DetailParams
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class AlbumPageLoader(private val albumPageAPIClient: AlbumPageRepository, private val streamAlbumPageInfoMapper: StreamAlbumPageMapper) : AbstractServerDataStore<List<StreamAlbumInfo>>() {

    override fun cancel() {
        super.cancel()
        // The repository client is cancelled after the base store, so both layers are told to
        // stop.
        albumPageAPIClient.cancel()
    }

    @Throws(APIException::class, IllegalArgumentException::class)
    override fun getting(vararg args: Any?): List<StreamAlbumInfo> {
        // Expects at least two args: a String song id first, then a params object.
        val songId = args[0] as String
        // A DetailParams gives a list of exactly one item, and a CheckParams gives whatever the
        // list mapper returns. Any other value, null included, throws IllegalArgumentException.
        return when (val param = args[1]) {
            is DetailParams -> listOf(streamAlbumPageInfoMapper.mapAlbumPageOrDefault(albumPageAPIClient.getAlbumPage(songId, param.query)))
            is CheckParams -> streamAlbumPageInfoMapper.mapAlbumPageList(albumPageAPIClient.getTracksByIds(songId, param.trackIds))
            else -> throw IllegalArgumentException("Invalid params")
        }
    }

}
