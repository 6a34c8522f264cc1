/*
 * Closed set of track update events. Its only case reports a track's new My Uta registration
 * state.
 */
package com.lanretix.android.UtaPass.data.repository.track

sealed class TrackUpdateEvent {
    data class MyUtaStateChange(val trackId: String, val isMyUtaRegistered: Boolean) :
        TrackUpdateEvent()
}
