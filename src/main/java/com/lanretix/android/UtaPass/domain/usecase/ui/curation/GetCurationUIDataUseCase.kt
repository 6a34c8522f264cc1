/*
 * Loads one page of playlists for a curation. The page goes to the success listener with the sort
 * order, whether another page exists, and the cursor for it. The caller drives paging by setting
 * nextCursor from the previous result; null requests the first page. API failures go to the error
 * listener along with isLoadMore, and unauthorized or unavailable responses also start a forced
 * login in the background.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.curation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.curation.CurationRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamPlaylistInfoListUseCase
import dagger.Lazy
import java.net.HttpURLConnection
import javax.inject.Inject

class GetCurationUIDataUseCase @Inject constructor(
    private val curationRepository: CurationRepository,
    private val executorLazy: Lazy<UseCaseExecutor>,
    private val loginUseCaseLazy: Lazy<LoginUseCase>
) : GetStreamPlaylistInfoListUseCase() {

    companion object {
        private const val PAGE_SIZE = 100
    }

    var isLoadMore: Boolean = false
    var nextCursor: String? = null
    var sortBy: Int = 0
    var curationId: Int = -1

    override fun execute() {
        try {
            // Page size is left to the repository's default
            curationRepository.getCurationPlaylists(
                curationId,
                nextCursor.orEmpty(),
                sortBy = sortBy
            )?.let {
                notifySuccessListener(
                    it.playlists.orEmpty(),
                    sortBy,
                    it.nextCursor?.isNotEmpty() == true,
                    it.nextCursor
                )
            } ?: run {
                // A null response is reported as an empty page with no further pages.
                notifySuccessListener(
                    emptyList<Any>(),
                    sortBy,
                    false,
                    null
                )
            }

        } catch (e: APIException) {
            handleAPIException(e)
        }
    }

    private fun handleAPIException(e: APIException) {
        if (e.errorCode == APIException.ErrorCodes.API_ERROR) {
            val status = e.apiError.status
            when (status.toInt()) {
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_UNAVAILABLE -> {
                    // The forced login runs asynchronously, and the error listener below is
                    // notified without waiting for it.
                    loginUseCaseLazy.get().isForceUpdate = true
                    executorLazy.get().asyncExecute(loginUseCaseLazy.get())
                }
                //No action
                else -> Unit
            }
            notifyErrorListener(e, isLoadMore)
        } else {
            notifyErrorListener(e, isLoadMore)
        }
    }
}
