/*
 * Reports a track that could not be played, with a reason code, the track's property and a flag
 * for removing it from favorites or history.
 */
package com.lanretix.android.UtaPass.data.repository.media.event;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InvalidTrackPlayedEvent {

	public final TrackProperty trackProperty;
	public final int reason;
	public final boolean isRemoveTrackFromFavoriteHistory;

	public InvalidTrackPlayedEvent(@Reason int reason, @NonNull TrackProperty trackProperty, boolean isRemoveTrackFromFavoriteHistory) {
		this.reason = reason;
		this.trackProperty = trackProperty;
		this.isRemoveTrackFromFavoriteHistory = isRemoveTrackFromFavoriteHistory;
	}

	/**
	 * Retained only in source, so the annotation just lets lint check that callers pass a listed
	 * constant. Currently UNAUTHORIZED is the only listed value.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({Reason.UNAUTHORIZED})
	public @interface Reason {
		int UNAUTHORIZED = -1;
	}
}
