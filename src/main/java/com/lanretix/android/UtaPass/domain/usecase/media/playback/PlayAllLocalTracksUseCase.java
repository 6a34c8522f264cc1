/*
 * Plays every local track matching a configurable filter, or the user's custom order of downloaded
 * songs. Callers adjust mime type, content authority, sort order and playlist id through setters
 * before playback. getTrackPropertiesToBePlayed reads those fields to pick the query.
 * getPlaylistName maps two fixed playlist ids to localized strings from the Context. Unlike the
 * album and artist use cases, it does not override execute, so play source and recently-played
 * type come from the superclass or the caller.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlayAllLocalTracksUseCase extends PlayLocalTracksUseCase {
	/**
	 * Fixed playlist ids; only the download and My Uta ids get their own names in getPlaylistName,
	 * the others fall through to the inherited name.
	 */
	public static final String LOCAL_SONG_PLAYLIST_ID = "local_song_playlist";
	public static final String LOCAL_VIDEO_PLAYLIST_ID = "local_video_playlist";
	public static final String MY_UTA_PLAYLIST_ID = "my_uta_playlist";
	public static final String DOWNLOAD_PLAYLIST_ID = "download_playlist";

	/**
	 * Defaults apply when the setters are not called; with sortBy at 1 the tracks come from the
	 * repository query, not the custom order.
	 */
	private int mimeType = 1;
	private int contentAuthority = 268501265;
	private int sortBy = 1;
	/**
	 * Defaults to the creation time in milliseconds as a string, giving a time-based id unless
	 * setPlaylistId overrides it.
	 */
	private String playlistId = String.valueOf(System.currentTimeMillis());
	private Context context;

	@Inject
	public PlayAllLocalTracksUseCase(
			EventBus eventBus,
			Context context,
			MediaRepository mediaRepository,
			LoginRepository loginRepository,
			PlaylistWrapperBuilder playlistWrapperBuilder,
			RepeatModeRepository repeatModeRepository,
			PlayModeRepository playModeRepository
	) {
		super(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository);
		this.context = context;
	}

	@NotNull
	private List<TrackProperty> getOrderTrackProperties() {
		// Keeps the repository's custom order, with one getTrackProperty lookup per item, so the
		// result matches songs in size and order; an empty list yields an empty result.
		List<? extends LazyItem> songs = mediaRepository.getCustomOrderDownloadedSongs();

		List<TrackProperty> trackProperty = new ArrayList<>();

		for (LazyItem lazyItem : songs) {
			trackProperty.add(mediaRepository.getTrackProperty(lazyItem.getItemId()));
		}
		return trackProperty;
	}

	@Override
	public String getPlaylistId() {
		return playlistId;
	}

	@Override
	public String getPlaylistName() {
		// Switching on a String throws NullPointerException if playlistId was set to null.
		switch (playlistId) {
			case DOWNLOAD_PLAYLIST_ID:
				return context.getString(R.string.recently_play_download_song);
			case MY_UTA_PLAYLIST_ID:
				return context.getString(R.string.recently_play_my_uta);
			default:
				return super.getPlaylistName();
		}
	}

	@Override
	public int getPlaylistSortBy() {
		return sortBy;
	}

	@Override
	public List<TrackProperty> getTrackPropertiesToBePlayed() {
		// Sort mode 0 uses the user's custom order of downloaded songs
		if (sortBy == 0)
			return getOrderTrackProperties();
		else
			return mediaRepository.getTrackProperties(mimeType, contentAuthority, sortBy);
	}

	/**
	 * Swaps in the other authority only when the caller passes the default value and the logged-in
	 * user qualifies; any other value is stored unchanged. Example: passing 268501265 for a
	 * high-tier user stores 268435729, while passing it for another user stores 268501265.
	 */
	public void setContentAuthority(int contentAuthority) {
		// High-tier GP users query with a different content authority
		if (268501265 == contentAuthority && loginRepository.isHighTierGPUser()) {
			contentAuthority = 268435729;
		}
		this.contentAuthority = contentAuthority;
	}

	public void setMimeType(int mimeType) {
		this.mimeType = mimeType;
	}

	public void setPlaylistId(String playlistId) {
		this.playlistId = playlistId;
	}

	/**
	 * Any value other than 0 goes to the repository query together with mimeType and
	 * contentAuthority.
	 */
	public void setSortBy(int sortBy) {
		this.sortBy = sortBy;
	}
}
