/*
 * Describes a change to the media library. The change kind is the action code, and each subclass
 * carries its payload. Instances come only from the static factories, because every constructor is
 * private. Receivers check action or the subclass and then cast to reach fields such as albumId.
 */
package com.lanretix.android.UtaPass.data.repository.media.event;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.HashSet;
import java.util.Set;

public class MediaUpdateEvent {

	/**
	 * Only codes 1 to 3 are public. Outside code can compare codes 4 to 6 only by checking the
	 * subclass type.
	 */
	public static final int NEW_TRACK = 1;
	public static final int REMOVED_TRACK = 2;
	public static final int UPDATE_ALBUM = 3;
	private static final int UPDATE_ARTIST = 4;
	private static final int UPDATE_TRACK = 5;
	private static final int AUTH_STATUS_CHANGED = 6;

	public int action;

	/**
	 * Wraps a single property in a new one-element HashSet so that the event has the same shape as
	 * a batch.
	 */
	public static MediaUpdateEvent newTrack(TrackProperty newTrackProperty) {
		Set<TrackProperty> properties = new HashSet<>();
		properties.add(newTrackProperty);
		return new NewTracks(properties);
	}

	/**
	 * Stores the caller's set itself, so later changes to that set show through the event.
	 */
	public static MediaUpdateEvent newTracks(Set<TrackProperty> newTrackPropertySet) {
		return new NewTracks(newTrackPropertySet);
	}

	public static MediaUpdateEvent removedTracks(Set<TrackProperty> removedTrackSet) {
		return new RemoveTracks(removedTrackSet);
	}

	public static MediaUpdateEvent updateAlbum(String albumID) {
		return new UpdateAlbum(albumID);
	}

	public static MediaUpdateEvent updateArtist(String artistID) {
		return new UpdateArtist(artistID);
	}

	public static MediaUpdateEvent updateTrack(TrackProperty trackProperty) {
		return new UpdateTrack(trackProperty);
	}

	public static MediaUpdateEvent authStatusChanged(TrackProperty trackProperty, int newStatus) {
		return new AuthStatusChanged(trackProperty, newStatus);
	}

	public static class NewTracks extends MediaUpdateEvent {
		public Set<TrackProperty> newTrackProperties;

		private NewTracks(Set<TrackProperty> newTrackProperties) {
			super(NEW_TRACK);
			this.newTrackProperties = newTrackProperties;
		}
	}

	public static class RemoveTracks extends MediaUpdateEvent {
		public Set<TrackProperty> removedTrackProperties;

		private RemoveTracks(Set<TrackProperty> removedTrackProperties) {
			super(REMOVED_TRACK);
			this.removedTrackProperties = removedTrackProperties;
		}
	}

	public static class UpdateAlbum extends MediaUpdateEvent {
		public String albumId;

		private UpdateAlbum(String albumId) {
			super(UPDATE_ALBUM);
			this.albumId = albumId;
		}
	}

	public static class UpdateArtist extends MediaUpdateEvent {
		public String artistId;

		private UpdateArtist(String artistId) {
			super(UPDATE_ARTIST);
			this.artistId = artistId;
		}
	}

	public static class UpdateTrack extends MediaUpdateEvent {
		public TrackProperty updatedTrackProperty;

		private UpdateTrack(TrackProperty trackProperty) {
			super(UPDATE_TRACK);
			this.updatedTrackProperty = trackProperty;
		}
	}

	public static class AuthStatusChanged extends MediaUpdateEvent {
		public TrackProperty trackProperty;
		public int newStatus;

		private AuthStatusChanged(TrackProperty trackProperty, int newStatus) {
			super(AUTH_STATUS_CHANGED);
			this.trackProperty = trackProperty;
			this.newStatus = newStatus;
		}
	}

	/**
	 * Private, so only the nested classes can extend this type. Each subclass fixes its own action
	 * code.
	 */
	private MediaUpdateEvent(int action) {
		this.action = action;
	}
}
