/*
 * Announces the current PlaylistTrack through a final field, and inherits whatever
 * StackTraceableEvent records when it is built.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.common.event.StackTraceableEvent;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

public class MediaContentChangedEvent extends StackTraceableEvent {
    public final PlaylistTrack playlistTrack;

    public MediaContentChangedEvent(PlaylistTrack playlistTrack) {
        this.playlistTrack = playlistTrack;
    }
}
