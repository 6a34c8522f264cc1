/*
 * Wraps a single TrackProperty in a public, mutable field for whoever receives the event.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class PlaylistAllMyUtaSongEvent {

    public TrackProperty trackProperty;

    public PlaylistAllMyUtaSongEvent(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }
}
