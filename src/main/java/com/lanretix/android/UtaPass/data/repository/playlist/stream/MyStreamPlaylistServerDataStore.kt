/*
 * Wraps the playlist API client's calls for creating, fetching, editing and deleting a playlist
 * and for adding songs to it. Where the client returns an entity, it is passed through the
 * mapper's toMyPlaylist. Each call is synchronous, and any APIException from the client reaches
 * the caller unchanged. The vararg methods read their arguments by position, so callers must pass
 * them in the order the client call below expects.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.stream

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.playlist.MyPlaylistAPIClient
import com.lanretix.android.UtaPass.data.mapper.MyPlaylistMapper
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo

class MyStreamPlaylistServerDataStore(
    private val myPlaylistAPIClient: MyPlaylistAPIClient,
    private val myPlaylistMapper: MyPlaylistMapper
) {

    @Throws(APIException::class)
    fun addMyPlaylist(sid: String, title: String, content: String): MyStreamPlaylistInfo {
        val entity = myPlaylistAPIClient.addMyPlaylist(sid, title, content)
        return myPlaylistMapper.toMyPlaylist(entity)
    }

    @Throws(APIException::class)
    fun getMyPlaylistDetail(sid: String, playlistId: String): MyPlaylistDetail {
        val entity = myPlaylistAPIClient.getMyPlaylistDetail(sid, playlistId)
        // The mapper call has the same name as in addMyPlaylist but gives a MyPlaylistDetail here.
        return myPlaylistMapper.toMyPlaylist(entity)
    }

    @Throws(APIException::class)
    fun deleteMyPlaylist(vararg args: Any?) {
        // Needs at least two arguments, and the first two must be Strings. Too few arguments, or a
        // null or non-String value at either position, throws before the client is called.
        myPlaylistAPIClient.deleteMyPlaylist(args[0] as String, args[1] as String)
    }

    @Throws(APIException::class)
    fun editMyPlaylist(vararg args: Any?): MyPlaylistDetail {
        // Five positional arguments: four Strings, then a list. The cast to List<String> is
        // unchecked, so it only confirms that the fifth argument is a List, not what its elements
        // are.
        val entity = myPlaylistAPIClient.editMyPlaylist(
            args[0] as String,
            args[1] as String,
            args[2] as String,
            args[3] as String,
            args[4] as List<String>
        )
        return myPlaylistMapper.toMyPlaylist(entity)
    }

    @Throws(APIException::class)
    fun addMyPlaylistSongs(vararg args: Any?) {
        // Three positional arguments: two Strings, then a list whose element type is not checked
        // by the cast.
        myPlaylistAPIClient.addMyPlaylistSongs(args[0] as String, args[1] as String, args[2] as List<String>)
    }
}
