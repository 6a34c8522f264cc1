/*
 * Logs the stack trace of any throwable, then shows the service-unavailable view, giving no error
 * code special handling.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.common.util.KKDebug

class PodcastUnFollowErrorHandler(
    private val model: PodcastChannelViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        KKDebug.e(throwable.stackTraceToString())
        model._viewState.emit(PodcastChannelViewModel.ViewState.ShowServiceUnavailableView)
    }
}
