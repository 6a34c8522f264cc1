/*
 * Passes channel events to the fragment and acts only on an unliked-channel event, removing that
 * item position from the list; it ignores every other event.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelListCollector(private val fragment: LikedPodcastChannelsFragment) :
    FlowCollector<LikedPodcastChannelsViewModel.PodcastChannelEvent> {
    override suspend fun emit(value: LikedPodcastChannelsViewModel.PodcastChannelEvent) {
        if (value is LikedPodcastChannelsViewModel.PodcastChannelEvent.OnUnlikedPodcastChannel) {
            fragment.refreshItem(value.itemPos)
        }
    }
}
