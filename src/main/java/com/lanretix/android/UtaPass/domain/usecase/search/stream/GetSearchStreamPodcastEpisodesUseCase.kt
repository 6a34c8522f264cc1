/*
 * Fetches podcast episodes for the current search query, cache first, and reports them to success
 * listeners. execute gets the session id from LoginRepository and the query and its source from
 * SearchStreamRepository, then builds a list with one header entry ahead of the episodes. Each
 * episode is also mapped, by identity, to its category and 1-based position, and list and map go
 * to listeners with three user tier flags.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream

import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.IdentityHashMap
import javax.inject.Inject

class GetSearchStreamPodcastEpisodesUseCase @Inject constructor(
    private val searchStreamPodcastEpisodeRepository: SearchStreamPodcastEpisodeRepository,
    val searchStreamRepository: SearchStreamRepository,
    val loginRepository: LoginRepository
) : UseCase() {
    /**
     * Entries are matched by reference, not equality. Each run starts with a new map.
     */
    private var mapSearchResultToCategoryContent: MutableMap<Any, AmplitudeSearchCategoryContent> = IdentityHashMap()

    override fun execute() {
        // A new map rather than clear() means the map passed to listeners on the prior run is not
        // altered.
        mapSearchResultToCategoryContent = IdentityHashMap()
        val dataList = mutableListOf<Any?>()

        try {
            // If this throws, the list stays empty and has no header; a null result still adds a
            // header whose count is 0.
            val searchDataSet =
                searchStreamPodcastEpisodeRepository.getSearchResult(
                    GetPolicy.CACHE_FIRST.getValue(),
                    loginRepository.sid,
                    searchStreamRepository.getQuery(),
                    searchStreamRepository.getQueryFrom(),
                )

            dataList.add(
                SimpleHeaderInfo().also {
                    it.type = SimpleHeaderInfo.Type.SEARCH_STREAM_PODCAST_EPISODE
                    it.count = searchDataSet?.podcastEpisodes?.size ?: 0
                },
            )

            searchDataSet?.let {
                for (i in it.podcastEpisodes.indices) {
                    // With two episodes the positions are 1 and 2, and the list holds three
                    // entries counting the header. An instance that appears twice keeps its later
                    // position.
                    mapSearchResultToCategoryContent[it.podcastEpisodes[i]] =
                        AmplitudeSearchCategoryContent(AmplitudeSearchCategory.PODCAST_EPISODE, i + 1)
                }
                dataList.addAll(it.podcastEpisodes)
            }
        } catch (e: Exception) {
            // Errors are ignored; listeners still get whatever was collected.
        }

        // Outside the try, so listeners receive a result even when the fetch fails.
        notifySuccessListener(
            dataList,
            loginRepository.isHighTierUser(),
            loginRepository.isPremiumUser(),
            loginRepository.isSmartPassUser(),
            mapSearchResultToCategoryContent
        )
    }
}
