/*
 * Loads stream album details for a sid, choosing per request between a one-album cache and the
 * server. get dispatches on the type of its second argument: DetailParams follows the SOFT or
 * FORCE policy, while CheckParams goes straight to the server. The cache is two local stores,
 * holding the last fetched album id and its info list, and getServerDataAndCache writes them
 * together. add, remove and update always throw, so callers can only read and reset.
 */
package com.lanretix.android.UtaPass.data.repository.albumpage

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamPlaylist
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

import dagger.Lazy

import java.util.ArrayList
import java.util.Date

class StreamAlbumRepositoryImpl(
    private val streamAlbumServerDataStore: Lazy<StreamAlbumServerDataStore>,
    private val streamAlbumLocalDataStore: APIResultLocalDataStore<List<StreamAlbumInfo>, APIException>,
    private val albumIdLocalDataStore: ObjectLocalDataStore<String>
) : StreamAlbumRepository {
    /**
     * SOFT reuses the cached list when the album id matches. FORCE always refetches and overwrites
     * the cache.
     */
    enum class Policy(val value: Int) {
        SOFT(1),
        FORCE(2)
    }

    @Throws(APIException::class)
    override fun getStreamAlbumInfo(
        sid: String,
        albumId: String,
        policy: Policy
    ): StreamAlbumInfo {
        // Only the first element is returned, and an empty result list throws
        // IndexOutOfBoundsException.
        return get(
            sid,
            DetailParams(albumId, policy)
        )[0]
    }

    override fun getStreamAlbums(sid: String, idList: List<String>): List<StreamPlaylist> {
        val albumInfoList = get(
            sid,
            CheckParams(idList)
        )
        // Each album maps to one STREAM_ALBUM playlist, keeping the order the lookup returned.
        val streamPlaylistList: MutableList<StreamPlaylist> = ArrayList()
        for (albumInfo in albumInfoList) {
            val streamPlaylist = StreamPlaylist()
            streamPlaylist.id = albumInfo.id
            streamPlaylist.playlistType = PlaylistType.STREAM_ALBUM
            streamPlaylist.title = albumInfo.name
            streamPlaylist.cover = albumInfo.coverInfo.url
            streamPlaylist.isLike = albumInfo.isLike
            streamPlaylist.likeCount = albumInfo.likeCount
            // Date reads the value as milliseconds since the epoch.
            streamPlaylist.updateDate = Date(albumInfo.releaseDate.toLong())
            streamPlaylistList.add(streamPlaylist)
        }
        return streamPlaylistList
    }

    /**
     * Clears only the info list. The cached album id stays.
     */
    override fun reset() = streamAlbumLocalDataStore.clear()

    @Throws(UnsupportedOperationException::class)
    override fun add(list: List<StreamAlbumInfo?>?, vararg args: Any?): List<StreamAlbumInfo> {
        throw UnsupportedOperationException("StreamAlbumRepositoryImpl does not support add")
    }

    @Throws(APIException::class, IllegalArgumentException::class)
    override fun get(vararg args: Any?): List<StreamAlbumInfo> {
        val sid = args[0] as String
        // args[0] must be the sid String, and args[1] picks the branch. Any other parameter type
        // ends in IllegalArgumentException.
        return when (args[1]) {
            is DetailParams -> {
                val params = args[1] as DetailParams
                when (params.policy) {
                    Policy.SOFT -> {
                        // A cache hit needs both a matching id and a non-empty list. Example: with
                        // cached id "A" holding two items, albumId "A" returns those two items.
                        // albumId "B" fetches from the server and replaces the cached id with "B".
                        if (params.albumId == albumIdLocalDataStore.data) {
                            val data =
                                streamAlbumLocalDataStore.data
                            if (data == null || data.isEmpty()) {
                                getServerDataAndCache(this, sid, params)
                            } else {
                                streamAlbumLocalDataStore.data!!
                            }
                        } else {
                            getServerDataAndCache(this, sid, params)
                        }
                    }
                    Policy.FORCE -> getServerDataAndCache(
                        this,
                        sid,
                        params
                    )
                }
            }
            is CheckParams -> {
                // Batch lookups neither read nor write the cache.
                streamAlbumServerDataStore.get().getData(
                    sid,
                    args[1] as CheckParams
                )!!
            }
            else -> {
                throw IllegalArgumentException("Invalid params")
            }
        }
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(list: List<StreamAlbumInfo?>?, vararg args: Any?): List<StreamAlbumInfo> {
        throw UnsupportedOperationException("StreamAlbumRepositoryImpl does not support remove")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(list: List<StreamAlbumInfo?>?, vararg args: Any?): List<StreamAlbumInfo> {
        throw UnsupportedOperationException("StreamAlbumRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    private fun getServerDataAndCache(
        streamAlbumRepository: StreamAlbumRepositoryImpl,
        sid: String,
        params: DetailParams
    ): List<StreamAlbumInfo> {
        // On success, the album id and its list are both cached before the list is returned.
        return try {
            val AlbumInfoList = streamAlbumRepository.streamAlbumServerDataStore.get().getData(
                sid,
                params
            )
            streamAlbumRepository.albumIdLocalDataStore.setData(params.albumId)
            streamAlbumRepository.streamAlbumLocalDataStore.setData(
                AlbumInfoList
            )
            AlbumInfoList!!
        } catch (e: APIException) {
            // On failure the list is cleared but the id is kept. A later SOFT call for that id
            // then finds no data and goes back to the server.
            streamAlbumRepository.streamAlbumLocalDataStore.setData(null)
            throw e
        }
    }
}
