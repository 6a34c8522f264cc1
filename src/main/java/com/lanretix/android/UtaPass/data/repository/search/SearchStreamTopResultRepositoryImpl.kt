/*
 * Caches the top results of a stream search together with the query and query source that produced
 * them, and serves them according to a get policy. A cache lookup returns data only when the
 * stored query equals the requested one. A server fetch records the query pair first, then stores
 * either the result or the APIException. Because of this, a later cache lookup for the same query
 * can rethrow an earlier failure. The query store and the result store are shared state that get
 * updates under a lock, and reset clears both.
 */
package com.lanretix.android.UtaPass.data.repository.search

import android.util.Pair

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository.SearchDataSet

import dagger.Lazy

class SearchStreamTopResultRepositoryImpl(
    private val searchStreamTopResultServerDataStoreLazy: Lazy<SearchStreamTopResultServerDataStore>,
    private val searchStreamTopResultLocalDataStore: APIResultLocalDataStore<SearchDataSet, APIException>,
    private val queryLocalDataStore: ObjectLocalDataStore<Pair<String, String>>
) : SearchStreamTopResultRepository {

    @Throws(APIException::class)
    fun getFromCache(query: String): SearchDataSet? {
        // Only the query text is compared, not the query source: a request for "a" after a stored
        // "a" hits the cache even if it came from a different source.
        if (queryLocalDataStore.isEmpty || queryLocalDataStore.getData().first != query) {
            // Cache is not available.
            return null
        }

        // When the result store reports empty, a stored error is thrown if there is one; otherwise
        // the lookup yields null, so CACHE_FIRST falls through to the server.
        return if (searchStreamTopResultLocalDataStore.isEmpty) searchStreamTopResultLocalDataStore.error?.let { throw it }
        else searchStreamTopResultLocalDataStore.data
    }

    @Throws(APIException::class)
    fun getFromServer(sid: String, query: String, queryFrom: String): SearchDataSet {
        // The pair is written before the request, so getQuery and getQueryFrom report this attempt
        // even when it fails, and cache lookups for this query then see the stored error.
        queryLocalDataStore.data = Pair.create(query, queryFrom)
        try {
            val data = searchStreamTopResultServerDataStoreLazy.get().getData(sid, query, queryFrom)
            searchStreamTopResultLocalDataStore.data = data
        } catch (e: APIException) {
            searchStreamTopResultLocalDataStore.setError(e)
            throw e
        }
        // The result is read back from the local store rather than returned from the fetch
        // directly.
        return searchStreamTopResultLocalDataStore.data
    }

    override fun getQuery(): String? {
        return if (queryLocalDataStore.isEmpty) null
        else queryLocalDataStore.getData().first
    }

    override fun getQueryFrom(): String? {
        return if (queryLocalDataStore.isEmpty) null
        else queryLocalDataStore.getData().second
    }

    override fun getSearchResult(policy: Int, sid: String, query: String, queryFrom: String): SearchDataSet? {
        return get(policy, sid, query, queryFrom)
    }

    override fun isEmpty(): Boolean {
        val searchResultDataSet = searchStreamTopResultLocalDataStore.data
        // A null data set and an empty one both count as empty.
        return searchResultDataSet == null || searchResultDataSet.isEmpty
    }

    override fun reset() {
        searchStreamTopResultLocalDataStore.clear()
        queryLocalDataStore.clear()
    }

    override fun clear() {
        reset()
    }

    /**
     * Expects the arguments as policy, sid, query, query source, in that order. A wrong type
     * throws ClassCastException, and too few arguments throw an index error. The lock keeps one
     * request's query and result writes from interleaving with another's.
     */
    override fun get(vararg args: Any?): SearchDataSet? {
        val getPolicy = args[0] as Int
        val sid = args[1] as String
        val query = args[2] as String
        val querySource = args[3] as String
        synchronized(this) {
            return when (getPolicy) {
                GetPolicy.CACHE_ONLY.value -> getFromCache(query)
                // For example, with "a" stored and "b" requested, the cache lookup returns null
                // and the server is asked for "b".
                GetPolicy.CACHE_FIRST.value -> getFromCache(query) ?: getFromServer(sid, query, querySource)
                GetPolicy.SOURCE.value -> getFromServer(sid, query, querySource)
                else -> throw IllegalArgumentException("Invalid get policy.")
            }
        }
    }

    override fun add(set: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override fun remove(set: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override fun update(set: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }
}
