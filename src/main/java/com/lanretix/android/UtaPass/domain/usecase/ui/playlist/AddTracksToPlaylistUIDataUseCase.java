/*
 * Loads the user's local playlists, newest update first, and delivers them unchanged through
 * notifySuccessListener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class AddTracksToPlaylistUIDataUseCase extends UseCase {
    private PlaylistRepository playlistRepository;

    @Inject
    public AddTracksToPlaylistUIDataUseCase(PlaylistRepository playlistRepository) {
        this.playlistRepository = playlistRepository;
    }

    @Override
    public void execute() {
        // Only rows whose playlist_type equals MY_LOCAL_PLAYLIST are fetched. The order is fixed
        // at update_date descending and, unlike GetMyPlaylistUIDataUseCase, cannot be changed by
        // the caller.
        String where = SQLStringBuilder.Condition.IsEqual("playlist_type", PlaylistType.MY_LOCAL_PLAYLIST).toString();
        String order = SQLStringBuilder.Clause.Desc("update_date").toString();

        notifySuccessListener(playlistRepository.getPlaylists(where, order));
    }
}
