/*
 * Fetches podcast-free artist results for the current search query, cache first, and reports them
 * to success listeners. execute takes the session id from LoginRepository and the query and its
 * source from SearchStreamRepository, then builds a list of one header entry followed by the
 * artists. It also maps each artist, by identity, to its category and 1-based position, and passes
 * list and map with three user tier flags.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream

import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.IdentityHashMap
import javax.inject.Inject

class GetSearchStreamArtistsUseCase @Inject constructor(
    private val searchStreamArtistRepository: SearchStreamArtistRepository,
    val searchStreamRepository: SearchStreamRepository,
    val loginRepository: LoginRepository
) : UseCase() {
    /**
     * Keyed by object identity, so equal-looking results get separate entries. Each run starts
     * with a new map.
     */
    private var mapSearchResultToCategoryContent: MutableMap<Any, AmplitudeSearchCategoryContent> = IdentityHashMap()

    override fun execute() {
        // A new map rather than clear() leaves the map handed to listeners on the previous run
        // unchanged.
        mapSearchResultToCategoryContent = IdentityHashMap()
        val dataList = mutableListOf<Any?>()

        try {
            // If this call throws, the list stays empty with no header at all; a null result
            // instead still yields a header with count 0.
            val searchDataSet =
                searchStreamArtistRepository.getSearchResult(
                    GetPolicy.CACHE_FIRST.getValue(),
                    loginRepository.sid,
                    searchStreamRepository.getQuery(),
                    searchStreamRepository.getQueryFrom(),
                )

            dataList.add(
                SimpleHeaderInfo().also {
                    it.type = SimpleHeaderInfo.Type.SEARCH_STREAM_ARTIST
                    it.count = searchDataSet?.artists?.size ?: 0
                },
            )

            searchDataSet?.let {
                for (i in it.artists.indices) {
                    // For three artists the positions are 1, 2 and 3, and the list holds four
                    // entries counting the header. An instance listed twice keeps its later
                    // position.
                    mapSearchResultToCategoryContent[it.artists[i]] =
                        AmplitudeSearchCategoryContent(AmplitudeSearchCategory.ARTIST, i + 1)
                }
                dataList.addAll(it.artists)
            }
        } catch (e: Exception) {
            // Errors are ignored; listeners still get whatever was collected.
        }

        // Runs after the try, so listeners hear back even when the fetch fails.
        notifySuccessListener(
            dataList,
            loginRepository.isHighTierUser(),
            loginRepository.isPremiumUser(),
            loginRepository.isSmartPassUser(),
            mapSearchResultToCategoryContent
        )
    }
}
