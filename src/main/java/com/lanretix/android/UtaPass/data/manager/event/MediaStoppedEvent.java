/*
 * Carries the stopped track and its playlist id in public fields that receivers may change.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.model.PlaylistTrack;

public class MediaStoppedEvent {
	public String playlistId;
	public PlaylistTrack stoppedTrack;

	public MediaStoppedEvent(String playlistId, PlaylistTrack stoppedTrack) {
		this.playlistId = playlistId;
		this.stoppedTrack = stoppedTrack;
	}
}
