/*
 * Declares dislike storage for tracks: adding and removing a track, with a flag for dummy events,
 * and checking dislike status by song ID or by numeric track ID.
 */
package com.lanretix.android.UtaPass.data.repository.like.track;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DislikeTracksRepository {

    boolean addTracks(@Nullable TrackInfo track, boolean isDummyEvent);

    boolean removeTrack(@Nullable TrackInfo track, boolean isDummyEvent);

    boolean isDislike(@NotNull String songId);

    boolean isDislike(long trackId);
}
