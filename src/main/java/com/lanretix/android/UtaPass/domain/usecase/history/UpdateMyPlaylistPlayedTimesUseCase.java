/*
 * Records the current playlist in playlist history when it is one of the user's own playlists.
 * execute reads the playlist from MediaManager, filters it through isMyPlaylist, and passes any
 * match to HistoryPlaylistRepository.addPlaylist. Runs under the HISTORY_PLAYLIST_LOCK lock name.
 */
package com.lanretix.android.UtaPass.domain.usecase.history;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

public class UpdateMyPlaylistPlayedTimesUseCase extends UseCase {

	private HistoryPlaylistRepository historyPlaylistRepository;
	private MediaManager mediaManager;

	public UpdateMyPlaylistPlayedTimesUseCase(HistoryPlaylistRepository historyPlaylistRepository, MediaManager mediaManager) {
		this.historyPlaylistRepository = historyPlaylistRepository;
		this.mediaManager = mediaManager;
	}

	@Override
	public UseCaseConfig config() {
		return new UseCaseParamsBuilder()
				.addTag(getClass().getSimpleName())
				.lock("HISTORY_PLAYLIST_LOCK")
				.priority(UseCasePriority.MID)
				.build();
	}

	@Override
	public void execute() {
		// Read once, so the check and the add below use the same playlist object.
		Playlist currentPlaylist = mediaManager.getPlaylist();
		if (isMyPlaylist(currentPlaylist)) {
			// Other playlist types and a null playlist leave history unchanged.
			historyPlaylistRepository.addPlaylist(currentPlaylist, false);
		}
	}

	private boolean isMyPlaylist(Playlist playlist) {
		// The null check comes first, so isPlayMyPlaylist never dereferences a null playlist.
		return playlist != null && isPlayMyPlaylist(playlist);
	}

	// Playlist types 1 and 15 count as the user's own playlists
	private boolean isPlayMyPlaylist(Playlist playlist) {
		return 1 == playlist.playlistType ||
				15 == playlist.playlistType;
	}
}
