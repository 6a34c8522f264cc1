/*
 * Holds the podcast source type and playback trigger in memory for the lifetime of this instance,
 * starting from EMPTY and USER; each setter overwrites the value the matching getter returns.
 */
package com.lanretix.android.UtaPass.data.repository.podcast

class PodcastSourceRepositoryImpl : PodcastSourceRepository {
    private var source: AmplitudePodcastSourceType =
        AmplitudePodcastSourceType.EMPTY
    private var playbackTrigger: AmplitudePlaybackTrigger = AmplitudePlaybackTrigger.USER

    override fun getSource(): AmplitudePodcastSourceType = source
    override fun setSource(sourceType: AmplitudePodcastSourceType) { source = sourceType }
    override fun getPlaybackTrigger(): AmplitudePlaybackTrigger = playbackTrigger
    override fun setPlaybackTrigger(playbackTrigger: AmplitudePlaybackTrigger) { this.playbackTrigger = playbackTrigger }
}
