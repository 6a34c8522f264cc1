/*
 * Serves podcast channel searches under a get policy, keeping the last result or error and the
 * query that produced it in two local stores. get takes a lock and sends the call either to the
 * server path, which records the query, fetches and caches, or to the cache path, which answers
 * only when the stored query matches. The server store is resolved lazily, the first time a
 * request goes to the network.
 */
package com.lanretix.android.UtaPass.data.repository.search

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import dagger.Lazy

class SearchStreamPodcastChannelRepositoryImpl(
    private val searchStreamPodcastChannelServerDataStoreLazy: Lazy<SearchStreamPodcastChannelServerDataStore>,
    private val searchStreamPodcastChannelLocalDataStore: APIResultLocalDataStore<SearchStreamPodcastChannelRepository.SearchDataSet, APIException>,
    private val queryLocalDataStore: ObjectLocalDataStore<Pair<String,String>>) : SearchStreamPodcastChannelRepository{

    /**
     * Writes are not supported; add, update and remove all return null.
     */
    override fun add(data: SearchStreamPodcastChannelRepository.SearchDataSet?, vararg args: Any?): SearchStreamPodcastChannelRepository.SearchDataSet? {
        return null
    }

    override fun update(data: SearchStreamPodcastChannelRepository.SearchDataSet?, vararg args: Any?): SearchStreamPodcastChannelRepository.SearchDataSet? {
        return null
    }

    override fun remove(data: SearchStreamPodcastChannelRepository.SearchDataSet?, vararg args: Any?): SearchStreamPodcastChannelRepository.SearchDataSet? {
        return null
    }

    override fun get(vararg args: Any?): SearchStreamPodcastChannelRepository.SearchDataSet? {

        // Argument order is policy, sid, query, queryFrom, which is the order getSearchResult
        // passes them in.
        val policy = args[0] as Int
        val sid = args[1] as String
        val query = args[2] as String
        val queryFrom = args[3] as String

        // Locking on the instance keeps the query store and the result store in step with each
        // other across threads.
        synchronized(this) {
            return if (policy == GetPolicy.SOURCE.value) {
                getFromServer(sid, query, queryFrom)
            } else if (policy == GetPolicy.CACHE_FIRST.value) {
                // CACHE_FIRST goes to the server only when the cache yields null; a cached error
                // for the same query is thrown instead of refetching.
                getFromCache(query) ?: getFromServer(sid, query, queryFrom)
            } else if (policy == GetPolicy.CACHE_ONLY.value) {
                getFromCache(query)
            } else {
                throw IllegalArgumentException("Invalid get policy.")
            }
        }
    }

    @Throws(APIException::class)
    fun getFromServer(sid: String, query: String, queryFrom: String): SearchStreamPodcastChannelRepository.SearchDataSet{
        // The query is saved before the request, so after a failure the stored query already names
        // the failed search, and a cache lookup for it can throw the stored error when no data is
        // held.
        queryLocalDataStore.setData(Pair.create(query, queryFrom))
        try {
            searchStreamPodcastChannelServerDataStoreLazy.get()
                .getData(sid, query, queryFrom)
                .apply {
                    searchStreamPodcastChannelLocalDataStore.setData(this)
                }
        } catch (apiException: APIException) {
            searchStreamPodcastChannelLocalDataStore.setError(apiException)
            throw apiException
        }
        // The result is read back from the local store after being set there.
        return searchStreamPodcastChannelLocalDataStore.getData()
    }

    @Throws(APIException::class)
    fun getFromCache(query: String): SearchStreamPodcastChannelRepository.SearchDataSet?{
        // Only the query is compared, so a cached result is reused even if queryFrom differs.
        return if (!queryLocalDataStore.isEmpty() && queryLocalDataStore.getData().first == query) {
            when {
                !searchStreamPodcastChannelLocalDataStore.isEmpty() ->{
                    searchStreamPodcastChannelLocalDataStore.getData()
                }
                else -> {
                    searchStreamPodcastChannelLocalDataStore.getError()?.let { throw it }
                    null
                }
            }
        } else {
             null
        }
    }

    override fun getSearchResult(
        policy: Int,
        sid: String,
        query: String,
        queryFrom: String
    ): SearchStreamPodcastChannelRepository.SearchDataSet? {
        return get(policy, sid, query, queryFrom)
    }

    override fun getQuery(): String? {
        return if (queryLocalDataStore.isEmpty()) {
            null
        } else {
            queryLocalDataStore.getData().first
        }
    }

    override fun getQueryFrom(): String? {
        return if (queryLocalDataStore.isEmpty()) {
            null
        } else {
            queryLocalDataStore.getData().second
        }
    }

    override fun isEmpty(): Boolean {
        // A null stored data set counts as empty.
        return searchStreamPodcastChannelLocalDataStore.getData()?.isEmpty()?: true
    }

    /**
     * Clears both stores, so the next cache lookup misses for any query.
     */
    override fun reset() {
        searchStreamPodcastChannelLocalDataStore.clear()
        queryLocalDataStore.clear()
    }

    override fun clear() {
        reset()
    }
}
