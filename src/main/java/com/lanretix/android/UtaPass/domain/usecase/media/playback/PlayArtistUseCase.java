/*
 * Plays the tracks of one local artist through the inherited local-track playback flow, supplying
 * artist-specific playlist data. Callers set the artist id first, which loads the artist from the
 * media repository. execute then tags the play source and recently-played type before delegating
 * to the superclass. The getters read the artist's avatar, id and name, and fetch tracks by the
 * stored id.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class PlayArtistUseCase extends PlayLocalTracksUseCase {
	private long artistId;
	/**
	 * Null until setArtistId runs; the cover, id and name getters dereference it, so setArtistId
	 * must come before them.
	 */
	private Artist artist;

	@Inject
	public PlayArtistUseCase(
			EventBus eventBus,
			MediaRepository mediaRepository,
			LoginRepository loginRepository,
			PlaylistWrapperBuilder playlistWrapperBuilder,
			RepeatModeRepository repeatModeRepository,
			PlayModeRepository playModeRepository) {
		super(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository);
	}

	@Override
	public void execute() {
		// Set before delegating so these values are in place when the inherited execute runs.
		setPlayFrom(PlayFrom.artistPage());
		setRecentlyInfoType(RecentlyPlayInfoType.LocalArtist);
		super.execute();
	}

	@Override
	public String getPlaylistCover() {
		return artist.avatar;
	}

	@Override
	public String getPlaylistId() {
		// Falls back to the inherited playlist id when the loaded artist carries no id.
		if (artist.id == null) {
			return super.getPlaylistId();
		}

		return artist.id;
	}

	@Override
	public String getPlaylistName() {
		return artist.name;
	}

	@Override
	public List<TrackProperty> getTrackPropertiesToBePlayed() {
		return mediaRepository.getArtistTrackProperty(artistId);
	}

	public void setArtistId(long artistId) {
		this.artistId = artistId;
		// Loads the artist eagerly, so avatar, name and id match this id; calling again replaces
		// both fields.
		artist = mediaRepository.getArtist(artistId);
	}
}
