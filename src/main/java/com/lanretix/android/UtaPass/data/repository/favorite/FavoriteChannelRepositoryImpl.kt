/*
 * Keeps a paged, cached list of favorite channels and turns like and dislike calls into server
 * requests and notifications. Reads go through get. It first clears the cache when the page size
 * changes. Then, depending on the policy bits, it serves the cached list (fetching it when
 * missing), fetches and appends the next page, or both. The local store holds the merged
 * FavoriteDetail, its next-page token and the last error, while the argument store holds the page
 * size the cache was built with. Successful likes and dislikes are posted on the EventBus and also
 * emitted on the action flow.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.stream.FavoriteDetail
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent
import dagger.Lazy
import de.greenrobot.event.EventBus
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@DelicateCoroutinesApi
class FavoriteChannelRepositoryImpl(
    private var eventBus: EventBus,
    private val favoriteChannelServerDataStore: Lazy<ServerDataStore<FavoriteDetail>>,
    private val argumentLocalDataStore: ObjectLocalDataStore<Int>,
    private val favoriteChannelLocalDataStore: APIResultLocalDataStore<FavoriteDetail, APIException>,
) : FavoriteChannelRepository, NewRepository<List<Channel>> {

    /**
     * With no replay, a state emitted while no collector is subscribed is dropped, so collectors
     * only see actions made after they subscribe.
     */
    private val _favoriteActionState = MutableSharedFlow<FavoriteChannelActionState>()
    override fun getFavoriteActionState(): SharedFlow<FavoriteChannelActionState> =
        _favoriteActionState.asSharedFlow()

    /**
     * The sid goes into the slot that get reads as the auth token.
     */
    override fun getFavoriteChannels(
        policy: Int,
        sid: String,
        cursor: Int,
        pageSize: Int
    ): List<Channel> = get(policy, sid, cursor, pageSize)

    @Throws(APIException::class)
    fun getFromServerIfNoLocalCache(
        authToken: String?,
        cursor: Int,
        pageSize: Int
    ): FavoriteDetail? {
        // Fetches when no update time has been recorded. It also fetches when the cache holds
        // fewer channels than cursor and the server has more pages; for example, 20 cached
        // channels, cursor 40 and a next token trigger a refetch.
        if (!hasUpdateCache() || hasCacheButNotEnough(
                favoriteChannelLocalDataStore.getData(),
                cursor
            )
        ) {
            try {
                // A null page token is passed, and the result is stored as the whole cache,
                // replacing any pages appended earlier.
                val favoriteDetail = favoriteChannelServerDataStore.get()
                    .getData(authToken, null, cursor, pageSize)
                favoriteChannelLocalDataStore.setData(favoriteDetail)
            } catch (apiException: APIException) {
                // The error is stored so that later calls which skip the fetch rethrow it from the
                // else branch.
                favoriteChannelLocalDataStore.setError(apiException)
                throw apiException
            }
        } else {
            favoriteChannelLocalDataStore.getError()?.also {
                throw it
            }
        }
        // Returns the whole cached detail, so a fresh fetch and a cache hit give the same shape.
        return favoriteChannelLocalDataStore.getData()
    }

    /**
     * Fetches the page after the cached one using the stored next token and merges it into the
     * cache. It returns only the new page, so get never adds already cached channels again. It
     * returns null once the cache shows no next token.
     */
    @Throws(APIException::class)
    fun getNextFromServer(sid: String, cursor: Int, pageSize: Int): FavoriteDetail? =
        if (hasNext()) {
            val currentFavoriteDetail = favoriteChannelLocalDataStore.getData()
            val favoriteDetail =
                favoriteChannelServerDataStore.get().getData(
                    sid,
                    currentFavoriteDetail?.nextCursor,
                    cursor,
                    pageSize
                )
            if (!favoriteChannelLocalDataStore.isEmpty) {
                favoriteChannelLocalDataStore.getData().also { currentData ->
                    run {
                        // A cached detail may carry null channels, so a list is created before
                        // appending.
                        if (currentData.channels == null) {
                            currentData.channels = ArrayList()
                        }
                        favoriteDetail.channels.also {
                            currentData.channels.addAll(it)
                            // Storing the new token makes the next call ask for the following
                            // page, and the grown detail is written back to the store.
                            currentData.nextCursor = favoriteDetail.nextCursor
                            favoriteChannelLocalDataStore.setData(currentData)
                        }
                    }
                }
            } else {
                // With nothing cached, the fetched page becomes the cache as it is.
                favoriteChannelLocalDataStore.setData(favoriteDetail)
            }
            favoriteDetail
        } else {
            null
        }

    /**
     * A last update time of zero means the store was never filled or has been cleared.
     */
    private fun hasUpdateCache(): Boolean =
        favoriteChannelLocalDataStore.getLastUpdateTime() != 0L

    // Cached but fewer channels than requested while the server still has more pages
    private fun hasCacheButNotEnough(cache: FavoriteDetail?, cursor: Int): Boolean =
        cache != null && cache.channels.size < cursor && !cache.nextCursor.isNullOrEmpty()

    /**
     * A flag matches only when all of its bits are set in policy; for example, with a flag value
     * of 2, a policy of 3 matches and a policy of 1 does not.
     */
    private fun isMatchFlag(policy: Int, flag: FavoriteChannelRepository.Policy): Boolean =
        (policy and flag.value) == flag.value

    override fun clear() {
        reset()
    }

    override fun dislikeChannel(sid: String, channelId: String): Boolean {
        // A non-empty list back from remove counts as success; an empty list sends no
        // notifications.
        val result = !remove(arrayListOf(Channel(channelId)), sid).isEmpty()
        if (result) {
            // Listeners learn of the change on two paths, the EventBus and the action flow.
            eventBus.post(FavoriteChannelUpdateEvent.dislikeChannel(channelId))
            emitDisLikeChannelState(channelId)
        }
        return result
    }


    /**
     * With nothing cached it returns true, so the first getNextFromServer call fetches; after that
     * the answer follows whether the cache still holds a next token.
     */
    override fun hasNext(): Boolean {
        favoriteChannelLocalDataStore.getData()?.also {
            return !it.nextCursor.isNullOrEmpty()
        }
        return true
    }

    override fun likeChannel(sid: String, channelId: String): Boolean {
        val result = !add(arrayListOf(Channel(channelId)), sid).isEmpty()
        if (result) {
            eventBus.post(FavoriteChannelUpdateEvent.likeChannel(channelId))
            emitLikeChannelState(channelId)
        }
        return result
    }

    /**
     * Clears both stores together so a cache never outlives the page size it was built with.
     */
    override fun reset() {
        argumentLocalDataStore.clear()
        favoriteChannelLocalDataStore.clear()
    }

    fun resetIfArgumentsChanged(cachedPageSize: Int?, pageSize: Int) {
        // A missing or different stored page size clears everything and records the new size; for
        // example, a stored 20 with a requested 30 drops the cache.
        if (cachedPageSize == null || cachedPageSize.toInt() != pageSize) {
            reset()
            argumentLocalDataStore.setData(pageSize)
        }
    }

    /**
     * Only the auth token in args[0] is read, and the channels are wrapped in a FavoriteDetail
     * with a null first field.
     */
    override fun add(data: List<Channel>, vararg args: Any?): List<Channel> {
        val authToken = args[0] as String
        val favoriteDetail =
            favoriteChannelServerDataStore.get().addData(FavoriteDetail(null, data), authToken)
        favoriteDetail?.channels?.also {
            return it
        }
        return ArrayList()
    }

    /**
     * Args must be policy, auth token, cursor and page size in that order, as getFavoriteChannels
     * passes them.
     */
    override fun get(vararg args: Any?): List<Channel> {
        val policy = args[0] as Int
        val authToken = args[1] as String
        val cursor = args[2] as Int
        val pageSize = args[3] as Int
        val channels = ArrayList<Channel>()

        resetIfArgumentsChanged(argumentLocalDataStore.getData(), pageSize)

        // When both flags are set, the result holds the cached list followed by the newly fetched
        // page.
        if (isMatchFlag(policy, FavoriteChannelRepository.Policy.LOCAL_IF_HAS_CACHED)) {
            getFromServerIfNoLocalCache(authToken, cursor, pageSize)?.also {
                channels.addAll(it.channels)
            }
        }

        if (isMatchFlag(policy, FavoriteChannelRepository.Policy.GET_NEXT_FROM_SERVER)) {
            getNextFromServer(authToken, cursor, pageSize)?.also {
                channels.addAll(it.channels)
            }
        }

        return channels
    }

    override fun remove(data: List<Channel>, vararg args: Any?): List<Channel> {
        val authToken = args[0] as String
        val favoriteDetail =
            favoriteChannelServerDataStore.get().removeData(FavoriteDetail(null, data), authToken)
        favoriteDetail?.channels?.also {
            return it
        }
        return ArrayList()
    }

    override fun update(data: List<Channel>, vararg args: Any?): List<Channel> {
        throw UnsupportedOperationException("FavoriteChannelRepositoryImpl does not support update")
    }

    @DelicateCoroutinesApi
    private fun emitDisLikeChannelState(channelId: String) {
        // Launching here keeps the caller from suspending on emit, so likeChannel and
        // dislikeChannel stay plain blocking calls.
        GlobalScope.launch {
            _favoriteActionState.emit(
                FavoriteChannelActionState.DisLikeChannel(
                    channelId = channelId
                )
            )
        }
    }

    @DelicateCoroutinesApi
    private fun emitLikeChannelState(channelId: String) {
        GlobalScope.launch {
            _favoriteActionState.emit(
                FavoriteChannelActionState.LikeChannel(
                    channelId = channelId
                )
            )
        }
    }
}
