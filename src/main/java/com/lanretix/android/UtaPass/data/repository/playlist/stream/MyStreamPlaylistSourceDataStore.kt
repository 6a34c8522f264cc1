/*
 * Pages through the user's playlists using a pivot-based cursor. getting makes the API call with
 * the sid, pivot and page size of a MyPlaylistPageParam and maps the result to a page paired with
 * a pivot string. getPage calls the base class's getData and turns that pivot into the parameter
 * for the next request. cancel stops the base store first, then the client.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.stream

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.playlist.MyPlaylistAPIClient
import com.lanretix.android.UtaPass.data.mapper.MyPlaylistMapper
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class MyStreamPlaylistSourceDataStore(
    private val myPlaylistAPIClient: MyPlaylistAPIClient,
    private val myPlaylistMapper: MyPlaylistMapper
) : AbstractServerDataStore<Pair<Page<MyStreamPlaylistInfo>, String>>(),
    SourcePageDataStore<Page<MyStreamPlaylistInfo>, MyPlaylistPageParam>
{

    override fun cancel() {
        super.cancel()
        myPlaylistAPIClient.cancel()
    }

    @Throws(APIException::class)
    override fun getting(vararg args: Any?): Pair<Page<MyStreamPlaylistInfo>, String> {
        // args[0] must be a MyPlaylistPageParam; anything else throws a cast exception.
        val pageParam = args[0] as MyPlaylistPageParam
        val entity = myPlaylistAPIClient.getMyPlaylists(pageParam.sid, pageParam.pivot, pageParam.pageSize)
        return myPlaylistMapper.toPageParams(entity)
    }

    @Throws(APIException::class)
    override fun getPage(pageParam: MyPlaylistPageParam): Pair<Page<MyStreamPlaylistInfo>, MyPlaylistPageParam> {
        // If getData yields null, the elvis branch throws an APIException with UNKNOWN_ERROR.
        return getData(pageParam)?.run {
            // The pivot and hasNext are written to the copy, not to the pageParam that was passed
            // in.
            val info = pageParam.copy()
            info.pivot = second
            // For example, a returned pivot of "p2" gives hasNext true, while a null or empty
            // pivot gives hasNext false and stores that null or empty pivot.
            info.hasNext = !second.isNullOrEmpty()
            // This return exits getPage itself, so the throw after the elvis runs only when
            // getData returns null.
            return Pair(first, info)
        } ?: throw APIException("MyPlaylistPair is null", APIException.ErrorCodes.UNKNOWN_ERROR)
    }
}
