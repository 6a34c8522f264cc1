/*
 * Carries the property of the video track that the thumbnail event refers to.
 */
package com.lanretix.android.UtaPass.data.repository.media.event;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class VideoThumbnailEvent {
	public TrackProperty trackProperty;

	public VideoThumbnailEvent(TrackProperty trackProperty) {
		this.trackProperty = trackProperty;
	}
}
