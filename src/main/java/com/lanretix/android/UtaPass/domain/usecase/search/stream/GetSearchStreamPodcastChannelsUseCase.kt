/*
 * Fetches podcast channels for the current search query, cache first, and reports them to success
 * listeners. execute reads the session id from LoginRepository and the query and its source from
 * SearchStreamRepository, then builds a list that starts with one header entry and continues with
 * the channels. Each channel is also mapped, by identity, to its category and 1-based position,
 * and list and map are passed with three user tier flags.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream

import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.IdentityHashMap
import javax.inject.Inject

class GetSearchStreamPodcastChannelsUseCase @Inject constructor(
    private val searchStreamPodcastChannelRepository: SearchStreamPodcastChannelRepository,
    val searchStreamRepository: SearchStreamRepository,
    val loginRepository: LoginRepository
) : UseCase() {
    /**
     * Identity keys: two equal channels count as two entries. Each run starts with a new map.
     */
    private var mapSearchResultToCategoryContent: MutableMap<Any, AmplitudeSearchCategoryContent> = IdentityHashMap()

    override fun execute() {
        // Assigning a fresh map instead of clearing keeps the map given to listeners last time
        // intact.
        mapSearchResultToCategoryContent = IdentityHashMap()
        val dataList = mutableListOf<Any?>()

        try {
            // A throw here leaves the list empty, without even a header, whereas a null result
            // still produces a header with count 0.
            val searchDataSet =
                searchStreamPodcastChannelRepository.getSearchResult(
                    GetPolicy.CACHE_FIRST.getValue(),
                    loginRepository.sid,
                    searchStreamRepository.getQuery(),
                    searchStreamRepository.getQueryFrom()
                )

            dataList.add(
                SimpleHeaderInfo().also {
                    it.type = SimpleHeaderInfo.Type.SEARCH_STREAM_PODCAST_CHANNEL
                    it.count = searchDataSet?.podcastChannels?.size ?: 0
                }
            )

            searchDataSet?.let {
                for (i in it.podcastChannels.indices) {
                    // Positions start at 1: five channels get 1 to 5 and the list ends with six
                    // entries including the header. The same instance listed twice keeps its later
                    // position.
                    mapSearchResultToCategoryContent[it.podcastChannels[i]] =
                        AmplitudeSearchCategoryContent(AmplitudeSearchCategory.PODCAST_CHANNEL, i + 1)
                }
                dataList.addAll(it.podcastChannels)
            }
        } catch (e: Exception) {
            // Errors are ignored; listeners still get whatever was collected.
        }

        // Placed after the try so listeners are notified even when the fetch fails.
        notifySuccessListener(
            dataList,
            loginRepository.isHighTierUser(),
            loginRepository.isPremiumUser(),
            loginRepository.isSmartPassUser(),
            mapSearchResultToCategoryContent
        )
    }
}
