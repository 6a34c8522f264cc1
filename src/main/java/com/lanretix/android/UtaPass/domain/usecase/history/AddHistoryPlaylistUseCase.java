/*
 * Records the playlist currently held by MediaManager in the history repository, but only for
 * local user playlists and editorial playlists. config() gives each run a tag built from the class
 * name, the HISTORY_PLAYLIST_LOCK lock and MID priority. execute() reads the current playlist at
 * the moment it runs and filters it through isNeedAddToHistory before writing.
 */
package com.lanretix.android.UtaPass.domain.usecase.history;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

public class AddHistoryPlaylistUseCase extends UseCase {

    private HistoryPlaylistRepository historyPlaylistRepository;
    private MediaManager mediaManager;

    public AddHistoryPlaylistUseCase(HistoryPlaylistRepository historyPlaylistRepository, MediaManager mediaManager) {
        this.historyPlaylistRepository = historyPlaylistRepository;
        this.mediaManager = mediaManager;
    }

    @Override
    public UseCaseConfig config() {
        UseCaseParamsBuilder builder = new UseCaseParamsBuilder();
        builder.addTag(this.getClass().getSimpleName())
                .lock("HISTORY_PLAYLIST_LOCK")
                .priority(UseCasePriority.MID);
        return builder.build();
    }

    @Override
    public void execute() {
        Playlist currentPlaylist = mediaManager.getPlaylist();
        // Playlists of any other type, or no playlist at all, are skipped without any listener
        // being notified.
        if (isNeedAddToHistory(currentPlaylist))
            historyPlaylistRepository.addPlaylist(currentPlaylist, false);
    }

    /**
     * The null check comes first, so a missing playlist returns false before playlistType is read.
     */
    private boolean isNeedAddToHistory(Playlist playlist) {
        return playlist != null && (playlist.playlistType == PlaylistType.MY_LOCAL_PLAYLIST || playlist.playlistType == PlaylistType.EDITORIAL);
    }
}
