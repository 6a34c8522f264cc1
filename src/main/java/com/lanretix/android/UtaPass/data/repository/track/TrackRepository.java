/*
 * Declares a source of track update events that callers can collect as a shared flow and publish
 * into.
 */
package com.lanretix.android.UtaPass.data.repository.track;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

public interface TrackRepository {

    @NotNull
    SharedFlow<TrackUpdateEvent> trackUpdateEvent();

    void postTrackUpdateEvent(@NotNull TrackUpdateEvent event);

}
