/*
 * Keeps a one-entry cache for podcast channel searches. One store holds the last (query,
 * queryFrom) pair, and another holds either that search's result or its APIException. search sends
 * the fetch policy to getByPolicy, which picks the cache, the server or both, all under a lock on
 * this instance. The query and next-page key are read back from the stored pair. prefetch, refresh
 * and preload always return null.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

class SearchStreamPodcastChannelRepository(
    private val searchStreamPodcastChannelServerDataStoreLazy: Lazy<SearchPodcastChannelDataStore>,
    private val searchStreamPodcastChannelLocalDataStore: DataState<PodcastSearchRepository.SearchDataSet, APIException>,
    private val queryLocalDataStore: ObjectLocalDataStore<Pair<String, String>>
) : PodcastSearchRepository {

    override fun clearCache() {
        searchStreamPodcastChannelLocalDataStore.clear()
        queryLocalDataStore.clear()
    }

    /**
     * Returns the second half of the stored pair, which is the queryFrom of the last fetch. It is
     * null before any fetch or after clearCache.
     */
    override val nextPageKey: String?
        get() {
            if (queryLocalDataStore.isEmpty()) return null
            return queryLocalDataStore.data.second
        }

    override fun getQuery(): String? {
        if (queryLocalDataStore.isEmpty()) return null
        return queryLocalDataStore.data.first
    }

    /**
     * Reads args by position as (fetchPolicy, sid, query, queryFrom). For example, after a "jazz"
     * fetch, CACHE_FIRST with "jazz" returns the cached set, while "rock" misses the cache and
     * fetches. An unknown policy throws IllegalArgumentException.
     */
    override fun getByPolicy(vararg args: Any?): PodcastSearchRepository.SearchDataSet? {
        val fetchPolicy = args[0] as Int
        val sid = args[1] as String
        val query = args[2] as String
        val queryFrom = args[3] as String

        synchronized(this) {
            return when (fetchPolicy) {
                GetPolicy.SOURCE.value -> fetchFromServer(sid, query, queryFrom)
                // A cached error thrown from getFromCache is not caught, so it reaches the caller
                // instead of starting a new fetch.
                GetPolicy.CACHE_FIRST.value -> getFromCache(query) ?: fetchFromServer(
                    sid,
                    query,
                    queryFrom
                )
                GetPolicy.CACHE_ONLY.value -> getFromCache(query)
                else -> throw IllegalArgumentException("Invalid get policy.")
            }
        }
    }

    @Throws(APIException::class)
    fun getFromCache(query: String): PodcastSearchRepository.SearchDataSet? {
        // A hit needs an exact match on the query text only, and the stored queryFrom is not
        // compared. If the stored query matches but no data was cached, the stored APIException is
        // rethrown, or null is returned when there is none.
        return if (!queryLocalDataStore.isEmpty() && queryLocalDataStore.data.first == query) {
            when {
                !searchStreamPodcastChannelLocalDataStore.isEmpty() -> searchStreamPodcastChannelLocalDataStore.getData()
                else -> searchStreamPodcastChannelLocalDataStore.getError()?.let { throw it }
            }
        } else {
            null
        }
    }

    @Throws(APIException::class)
    fun fetchFromServer(
        sid: String,
        query: String,
        queryFrom: String
    ): PodcastSearchRepository.SearchDataSet {
        // The query is recorded before the request, so a failed fetch still marks this query as
        // cached, and later cache reads rethrow its error.
        queryLocalDataStore.data = Pair.create(query, queryFrom)
        try {
            searchStreamPodcastChannelLocalDataStore.data =
                searchStreamPodcastChannelServerDataStoreLazy.get().getData(sid, query, queryFrom)
        } catch (e: APIException) {
            // Old data is cleared before the error is stored, so getFromCache sees an empty store
            // and takes the error branch.
            searchStreamPodcastChannelLocalDataStore.clear()
            searchStreamPodcastChannelLocalDataStore.error = e
            throw e
        }

        return searchStreamPodcastChannelLocalDataStore.getData()
    }

    override fun prefetch(
        cachedData: PodcastSearchRepository.SearchDataSet?,
        vararg args: Any?
    ): PodcastSearchRepository.SearchDataSet? {
        return null
    }

    override fun refresh(
        cachedData: PodcastSearchRepository.SearchDataSet?,
        vararg args: Any?
    ): PodcastSearchRepository.SearchDataSet? {
        return null
    }

    override fun search(
        fetchPolicy: Int,
        sid: String,
        query: String,
        queryFrom: String
    ): PodcastSearchRepository.SearchDataSet? {
        return getByPolicy(fetchPolicy, sid, query, queryFrom)
    }

    override fun preload(
        cachedData: PodcastSearchRepository.SearchDataSet?,
        vararg args: Any?
    ): PodcastSearchRepository.SearchDataSet? {
        return null
    }

    /**
     * True when no data is cached, including after a failed fetch.
     */
    override val isEmpty: Boolean
        get() = searchStreamPodcastChannelLocalDataStore.getData()?.isEmpty ?: true

    override fun clear() {
        clearCache()
    }
}
