package com.lanretix.android.UtaPass.data.repository.podcast

/**
 * Holds mutable state that starts as EMPTY source with a USER trigger.
 */
class PodcastSourceRepositoryImpl : PodcastSourceRepository {
    override var source: AmplitudePodcastSourceType =
        AmplitudePodcastSourceType.EMPTY
    override var playbackTrigger: AmplitudePlaybackTrigger = AmplitudePlaybackTrigger.USER
}
