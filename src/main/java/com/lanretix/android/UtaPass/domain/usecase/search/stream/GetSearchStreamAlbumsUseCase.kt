/*
 * Fetches album results for the current stream search with a cache-first policy and emits a header
 * with the album count, followed by the albums. For each album object it also records its 1-based
 * position under the ALBUM category. That map goes to the listener along with the user's tier
 * flags. Any exception is swallowed, so the listener is still called with whatever was built,
 * which may be an empty list.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream

import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.util.IdentityHashMap

import javax.inject.Inject

class GetSearchStreamAlbumsUseCase @Inject constructor(
    private val searchStreamAlbumRepository: SearchStreamAlbumRepository,
    val searchStreamRepository: SearchStreamRepository,
    val loginRepository: LoginRepository
) : UseCase() {
    /**
     * Keyed by object identity, so two equal album objects each keep their own position. A new map
     * replaces this one at the start of every execute, so earlier results do not carry over and a
     * map already handed to a listener is not changed by a later run.
     */
    private var mapSearchResultToCategoryContent: MutableMap<Any, AmplitudeSearchCategoryContent> = IdentityHashMap()

    override fun execute() {
        mapSearchResultToCategoryContent = IdentityHashMap()
        val dataList: MutableList<Any> = ArrayList()
        try {
            val searchResult = searchStreamAlbumRepository.getSearchResult(
                GetPolicy.CACHE_FIRST.value,
                loginRepository.sid,
                searchStreamRepository.query,
                searchStreamRepository.queryFrom
            )
            val headerInfo = SimpleHeaderInfo()
            headerInfo.type = SimpleHeaderInfo.Type.SEARCH_STREAM_ALBUM
            headerInfo.count =
                if (searchResult != null && searchResult.albums != null)
                    searchResult.albums.size
                else
                    0
            dataList.add(headerInfo)
            if (searchResult != null) {
                // i starts at 0, so the first album gets position 1 and the third gets position 3.
                for (i in 0 until searchResult.albums.size) {
                    val item = searchResult.albums[i]
                    // Positions are 1-based
                    mapSearchResultToCategoryContent[item] = AmplitudeSearchCategoryContent(
                        AmplitudeSearchCategory.ALBUM,
                        i + 1
                    )
                }
                dataList.addAll(searchResult.albums)
            }
        } catch (ignore: Exception) {
        }
        // Sits after the try block, so it runs both on success and after any caught exception.
        notifySuccessListener(
            dataList,
            loginRepository.isHighTierUser(),
            loginRepository.isPremiumUser(),
            loginRepository.isSmartPassUser(),
            mapSearchResultToCategoryContent
        )
    }
}
