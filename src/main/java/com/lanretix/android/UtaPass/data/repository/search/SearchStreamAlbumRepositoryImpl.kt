/*
 * Serves album search results under three get policies, keeping the last search's query pair and
 * its result or error in two local stores. get chooses between getFromCache and getFromServer
 * while it holds the instance lock. getFromServer fetches through the lazily obtained server store
 * and writes either the result or the APIException into the result store. reset, and clear through
 * it, empty both stores together.
 */
package com.lanretix.android.UtaPass.data.repository.search

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import dagger.Lazy

class SearchStreamAlbumRepositoryImpl(
    private val searchStreamAlbumServerDataStoreLazy: Lazy<SearchStreamAlbumServerDataStore>,
    private val searchStreamAlbumLocalDataStore: APIResultLocalDataStore<SearchStreamAlbumRepository.SearchDataSet, APIException>,
    private val queryLocalDataStore: ObjectLocalDataStore<Pair<String, String>>
) : SearchStreamAlbumRepository {

    override fun add(
        set: SearchStreamAlbumRepository.SearchDataSet?,
        vararg args: Any
    ): SearchStreamAlbumRepository.SearchDataSet? = null

    override fun get(vararg args: Any?): SearchStreamAlbumRepository.SearchDataSet? {
        // Arguments must be policy, sid, query and queryFrom in this order and of these types: a
        // wrong type throws ClassCastException, and fewer than four arguments throw an index
        // exception.
        val policy = args[0] as Int
        val sid = args[1] as String
        val query = args[2] as String
        val queryFrom = args[3] as String

        // Keeps the two stores updated as a pair when callers search at the same time.
        synchronized(this) {
            return when (policy) {
                GetPolicy.SOURCE.value -> getFromServer(sid, query, queryFrom)
                // getFromCache rethrows a cached error for the same query, so this policy goes to
                // the server only when nothing at all is cached for that query.
                GetPolicy.CACHE_FIRST.value -> getFromCache(query) ?: getFromServer(
                    sid,
                    query,
                    queryFrom
                )
                GetPolicy.CACHE_ONLY.value -> getFromCache(query)
                else -> throw IllegalArgumentException("Invalid get policy.")
            }
        }
    }

    override fun getSearchResult(
        policy: Int,
        sid: String,
        query: String,
        queryFrom: String
    ): SearchStreamAlbumRepository.SearchDataSet? {
        return get(policy, sid, query, queryFrom)
    }

    override fun clear() {
        reset()
    }

    /**
     * Matches on the query text alone, so a stored pair ("abc", X) answers a request for "abc"
     * whatever its queryFrom is.
     */
    @Throws(APIException::class)
    fun getFromCache(query: String): SearchStreamAlbumRepository.SearchDataSet? {
        if (!queryLocalDataStore.isEmpty() && queryLocalDataStore.getData().first == query) { // same query
            if (!searchStreamAlbumLocalDataStore.isEmpty()) {
                return searchStreamAlbumLocalDataStore.getData()
            } else {
                searchStreamAlbumLocalDataStore.getError()?.let { throw it }
            }
        }
        return null
    }

    @Throws(APIException::class)
    fun getFromServer(
        sid: String,
        query: String,
        queryFrom: String
    ): SearchStreamAlbumRepository.SearchDataSet {
        // Stored before the fetch, so after a failure the query stays recorded beside the error,
        // and later cache reads for it rethrow that error.
        queryLocalDataStore.setData(Pair.create(query, queryFrom))

        try {
            searchStreamAlbumServerDataStoreLazy.get().getData(sid, query, queryFrom).let {
                searchStreamAlbumLocalDataStore.setData(it)
            }
        } catch (e: APIException) {
            searchStreamAlbumLocalDataStore.setError(e)
            throw e
        }

        return searchStreamAlbumLocalDataStore.getData()
    }

    override fun reset() {
        searchStreamAlbumLocalDataStore.clear()
        queryLocalDataStore.clear()
    }

    override fun remove(
        set: SearchStreamAlbumRepository.SearchDataSet?,
        vararg args: Any
    ): SearchStreamAlbumRepository.SearchDataSet? = null

    override fun update(
        set: SearchStreamAlbumRepository.SearchDataSet?,
        vararg args: Any
    ): SearchStreamAlbumRepository.SearchDataSet? = null

    /**
     * True when nothing is cached or the cached album list is empty; the query store is not
     * consulted.
     */
    override fun isEmpty(): Boolean =
        searchStreamAlbumLocalDataStore.getData()?.isEmpty() ?: true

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

}
