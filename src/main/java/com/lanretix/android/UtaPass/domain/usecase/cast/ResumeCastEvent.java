/*
 * Immutable pair of a channel and one of its playlist tracks, posted on the event bus once
 * ResumeCastUseCase finds the matching track.
 */
package com.lanretix.android.UtaPass.domain.usecase.cast;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

@Deprecated(since = "This class is deprecated, no longer use cast")
public class ResumeCastEvent {

    public final Channel channel;
    public final PlaylistTrack playlistTrack;

    public ResumeCastEvent(Channel channel, PlaylistTrack playlistTrack) {
        this.channel = channel;
        this.playlistTrack = playlistTrack;
    }

}
