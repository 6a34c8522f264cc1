/*
 * An APIException with code 403 sends its message to followChannelFailed, and any other throwable
 * shows the service-unavailable view; both paths log the stack trace.
 */
package com.lanretix.android.UtaPass.podcast.channel

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException

class PodcastFollowErrorHandler(
    private val model: PodcastChannelViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        if (throwable is APIException && throwable.errorCode == 403) {
            // A null message is sent as an empty string.
            model._followChannelFailed.emit(throwable.message ?: "")
        } else {
            model._viewState.emit(PodcastChannelViewModel.ViewState.ShowServiceUnavailableView)
        }
        KKDebug.e(throwable.stackTraceToString())
    }
}
