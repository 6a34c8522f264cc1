/*
 * Declares Retrofit endpoints for podcast channels, episodes, followings, saved episodes, charts,
 * articles, categories, featured lists, transcripts and search, tagged with the "podcast_url"
 * domain type. Every method takes a caller-built header map and a query map, so per-request
 * headers and extra query parameters are supplied by the caller. Each method returns an unexecuted
 * Retrofit Call, which does nothing until execute or enqueue is called and can run only once.
 * Retrofit leaves a null @Query value out of the URL entirely.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastArticleDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastCategoryDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelChartDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelDataWithPageEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEpisodesEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelInfoDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelSearchResultRootEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeCollectionDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeInfoEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeSearchResultRootEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodesSavedEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastFeaturedDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastNextEpisodesEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastPlaylistDataEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.TranscriptDataEntity
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ApiEndpoint(domainUrlType = "podcast_url")
interface PodcastAPI {

    /**
     * The channel id fills {id} and is path-encoded, so a slash inside it becomes %2F rather than
     * a new path segment.
     */
    @GET("/v1/channels/{id}")
    fun fetchPodcastChannelInfo(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") podcastChannelId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastChannelInfoDataEntity>

    /**
     * With encoded = true, ids goes into the URL as given, so the caller must pre-encode any
     * reserved characters in the joined id string.
     */
    @GET("/v1/channels")
    fun fetchPodcastChannels(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("ids", encoded = true) ids: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastChannelDataEntity>

    @GET("/v1/episodes/{id}")
    fun fetchEpisodeInfo(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") episodeId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastEpisodeInfoEntity>

    /**
     * Unlike fetchPodcastChannels, ids here is encoded by Retrofit, so reserved characters in it
     * are escaped.
     */
    @GET("/v1/episodes")
    fun fetchPodcastEpisodeList(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("ids") ids: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastEpisodeDataEntity>

    /**
     * offset is a String and order is passed through as is; limit sets the page size.
     */
    @GET("/v1/channels/{id}/episodes")
    fun fetchPodcastChannelEpisodes(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") podcastChannelId: String,
        @Query("offset") offset: String,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastChannelEpisodesEntity>

    /**
     * Query parameters follow argument order, so the additionData entries come before
     * current_episode and limit in the URL.
     */
    @GET("/v1/extended-playlist/next-episodes")
    fun fetchNextPodcastEpisodes(
        @HeaderMap extendHeader: Map<String, String>,
        @QueryMap additionData: Map<String, String>,
        @Query("current_episode") currentEpisodeId: String,
        @Query("limit") limit: Int
    ): Call<PodcastNextEpisodesEntity>

    /**
     * This is the only v3 path; the rest of the interface uses v1.
     */
    @GET("/v3/episodes/{id}/playlist")
    fun fetchEpisodePlayList(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") episodeId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastPlaylistDataEntity>

    @GET("/v1/chart/daily-channels")
    fun fetchPodcastChannelChart(
        @HeaderMap extendHeader: Map<String, String>,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastChannelChartDataEntity>

    /**
     * The default limit of 10 applies only to Kotlin callers that omit it; Retrofit always sends
     * whichever value is passed.
     */
    @GET("/v1/articles")
    fun fetchPodcastArticles(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("limit") limit: Int = 10,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastArticleDataEntity>

    /**
     * As with articles, the limit of 16 is a Kotlin default, not a server default.
     */
    @GET("/v1/channels/categories")
    fun fetchPodcastCategories(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("limit") limit: Int = 16,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastCategoryDataEntity>

    @GET("/v1/me/followings/new-episodes")
    fun fetchPodcastNewestEpisode(
        @HeaderMap extendHeader: Map<String, String>,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastEpisodeDataEntity>

    /**
     * PUT and the DELETE below share this path. Call<Unit> discards any response body, so the
     * caller only learns success or failure.
     */
    @PUT("/v1/me/followings/{id}")
    fun podcastFollow(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") podcastChannelId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<Unit>

    @DELETE("/v1/me/followings/{id}")
    fun podcastUnFollow(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") podcastChannelId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<Unit>

    /**
     * Mirrors the channel follow pair, but on the episodes path, with PUT here and DELETE below.
     */
    @PUT("/v1/me/episodes/{id}")
    fun podcastEpisodeFollow(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") episodeId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<Unit>

    @DELETE("/v1/me/episodes/{id}")
    fun podcastEpisodeUnFollow(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") episodeId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<Unit>

    /**
     * A null offset is left out of the URL, which requests the list from its start; limit and sort
     * are required.
     */
    @GET("/v1/me/followings")
    fun fetchPodcastChannelFollowings(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastChannelDataWithPageEntity>


    /**
     * All four filters are nullable, and any that is null is omitted, so an all-null call sends
     * only additionData.
     */
    @GET("/v1/me/episodes")
    fun fetchPodcastEpisodeSaving(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("title") title: String? = null,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: Int?,
        @Query("sort") sort: String?,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastChannelEpisodesEntity>

    /**
     * fetchEpisodeSaved below calls the same URL with the same query; the two differ only in the
     * entity the JSON is parsed into.
     */
    @GET("/v1/me/episodes/saved")
    fun fetchPodcastsCollected(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("ids") ids: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastEpisodesSavedEntity>

    @GET("/v1/me/episodes/saved")
    fun fetchEpisodeSaved(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("ids") ids: String,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastEpisodeCollectionDataEntity>


    @GET("/v1/episodes/{id}/transcript")
    fun fetchEpisodeTranscript(
        @HeaderMap extendHeader: Map<String, String>,
        @Path("id") episodeId: String,
        @QueryMap additionData: Map<String, String>
    ): Call<TranscriptDataEntity>

    /**
     * An empty offset is still sent as "offset=", while show is left out when null.
     */
    @GET("/v1/featured")
    fun fetchPodcastFeaturedList(
        @HeaderMap extendHeader: Map<String, String>,
        @Query("offset") offset: String = "",
        @Query("limit") limit: Int = 12,
        @Query("show") show: String? = null,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastFeaturedDataEntity>

    /**
     * Both search methods hit the same /v1/search with only header and query maps, so what is
     * searched must come from additionData; the result type decides how the response is parsed.
     */
    @GET("/v1/search")
    fun searchPodcastChannel(
        @HeaderMap extendHeader: Map<String, String>,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastChannelSearchResultRootEntity>

    @GET("/v1/search")
    fun searchPodcastEpisode(
        @HeaderMap extendHeader: Map<String, String>,
        @QueryMap additionData: Map<String, String>
    ): Call<PodcastEpisodeSearchResultRootEntity>


}
