/*
 * Collects playback settings through chained setters and, in build(), turns them into a
 * PlaylistWrapper of the kind that matches the playlist's runtime type. The three wrapper kinds
 * come in as Dagger Lazy handles, so only the wrapper that build() picks is obtained. The
 * constructor sets defaults, and callers chain setters in any order before calling build() last,
 * after playlist() has been given. build() works out the start track from whichever fields were
 * set, may reorder the playlist's own track list for shuffle, and hands every setting to the
 * chosen wrapper.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.common.util.TrackUtil;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodePlaylist;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class PlaylistWrapperBuilder {

	private final Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy;
	private final Lazy<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy;
	private final Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy;

	/**
	 * Set only through playlist(). build() reads this playlist and may reorder its tracks list, so
	 * it must be non-null before build() runs.
	 */
	private Playlist playlist;
	private int startTrackOrder;
	private long startTrackId;
	private String startTrackEncryptedId;
	private int startIndex;
	private int startPosition;
	private MediaContentMode contentMode;

	private SeparateRepeatMode repeatMode;
	private SeparatePlayMode playMode;
	private PlayFrom playFrom;
	private boolean isAutoPlay;

	/**
	 * Passed unchanged to setPlayMode together with firstShuffleSongId, and null is accepted for
	 * both.
	 */
	@Nullable
	private List<String> highPrioritySongs;

	@Nullable
	private String firstShuffleSongId;

	@Inject
	public PlaylistWrapperBuilder(Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy,
	                       Lazy<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy,
	                       Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy) {
		this.streamPlaylistWrapperLazy = streamPlaylistWrapperLazy;
		this.podcastPlaylistWrapperLazy = podcastPlaylistWrapperLazy;
		this.localPlaylistWrapperLazy = localPlaylistWrapperLazy;

		// These -1 and empty-string values mean "not given", and build() skips the matching
		// start-track lookup for them. A startIndex of 0 means the first track.
		startTrackOrder = -1;
		startTrackId = -1;
		startTrackEncryptedId = "";

		startIndex = 0;
		startPosition = 0;

		contentMode = MediaContentMode.NORMAL;

		repeatMode = SeparateRepeatMode.NO_REPEAT;
		playMode = SeparatePlayMode.STANDARD;
		playFrom = PlayFrom.initDefault();

		isAutoPlay = true;
	}

	@NonNull
	public PlaylistWrapper build() {

		PlaylistWrapper playlistWrapper;

		// Stream and podcast playlists get their own wrappers. Any other Playlist, including null
		// since instanceof is false for null, falls through to the local wrapper.
		if (playlist instanceof StreamPlaylist) {
			playlistWrapper = streamPlaylistWrapperLazy.get();
		} else if (playlist instanceof PodcastEpisodePlaylist) {
			playlistWrapper = podcastPlaylistWrapperLazy.get();
		} else {
			playlistWrapper = localPlaylistWrapperLazy.get();
		}
		playlistWrapper.setPlaylist(playlist);
		playlistWrapper.setStartPosition(startPosition);
		playlistWrapper.setContentMode(contentMode);

		playlistWrapper.setRepeatMode(repeatMode);
		playlistWrapper.setPlayMode(playMode, highPrioritySongs, firstShuffleSongId);
		playlistWrapper.setPlayFrom(playFrom);

		// The three lookups run in this order and each one overwrites startIndex. So an encrypted
		// id beats a track id, which beats a track order, and a value from startIndex() survives
		// only when none of them is set.
		if (startTrackOrder != -1) {
			startIndex = TrackUtil.getIndexByTrackOrder(playlist, startTrackOrder);
		}
		if (startTrackId != -1) {
			List<Integer> indexList = TrackUtil.getIndexByTrackId(playlist, startTrackId);
			// A track id can match several positions, in which case the first is used. No match
			// falls back to index 0.
			startIndex = indexList.isEmpty() ? 0 : indexList.get(0);
		}
		if (!startTrackEncryptedId.isEmpty()) {
			startIndex = TrackExtensionKt.getIndexByTrackId(playlist, startTrackEncryptedId);
		}

		// In shuffle mode the start track is moved in place to the front of the playlist's own
		// track list. For example, startIndex 3 removes the track at 3, inserts it at 0 and resets
		// startIndex to 0, so the wrapper starts from index 0.
		if (startIndex != 0 && SeparatePlayMode.SHUFFLE == playMode) {
			PlaylistTrack track = playlist.tracks.get(startIndex);
			playlist.tracks.remove(track);
			playlist.tracks.add(0, track);
			// build() writes the resolved value back into this field, so calling build() a second
			// time on the same builder starts from that index.
			startIndex = 0;
		}
		playlistWrapper.setStartIndex(startIndex);

		playlistWrapper.setAutoPlay(isAutoPlay);

		return playlistWrapper;
	}

	@NonNull
	public PlaylistWrapperBuilder playlist(Playlist playlist) {
		this.playlist = playlist;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder startTrackOrder(int startTrackOrder) {
		this.startTrackOrder = startTrackOrder;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder startTrackId(long startTrackId) {
		this.startTrackId = startTrackId;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder startTrackEncryptedId(@NonNull String startTrackEncryptedId) {
		this.startTrackEncryptedId = startTrackEncryptedId;
		return this;
	}

	/**
	 * Setting an index directly clears only the track-id marker. A start track order or encrypted
	 * id set earlier still overrides this index in build().
	 */
	@NonNull
	public PlaylistWrapperBuilder startIndex(int startIndex) {
		this.startIndex = startIndex;
		this.startTrackId = -1;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder startPosition(int startPosition) {
		this.startPosition = startPosition;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder contentMode(MediaContentMode contentMode) {
		this.contentMode = contentMode;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder repeatMode(SeparateRepeatMode repeatMode) {
		this.repeatMode = repeatMode;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder playMode(SeparatePlayMode playMode) {
		this.playMode = playMode;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder highPrioritySongs(@Nullable List<String> highPrioritySongs) {
		this.highPrioritySongs = highPrioritySongs;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder firstShuffleSongId(@Nullable String firstShuffleSongId) {
		this.firstShuffleSongId = firstShuffleSongId;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder playFrom(PlayFrom playFrom) {
		this.playFrom = playFrom;
		return this;
	}

	@NonNull
	public PlaylistWrapperBuilder autoPlay(boolean autoPlay) {
		this.isAutoPlay = autoPlay;
		return this;
	}

}
