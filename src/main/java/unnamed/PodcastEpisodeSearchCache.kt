/*
 * Caches one podcast episode search result together with the query that produced it, and picks
 * between a server search and that cached result by a fetch policy. getFromServer records the
 * (query, queryFrom) pair first, then stores either the returned data set or the thrown
 * APIException in localStore. getFromCache serves that stored data, or rethrows that stored error,
 * only when the requested query equals the recorded one. The query and queryFrom properties read
 * back the recorded pair, and reset clears both stores together.
 */
package unnamed

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import unnamed.PodcastEpisodeSearcher.SearchDataSet
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore

class PodcastEpisodeSearchCache(searchStreamPodcastEpisodeServerDataStoreLazy: LazyProvider<ServerPodcastEpisodeStore>,
                                searchStreamPodcastEpisodeLocalDataStore: DataState<SearchDataSet, APIException>,
                                queryLocalDataStore: ObjectLocalDataStore<Pair<String, String>>) : PodcastEpisodeSearcher {
    private val localStore: DataState<SearchDataSet, APIException>
    private val queryStore: ObjectLocalDataStore<Pair<String, String>>
    private val serverStore: LazyProvider<ServerPodcastEpisodeStore>

    override val queryFrom: String?
        get() {
            if (queryStore.isEmpty) {
                return null
            }
            val queryPair: Pair<String, String> = queryStore.getData()
            return queryPair.second
        }

    override val query: String?
        get() {
            if (queryStore.isEmpty) {
                return null
            }
            val queryPair: Pair<String, String> = queryStore.getData()
            return queryPair.first
        }

    override fun searchWithPolicy(policy: Int, sid: String, query: String, queryFrom: String): SearchDataSet? {
        return get(policy, sid, query, queryFrom)
    }

    // args: fetch policy, sid, query, queryFrom
    override fun get(vararg args: Any?): SearchDataSet? {
        // Arguments are read by position and cast, so callers must pass exactly Int, String,
        // String, String in that order; fewer arguments or other types throw before any store is
        // touched.
        val policy: Int = args[0] as Int
        val sid: String = args[1] as String
        val query: String = args[2] as String
        val queryFrom: String = args[3] as String
        // Locking the instance keeps one call's pair write, server search and result write from
        // interleaving with another call's cache read.
        synchronized(this) {
            // SOURCE always searches the server. CACHE_FIRST searches only when the cache yields
            // null, which means no recorded pair, a different query, or neither data nor error
            // stored; a cached error is rethrown instead of refetching. CACHE_ONLY never contacts
            // the server.
            if (policy == GetPolicy.SOURCE.value) {
                return getFromServer(sid, query, queryFrom)
            }
            if (policy == GetPolicy.CACHE_FIRST.value) {
                val cached: SearchDataSet? = getFromCache(query)
                return if (cached == null) getFromServer(sid, query, queryFrom) else cached
            }
            if (policy == GetPolicy.CACHE_ONLY.value) {
                return getFromCache(query)
            }
            throw java.lang.IllegalArgumentException("Invalid get policy.")
        }
    }

    @Throws(APIException::class)
    fun getFromServer(sid: String, query: String, queryFrom: String): SearchDataSet {
        // The pair is recorded before the request, so when the search fails the stored error
        // belongs to this query and a later cache lookup for the same query rethrows it.
        queryStore.setData(Pair.create(query, queryFrom))
        try {
            val data: SearchDataSet = serverStore.get().search(sid, query, queryFrom)
            localStore.setData(data)
        } catch (ex: APIException) {
            localStore.setError(ex)
            throw ex
        }
        return localStore.getData()
    }

    @Throws(APIException::class)
    fun getFromCache(query: String): SearchDataSet? {
        if (queryStore.isEmpty) {
            return null
        }
        val repo: Pair<String, String> = queryStore.getData()
        // Only the query text is compared; sid and queryFrom are ignored. For example, after
        // caching ("jazz", "a"), a lookup for "jazz" from source "b" still returns the cached set.
        if (repo.first != query) {
            return null
        }
        return if (!localStore.isEmpty) {
            localStore.getData()
        } else {
            val cachedError: APIException? = localStore.getError()
            if (cachedError != null) {
                throw cachedError
            }
            null
        }
    }

    /**
     * Insert, update and delete change nothing and return null; the stores are written only
     * through getFromServer and cleared through reset.
     */
    override fun insert(data: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override fun update(data: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override fun delete(data: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override val isEmpty: Boolean
        get() {
            val searchDataSet: SearchDataSet? = localStore.getData()
            // A null data set counts as empty, as does a set that reports itself empty.
            return searchDataSet?.isEmpty() ?: true
        }

    /**
     * Both stores are cleared together, so query and queryFrom return null afterwards and no stale
     * error stays tied to an old query.
     */
    override fun reset() {
        localStore.clear()
        queryStore.clear()
    }

    override fun clear() {
        reset()
    }

    init {
        this.serverStore = searchStreamPodcastEpisodeServerDataStoreLazy
        this.localStore = searchStreamPodcastEpisodeLocalDataStore
        this.queryStore = queryLocalDataStore
    }
}
