/*
 * Logs a channel info fetch failure, then switches the view to service-unavailable.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.common.util.KKDebug

suspend fun PodcastChannelViewModel.onFetchChannelInfoError(e: Throwable) {
    KKDebug.e(e.stackTraceToString())
    _viewState.emit(PodcastChannelViewModel.ViewState.ShowServiceUnavailableView)
}
