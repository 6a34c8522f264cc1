/*
 * Wraps the podcast endpoints of PodcastAPI as cold flows. Each method builds its call eagerly
 * when invoked, attaching headers from urlQuery.createPodcastHeaders() and either podcast or base
 * params. The call is wrapped in a one-item flow, and the request runs through apiCaller.execute
 * only when that flow is collected. The response body is then unwrapped or replaced by Unit. Some
 * methods move that work to Dispatchers.IO with flowOn, while the rest run on the collector's
 * dispatcher. Every header and param map is force-unwrapped, so a null from urlQuery throws at
 * call creation; a null body throws during collection.
 */
package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.PodcastAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.base.RetrofitAPIClient
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelDataWithPageEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelInfoDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelSearchResultRootEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeInfoEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeSearchResultRootEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastNextEpisodesEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastPlaylistDataEntity
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * apiCaller is passed to RetrofitAPIClient, and the methods below reach it through the inherited
 * reference rather than a property of their own.
 */
class PodcastApiClient @Inject constructor(
    apiCaller: APICaller,
    private val podcastApi: PodcastAPI,
    private val urlQuery: URLQuery
) : RetrofitAPIClient(apiCaller) {

    companion object {
        /**
         * Page size for fetchPodcastChannelEpisodes; it is sent on every call and callers cannot
         * change it.
         */
        private const val PODCAST_CHANNEL_EPISODES_DATA_LIMIT = 16
        /**
         * Public so that callers can pass or compare against the same default the search methods
         * use.
         */
        const val PODCAST_SEARCH_DEFAULT_LIMIT = 50
    }

    /**
     * Example: query "jazz" with the defaults sends type=channel, q=jazz and limit=50, with no
     * offset; passing offset 100 adds offset=100. The request runs on Dispatchers.IO.
     */
    fun searchPodcastChannel(
        query: String,
        limit: Int = PODCAST_SEARCH_DEFAULT_LIMIT,
        offset: Int = -1
    ): Flow<PodcastChannelSearchResultRootEntity> {
        // apply edits the map returned by createPodcastParams in place before handing it to the
        // API, so the search keys are added on top of whatever that map already holds.
        val call =
            podcastApi.searchPodcastChannel(urlQuery.createPodcastHeaders()!!, urlQuery.createPodcastParams()!!.apply {
                put("type", "channel")
                put("q", query)
                put("limit", limit.toString())
                // A negative offset leaves paging to the server
                if(offset >=0){
                    put("offset", offset.toString())
                }
            })
        // flowOf emits the call exactly once; the map that follows ignores the emitted value and
        // executes the captured call.
        val resultFlow = flowOf(call)
        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
            .flowOn(
                Dispatchers.IO
            )
    }

    /**
     * Same flow as searchPodcastChannel, except the type is fixed to "episode" and the result type
     * is the episode search root.
     */
    fun searchPodcastEpisode(
        query: String,
        limit: Int = PODCAST_SEARCH_DEFAULT_LIMIT,
        offset: Int = -1
    ): Flow<PodcastEpisodeSearchResultRootEntity> {
        val call =
            podcastApi.searchPodcastEpisode(urlQuery.createPodcastHeaders()!!, urlQuery.createPodcastParams()!!.apply {
                put("type", "episode")
                put("q", query)
                put("limit", limit.toString())
                // A negative offset leaves paging to the server
                if(offset >=0){
                    put("offset", offset.toString())
                }
            })
        val resultFlow = flowOf(call)
        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
            .flowOn(
                Dispatchers.IO
            )
    }

    /**
     * The response is discarded and Unit is emitted once execute returns, so collectors only learn
     * of completion or of an exception thrown by execute.
     */
    fun podcastEpisodeFollow(id: String): Flow<Unit> {

        val call = podcastApi.podcastEpisodeFollow(urlQuery.createPodcastHeaders()!!, id, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { Unit }
            .flowOn(
                Dispatchers.IO
            )
    }

    /**
     * Mirrors podcastEpisodeFollow against the unfollow endpoint, also on Dispatchers.IO.
     */
    fun podcastEpisodeUnFollow(id: String): Flow<Unit> {

        val call = podcastApi.podcastEpisodeUnFollow(urlQuery.createPodcastHeaders()!!, id, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { Unit }
            .flowOn(
                Dispatchers.IO
            )
    }

    /**
     * sortDescending true sends "desc" and false sends "asc"; offset is forwarded as given, with a
     * fixed limit of 16. There is no flowOn, so the request runs in the collector's context.
     */
    fun fetchPodcastChannelEpisodes(
        id: String,
        offset: String,
        sortDescending: Boolean

    ): Flow<PodcastChannelEpisodesEntity> {

        val sort = if (sortDescending) "desc" else "asc"

        val resultFlow =
            flowOf(podcastApi.fetchPodcastChannelEpisodes(urlQuery.createPodcastHeaders()!!, id,
                        offset,
                        PODCAST_CHANNEL_EPISODES_DATA_LIMIT,
                        sort, urlQuery.createBaseParams()!!))

        // Unlike the methods that capture call, this chain executes the emitted call itself.
        return resultFlow
            .map { apiCaller.execute(it) }
            .map { it.body()!! }
    }

    /**
     * A null limit becomes 20 and a null sort becomes "created_at", while a null offset is passed
     * through unchanged to the API.
     */
    fun fetchPodcastChannelFollowings(
        offset: String?,
        limit: Int?,
        sort: String?
    ): Flow<PodcastChannelDataWithPageEntity> {

        val call =
            podcastApi.fetchPodcastChannelFollowings(
                urlQuery.createPodcastHeaders()!!,
                offset,
                limit ?: 20,
                sort ?: "created_at",
                urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
    }

    /**
     * Fetches one channel's info; no flowOn, so the collector picks the dispatcher.
     */
    fun fetchPodcastChannelInfo(
        id: String
    ): Flow<PodcastChannelInfoDataEntity> {

        val resultFlow =
            flowOf(podcastApi.fetchPodcastChannelInfo(urlQuery.createPodcastHeaders()!!, id, urlQuery.createBaseParams()!!))

        return resultFlow
            .map { apiCaller.execute(it) }
            .map { it.body()!! }
    }

    /**
     * Fetches one episode's info, executed on Dispatchers.IO.
     */
    fun fetchPodcastEpisode(
        episodeId: String
    ): Flow<PodcastEpisodeInfoEntity> {

        val call = podcastApi.fetchEpisodeInfo(urlQuery.createPodcastHeaders()!!, episodeId, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
            .flowOn(
                Dispatchers.IO
            )
    }

    /**
     * Sends the given id string as-is to the same endpoint fetchPodcastsCollected uses, so it can
     * carry one id or an already joined list.
     */
    fun fetchPodcastEpisodeCollected(
        episodeId: String
    ): Flow<PodcastEpisodesSavedEntity> {

        val call = podcastApi.fetchPodcastsCollected(urlQuery.createPodcastHeaders()!!, episodeId, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
    }

    /**
     * Uses the same null defaults as fetchPodcastChannelFollowings, a limit of 20 and sort
     * "created_at", and forwards null episodeIds and offset unchanged.
     */
    fun fetchPodcastEpisodeSaving(
        episodeIds: String?,
        offset: String?,
        limit: Int?,
        sort: String?
    ): Flow<PodcastChannelEpisodesEntity> {

        val call =
                    podcastApi.fetchPodcastEpisodeSaving(
                        urlQuery.createPodcastHeaders()!!,
                        episodeIds,
                        offset,
                        limit ?: 20,
                        sort ?: "created_at",
                        urlQuery.createBaseParams()!!
                    )
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
    }

    fun fetchPodcastsCollected(
        episodes: List<PodcastEpisodeInfo>
    ): Flow<PodcastEpisodesSavedEntity> {

        // Ids are joined with commas in list order; episodes with ids "a" and "b" produce "a,b".
        val episodeIds = episodes.joinToString(",") { it.id }

        val call = podcastApi.fetchPodcastsCollected(urlQuery.createPodcastHeaders()!!, episodeIds, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
    }

    /**
     * Fetches the playlist data for one episode on Dispatchers.IO.
     */
    fun fetchPodcastEpisodePlaylist(
        episodeId: String
    ): Flow<PodcastPlaylistDataEntity> {

        val call = podcastApi.fetchEpisodePlayList(urlQuery.createPodcastHeaders()!!, episodeId, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { it.body()!! }
            .flowOn(
                Dispatchers.IO
            )
    }

    fun fetchNextPodcastEpisodes(
        episodeId: String,
        podcastVideoDataCount: Int
    ): Flow<PodcastNextEpisodesEntity> {

        // The base params are passed before episodeId here, matching this endpoint's parameter
        // order rather than the order the other calls use.
        val resultFlow =
            flowOf(podcastApi.fetchNextPodcastEpisodes(
                urlQuery.createPodcastHeaders()!!,
                urlQuery.createBaseParams()!!,
                episodeId, podcastVideoDataCount))

        return resultFlow
            .map { apiCaller.execute(it) }
            .map { it.body()!! }
    }

    /**
     * Follows a channel by id and emits Unit once the request finishes; runs on Dispatchers.IO.
     */
    fun podcastFollow(id: String): Flow<Unit> {

        val call = podcastApi.podcastFollow(urlQuery.createPodcastHeaders()!!, id, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { Unit }
            .flowOn(
                Dispatchers.IO
            )
    }

    /**
     * Unfollow counterpart of podcastFollow, with the same Unit result and dispatcher.
     */
    fun podcastUnFollow(id: String): Flow<Unit> {

        val call = podcastApi.podcastUnFollow(urlQuery.createPodcastHeaders()!!, id, urlQuery.createBaseParams()!!)
        val resultFlow = flowOf(call)

        return resultFlow
            .map { apiCaller.execute(call) }
            .map { Unit }
            .flowOn(
                Dispatchers.IO
            )
    }

}
