/*
 * Turns each view state the liked-channels view model emits into one call on the fragment. That
 * call picks what is shown: the loading view, the empty or error layout, the login view, or the
 * loaded channel list. The collector keeps no state of its own.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelEventCollector(private val fragment: LikedPodcastChannelsFragment) :
    FlowCollector<LikedPodcastChannelsViewModel.ViewState> {
    override suspend fun emit(value: LikedPodcastChannelsViewModel.ViewState) {
        when (value) {
            is LikedPodcastChannelsViewModel.ViewState.Loading -> fragment.refreshChannels()
            is LikedPodcastChannelsViewModel.ViewState.Empty -> fragment.hideLoadingState()
            is LikedPodcastChannelsViewModel.ViewState.Error -> fragment.stopLoading()
            is LikedPodcastChannelsViewModel.ViewState.LoginMode -> fragment.onPlaybackStateChanged(value.showToast, value.toastRes)
            is LikedPodcastChannelsViewModel.ViewState.DataLoaded -> fragment.showChannels(value.data)
            is LikedPodcastChannelsViewModel.ViewState.LoggedOut -> fragment.showLoadingState()
        }
    }
}
