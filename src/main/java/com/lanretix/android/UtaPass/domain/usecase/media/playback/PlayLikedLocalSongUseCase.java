/*
 * Plays the user's liked local songs, newest first. execute tags the play source and
 * recently-played type, then delegates to the inherited playback flow. The track list is queried
 * from the liked-tracks repository with a filter and sort built as SQL strings. For high-tier
 * users, My Uta entries are then removed from that list. The playlist id is time-based unless a
 * caller sets it.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class PlayLikedLocalSongUseCase extends PlayLocalTracksUseCase {
	/**
	 * Creation time in milliseconds as a string, unless setPlaylistId replaces it.
	 */
	private String playlistId = String.valueOf(System.currentTimeMillis());
	private LikedTracksRepository likedTracksRepository;

	@Inject
	public PlayLikedLocalSongUseCase(
			EventBus eventBus,
			MediaRepository mediaRepository,
			LoginRepository loginRepository,
			PlaylistWrapperBuilder playlistWrapperBuilder,
			LikedTracksRepository likedTracksRepository,
			RepeatModeRepository repeatModeRepository,
			PlayModeRepository playModeRepository) {
		super(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository);
		this.likedTracksRepository = likedTracksRepository;
	}

	@Override
	public void execute() {
		setPlayFrom(PlayFrom.likedSongPage());
		setRecentlyInfoType(RecentlyPlayInfoType.FavoriteLocalSongs);
		super.execute();
	}

	@Override
	public String getPlaylistId() {
		return playlistId;
	}

	@Override
	public List<TrackProperty> getTrackPropertiesToBePlayed() {
		// Keeps tracks whose mime_type includes bit 1 and whose content_authority matches
		// 268501265, the same value PlayAllLocalTracksUseCase uses by default.
		String contentType = SQLStringBuilder.Condition.BitwiseInclude("mime_type", 1)
				.And(SQLStringBuilder.Condition.BitwiseMatch("content_authority", 268501265))
				.toString();

		// Orders by create_date descending, so the most recently created likes play first.
		String sort = SQLStringBuilder.Clause.Desc("create_date").toString();

		List<TrackProperty> trackProperties = likedTracksRepository.getLikedTrackProperties(contentType, sort);

		if (loginRepository.isHighTierGPUser()) {
			// High-tier GP users do not play My Uta tracks from here
			for (int i = 0; i < trackProperties.size(); i++) {
				if (trackProperties.get(i).isMyUta()) {
					// Decrementing i after a removal re-checks the index the next element has
					// shifted into; without it, adjacent My Uta tracks would be skipped. Example:
					// with My Uta tracks at indexes 2 and 3, removing index 2 moves the other one
					// to 2, and i-- makes the loop test index 2 again.
					trackProperties.remove(i);
					i--;
				}
			}
		}
		// Other users get the repository list unfiltered, still in create_date descending order.
		return trackProperties;
	}

	public void setPlaylistId(String playlistId) {
		this.playlistId = playlistId;
	}
}
