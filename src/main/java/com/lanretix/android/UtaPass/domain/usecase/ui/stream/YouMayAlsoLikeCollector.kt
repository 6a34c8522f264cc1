/*
 * Turns each string emitted upstream into the you-may-also-like playlists for that value, fetched
 * through the use case's repository, and forwards that list downstream.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import kotlinx.coroutines.flow.FlowCollector

class YouMayAlsoLikeCollector(
    private val downstream: FlowCollector<List<Channel>>,
    private val useCase: GetStreamUIDataUseCaseImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) =
        downstream.emit(
            useCase.youMayLikeRepository.getYouMayLikePlaylists(value)
        )

}
