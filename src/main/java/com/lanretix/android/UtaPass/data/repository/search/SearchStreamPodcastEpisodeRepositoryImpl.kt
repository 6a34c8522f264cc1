/*
 * Serves podcast-episode search results, keeping the last result or API error in one local store
 * and the last (query, queryFrom) pair in another. Calls to get run under a lock and branch on the
 * GetPolicy value: read the cache, call the server, or read the cache and fall back to the server.
 * A cached result counts only when the stored query equals the requested one. A server fetch
 * records the query first, then stores either the data or the APIException. reset and clear wipe
 * both stores.
 */
package com.lanretix.android.UtaPass.data.repository.search

import android.util.Pair

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository.SearchDataSet

import dagger.Lazy

class SearchStreamPodcastEpisodeRepositoryImpl(
    private val searchStreamPodcastEpisodeServerDataStoreLazy: Lazy<SearchStreamPodcastEpisodeServerDataStore>,
    private val searchStreamPodcastEpisodeLocalDataStore: APIResultLocalDataStore<SearchDataSet, APIException>,
    private val queryLocalDataStore: ObjectLocalDataStore<Pair<String, String>>
) : SearchStreamPodcastEpisodeRepository {

    override fun isEmpty(): Boolean {
        // A store with no data at all counts as empty.
        return searchStreamPodcastEpisodeLocalDataStore.data?.isEmpty() ?: true
    }

    override fun getSearchResult(
        getPolicy: Int,
        sid: String,
        query: String,
        queryFrom: String
    ): SearchDataSet? {
        return get(getPolicy, sid, query, queryFrom)
    }

    /**
     * The arguments are positional: policy Int, sid, query, from. A missing argument or one of the
     * wrong type throws before the lock is taken.
     */
    override operator fun get(vararg args: Any?): SearchDataSet? {
        val getPolicy = args[0] as Int
        val sid = args[1] as String
        val query = args[2] as String
        val from = args[3] as String
        // Locking on the repository keeps a cache read from interleaving with another thread's
        // server write to the same stores.
        return synchronized(this) {
            when (getPolicy) {
                GetPolicy.CACHE_ONLY.value -> {
                    getFromCache(query)
                }

                GetPolicy.SOURCE.value -> {
                    getFromServer(sid, query, from)
                }

                GetPolicy.CACHE_FIRST.value -> {
                    // This falls back to the server only when getFromCache returns null. If the
                    // cache is empty but holds an error for the same query, that error is rethrown
                    // and no new request is made.
                    getFromCache(query) ?: getFromServer(sid, query, from)
                }

                else -> throw IllegalArgumentException("Invalid get policy.")
            }
        }
    }

    override fun add(entity: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override fun update(entity: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override fun remove(entity: SearchDataSet?, vararg args: Any?): SearchDataSet? {
        return null
    }

    override fun reset() {
        searchStreamPodcastEpisodeLocalDataStore.clear()
        queryLocalDataStore.clear()
    }

    @Throws(APIException::class)
    fun getFromCache(query: String): SearchDataSet? {
        // Only the query text is compared, not queryFrom. If the stored pair is ("jazz",
        // "history"), a request for "jazz" from any source is a hit, while "Jazz" misses.
        return if (queryLocalDataStore.isEmpty() || queryLocalDataStore.data.first != query) {
            null
        } else if (!searchStreamPodcastEpisodeLocalDataStore.isEmpty()) {
            searchStreamPodcastEpisodeLocalDataStore.data
        } else {
            // If no error is stored, let yields null, so an empty cache for a matching query reads
            // as a miss.
            searchStreamPodcastEpisodeLocalDataStore.error?.let { throw  it }
        }
    }

    @Throws(APIException::class)
    fun getFromServer(sid: String, query: String, queryFrom: String): SearchDataSet {
        // The query is saved before the request, so after a failure getQuery still reports it and
        // a cache read rethrows the stored error.
        queryLocalDataStore.data = Pair.create(query, queryFrom)
        try {
            val remotePodcastEpisodeDTO =
                searchStreamPodcastEpisodeServerDataStoreLazy.get()
                    .getData(sid, query, queryFrom)
            searchStreamPodcastEpisodeLocalDataStore.data = remotePodcastEpisodeDTO
        } catch (e: APIException) {
            // The error is kept so later cache-only or cache-first reads for this query surface it
            // again.
            searchStreamPodcastEpisodeLocalDataStore.error = e
            throw  e
        }
        return searchStreamPodcastEpisodeLocalDataStore.data
    }

    override fun clear() {
        reset()
    }

    override fun getQuery(): String? {
        // The first element of the pair is the query; getQueryFrom reads the second.
        return if (queryLocalDataStore.isEmpty()) null else queryLocalDataStore.data.first
    }

    override fun getQueryFrom(): String? {
        return if (queryLocalDataStore.isEmpty()) null else queryLocalDataStore.data.second
    }


}
