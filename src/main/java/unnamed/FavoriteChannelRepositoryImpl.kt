/*
 * Keeps a user's favorite channel list behind a server store and a single local cache entry.
 * Liking or unliking sends a one-item add or delete to the server; a non-empty reply posts a
 * subscribe or unsubscribe action on the event bus and emits an event on a shared flow. Reads go
 * through getChannels, which first drops the cache when the stored argument id differs from the
 * requested one. Then, by flag bits, it serves the cached first page (loading it when needed)
 * and/or fetches the next page by its token and appends it to the cache.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.Lazy
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.base.Repository
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository

class FavoriteChannelRepositoryImpl(
    private var eventBus: EventBus,
    private val favoriteChannelServerDataStore: Lazy<DataResult<FavoriteChannelData>>,
    private val argumentLocalDataStore: ArgumentStore<Int>,
    private val favoriteChannelLocalDataStore: LocalDataStore<FavoriteChannelData, APIException>,
) : ChannelRepository, Repository<List<Channel>> {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and collectors that subscribe later never see earlier events.
     */
    private val stateFlow = MutableSharedFlow<FavoriteChannelEvent>()

    /**
     * Success means only that the server returned a non-empty channel list; an empty or null reply
     * returns false and neither posts nor emits anything.
     */
    override fun likeChannel(sid: String, channelId: String): Boolean {
        val channelList = ArrayList<Channel>(1)
        channelList.add(Channel(channelId))
        val channels = addChannels(channelList, sid)
        val isSuccess = channels.isNotEmpty()

        if (isSuccess) {
            eventBus.post(ChannelAction.subscribe(channelId))
            emitLikeChannelState(channelId)
        }
        return isSuccess
    }
    /**
     * Mirrors likeChannel, using the server delete and the unsubscribe action.
     */
    override fun unlikeChannel(sid: String, channelId: String): Boolean {
        val channelList = ArrayList<Channel>(1)
        channelList.add(Channel(channelId))
        val channels = deleteChannels(channelList, sid)
        val isSuccess = channels.isNotEmpty()

        if (isSuccess) {
            eventBus.post(ChannelAction.unsubscribe(channelId))
            emitDislikeChannelState(channelId)
        }
        return isSuccess
    }

    override fun getChannelState(): SharedFlow<FavoriteChannelEvent> {
        return stateFlow.asSharedFlow()
    }

    override fun fetchChannels(
        flags: Int,
        sid: String,
        limit: Int,
        argumentId: Int
    ): List<Channel> {
        return getChannels(flags, sid, limit, argumentId)
    }

    /**
     * Arguments must come as flags Int, sid String, limit Int, argumentId Int; fewer items or
     * another type makes the array access or cast throw.
     */
    override fun getChannels(vararg args: Any): List<Channel> {
        val flags = args[0] as Int
        val sid = args[1] as String
        val limit = args[2] as Int
        val argumentId = args[3] as Int
        val result = ArrayList<Channel>()

        // Runs before any cache read, so a cache filled for another argument id is never returned.
        clearCacheIfSidChanged(argumentLocalDataStore.getData(), argumentId)

        if (isSourceEnabled(flags, ChannelRepository.Source.LOCAL_IF_HAS_CACHED)) {
            val localData = getLocalChannels(sid, limit, argumentId)
            if (localData != null) {
                result.addAll(localData.channels)
            }
        }

        // With both flags set, the result holds the cached page followed by the new page; the new
        // page is also appended to the cache.
        if (isSourceEnabled(flags, ChannelRepository.Source.GET_NEXT_FROM_SERVER)) {
            val nextData = getNextChannelsFromServer(sid, limit, argumentId)
            if (nextData != null) {
                result.addAll(nextData.channels)
            }
        }

        return result
    }

    /**
     * The list is wrapped with a null page token; a null server reply becomes an empty list, which
     * likeChannel treats as failure.
     */
    override fun addChannels(data: List<Channel>, vararg args: Any): List<Channel> {
        val sid = args[0] as String
        val dataResult = favoriteChannelServerDataStore.get()
        val data = FavoriteChannelData(null, data)
        val result = dataResult.add(data, sid)?.channels
        return result ?: ArrayList()
    }

    override fun deleteChannels(data: List<Channel>, vararg args: Any): List<Channel> {
        val sid = args[0] as String
        val dataResult = favoriteChannelServerDataStore.get()
        val data = FavoriteChannelData(null, data)
        val result = dataResult.delete(data, sid)?.channels
        return result ?: ArrayList()
    }

    override fun updateChannels(data: List<Channel>, vararg args: Any): List<Channel> {
        throw UnsupportedOperationException("FavoriteChannelRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    fun getLocalChannels(sid: String?, limit: Int, argumentId: Int): FavoriteChannelData? {
        // The cache is served only when it has a timestamp and is not short of the limit with a
        // further page pending. For example, 10 cached channels, limit 20 and a token means the
        // first page is fetched again with limit 20 and overwrites the cache.
        if (hasCachedChannels() && !needsMoreChannels(favoriteChannelLocalDataStore.getData(), limit)) {
            val exception = favoriteChannelLocalDataStore.getError()
            if (exception != null) {
                throw exception
            }
        } else {
            try {
                val response = favoriteChannelServerDataStore.get().call(sid, null, limit, argumentId)
                favoriteChannelLocalDataStore.setData(response)
            } catch (exp: APIException) {
                // The error is kept so that later calls served from the cache rethrow it.
                favoriteChannelLocalDataStore.setError(exp)
                throw exp
            }
        }
        return favoriteChannelLocalDataStore.getData()
    }

    @Throws(APIException::class)
    fun getNextChannelsFromServer(
        sid: String,
        limit: Int,
        argumentId: Int
    ): FavoriteChannelData? {
        // hasNext is also true when nothing is cached, so the call then goes out with a null
        // token.
        if (hasNext()) {
            val currentData = favoriteChannelLocalDataStore.getData()
            val nextPageToken = currentData?.nextPageToken
            val nextData = favoriteChannelServerDataStore.get().call(sid, nextPageToken, limit, argumentId)
            // An empty cache simply takes the page. Otherwise the channels are appended and the
            // token is replaced, so the next call continues from this page.
            return if (favoriteChannelLocalDataStore.isEmpty()) {
                favoriteChannelLocalDataStore.setData(nextData)
                nextData
            } else {
                // Append the next page to the cached data
                val localNextData = favoriteChannelLocalDataStore.getData()
                if (localNextData.channels == null) {
                    localNextData.channels = ArrayList()
                }
                localNextData.channels.addAll(nextData.channels)
                localNextData.nextPageToken = nextData.nextPageToken
                favoriteChannelLocalDataStore.setData(localNextData)

                return nextData
            }
        }

        return null
    }

    /**
     * Returns false only when cached data exists and its token is null or empty.
     */
    override fun hasNext(): Boolean {
        val localNextData = favoriteChannelLocalDataStore.getData()
        if (localNextData != null) {
            val nextPageToken = localNextData.nextPageToken
            if (nextPageToken == null || nextPageToken.isEmpty()) {
                return false
            }
        }
        return true
    }

    fun hasCachedChannels():
            Boolean {
        // A zero timestamp counts as nothing cached, even if data is present.
        val timestamp = favoriteChannelLocalDataStore.getTimestamp()
        return timestamp != 0L
    }

    // True when the cached data holds fewer channels than the limit and the server has another page
    fun needsMoreChannels(
        data: FavoriteChannelData?,
        limit: Int
    ): Boolean {
        // Example: 5 channels, limit 10 and a non-empty token give true; 10 channels or no token
        // give false.
        if (data != null && data.channels.size < limit) {
            val nextPageToken = data.nextPageToken
            if (!nextPageToken.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }


    fun isSourceEnabled(
        flags: Int,
        source: ChannelRepository.Source
    ): Boolean {
        // The infix and binds tighter than ==, so every bit of source.flag must be set in flags.
        return flags and source.flag == source.flag
    }

    override fun clearCache() {
        argumentLocalDataStore.clear()
        favoriteChannelLocalDataStore.clear()
    }
    /**
     * Clears both the cached channels and the stored argument id.
     */
    override fun clear() {
        clearCache()
    }

    fun emitLikeChannelState(channelId: String) {
        // Launched without waiting, so likeChannel returns before collectors receive the event.
        GlobalScope.launch {
            stateFlow.emit(FavoriteChannelEvent.LikeChannel(channelId))
        }
    }

    fun emitDislikeChannelState(channelId: String) {
        GlobalScope.launch {
            stateFlow.emit(FavoriteChannelEvent.DisLikeChannel(channelId))
        }
    }

    fun clearCacheIfSidChanged(
        cachedArgumentId: Int?,
        argumentId: Int
    ) {
        // A null stored id, as after clearCache, also counts as changed. The new id is stored
        // after clearing so that later calls with the same id keep the cache.
        if (cachedArgumentId == null || cachedArgumentId != argumentId) {
            clearCache()
            argumentLocalDataStore.setData(argumentId)
        }
    }
}
