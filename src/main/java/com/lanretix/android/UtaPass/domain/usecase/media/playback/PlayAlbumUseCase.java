/*
 * Plays the tracks of one local album through the inherited local-track playback flow, supplying
 * album-specific playlist data. Callers first set the album id, which loads the album from the
 * media repository. execute then tags the play source and recently-played type before handing off
 * to the superclass. The overridden getters supply the album's id, name and cover, and fetch its
 * tracks by the stored id.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.Album;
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

public class PlayAlbumUseCase extends PlayLocalTracksUseCase {
	private long albumId;
	/**
	 * Holds an empty Album until setAlbumId loads the real one, so the getters always have an
	 * object to read from.
	 */
	private Album album = new Album();

	@Inject
	public PlayAlbumUseCase(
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
		// Source and recently-played type are set before delegating, so they are in place when the
		// inherited execute runs.
		setPlayFrom(PlayFrom.albumPage());
		setRecentlyInfoType(RecentlyPlayInfoType.LocalAlbum);
		super.execute();
	}

	@Override
	public String getPlaylistCover() {
		return album.cover;
	}

	@Override
	public String getPlaylistId() {
		// Falls back to the inherited playlist id when the loaded album carries no id.
		if (album.id == null) {
			return super.getPlaylistId();
		}

		return album.id;
	}

	@Override
	public String getPlaylistName() {
		return album.name;
	}

	@Override
	public List<TrackProperty> getTrackPropertiesToBePlayed() {
		// Uses the stored id rather than the loaded Album, so it needs setAlbumId only for the id
		// value.
		return mediaRepository.getAlbumTrackProperty(albumId);
	}

	public void setAlbumId(long albumId) {
		this.albumId = albumId;
		// Loads the album eagerly, so cover, name and id match this id from now on; calling again
		// with another id replaces both fields.
		album = mediaRepository.getAlbum(albumId);
	}
}
