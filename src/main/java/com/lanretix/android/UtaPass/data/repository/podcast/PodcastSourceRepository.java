/*
 * Holds the current podcast source type and playback trigger as two separately set values that
 * callers read back later.
 */
package com.lanretix.android.UtaPass.data.repository.podcast;

import org.jetbrains.annotations.NotNull;

public interface PodcastSourceRepository {

    void setSource(@NotNull AmplitudePodcastSourceType sourceType);
    @NotNull AmplitudePodcastSourceType getSource();

    void setPlaybackTrigger(@NotNull AmplitudePlaybackTrigger playbackTrigger);
    @NotNull AmplitudePlaybackTrigger getPlaybackTrigger();

}
