/*
 * Wraps a playlist API client and converts its results into domain models through a mapper. Each
 * call passes straight to the client, and the entity it returns, if any, goes to the mapper.
 * createPlaylist and getPlaylistDetail take typed parameters. The other three methods read untyped
 * positional arguments. An APIException from the client reaches the caller unmapped.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail

class MyPlaylistRepository2(val myPlaylistAPIClient: MyPlaylistRepository, val myPlaylistMapper: MyPlaylistMapper) {


    @Throws(APIException::class)
    fun createPlaylist(sid: String, title: String, content: String): MyStreamPlaylistInfo {
        val entity = myPlaylistAPIClient.createPlaylist(sid, title, content)
        return myPlaylistMapper.mapPlaylistEntity(entity)
    }

    /**
     * Reads args by position as (sid, playlistId, songIds). Too few arguments throw
     * ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException, before any
     * client call is made.
     */
    @Throws(APIException::class)
    fun addTracksToPlaylist(vararg args: Any?) {
        val sid = args[0] as String
        val playlistId = args[1] as String
        val songIds = args[2] as List<String>
        myPlaylistAPIClient.addSongsToPlaylist(sid, playlistId, songIds)
    }

    @Throws(APIException::class)
    fun deletePlaylist(vararg args: Any?) {
        val sid = args[0] as String
        val playlistId = args[1] as String
        myPlaylistAPIClient.deletePlaylist(sid, playlistId)
    }

    /**
     * Expects five positional args in the order (sid, playlistId, playlistName, recording,
     * songIds), and passes them to the client in that same order.
     */
    @Throws(APIException::class)
    fun updatePlaylist(vararg args: Any?): MyPlaylistDetail {
        val sid = args[0] as String
        val playlistId = args[1] as String
        val playlistName = args[2] as String
        val recording = args[3] as String
        val songIds = args[4] as List<String>
        val entity = myPlaylistAPIClient.updatePlaylist(sid, playlistId, playlistName, recording, songIds)
        return myPlaylistMapper.mapDetailEntity(entity)
    }
    
    @Throws(APIException::class)
    fun getPlaylistDetail(sid: String, playlistId: String): MyPlaylistDetail {
        val entity = myPlaylistAPIClient.getPlaylist(sid, playlistId)
        return myPlaylistMapper.mapDetailEntity(entity)
    }

}
