/*
 * Loads one page of a user's playlists and builds the key for the following page. getting calls
 * the API client with the page's sidCopy, key and loadSize, then maps the response to a resource
 * paired with an optional pivot string. loadMyPlaylistPage obtains that pair through execute and
 * turns the pivot into the next page parameter.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyPlaylistPageParam
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

internal class MyPlaylistPagingSource(
    private val myPlaylistAPIClient: MyPlaylistRepository,
    private val myPlaylistMapper: MyPlaylistMapper
) : AbstractServerDataStore<Pair<Resource<MyStreamPlaylistInfo>, String?>>(),
    ReadSource<Resource<MyStreamPlaylistInfo>, MyPlaylistPageParam> {

    override fun cancel() {
        super.cancel()
        // Cancelling the data store also cancels the API client, so an in-flight request stops
        // too.
        myPlaylistAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun loadMyPlaylistPage(pageParam: MyPlaylistPageParam): Pair<Resource<MyStreamPlaylistInfo>, MyPlaylistPageParam> {

        // A null result is turned into an APIException instead of being returned.
        val pair: Pair<Resource<MyStreamPlaylistInfo>, String?> =
            execute(pageParam) ?: throw APIException(
                "MyPlaylistPair is null",
                -107
            )
        val newKey = pageParam.copy()
        newKey.pivot = pair.second
        // Placeholders stay on only while a pivot exists: a pivot of "abc" enables them, while
        // null or "" disables them.
        newKey.placeholdersEnabled = !pair.second.isNullOrEmpty()
        return Pair(pair.first, newKey)
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): Pair<Resource<MyStreamPlaylistInfo>, String?> {
        // The first argument must be a MyPlaylistPageParam; otherwise the cast throws.
        val input = args[0] as MyPlaylistPageParam
        val playlistList = myPlaylistAPIClient.getPlaylists(input.sidCopy, input.key, input.loadSize)
        return myPlaylistMapper.toPlaylistListResult(playlistList)
    }

}
