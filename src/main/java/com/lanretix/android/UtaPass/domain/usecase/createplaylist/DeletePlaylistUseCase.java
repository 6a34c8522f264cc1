/*
 * Removes one playlist: the caller sets its id, then execute() asks PlaylistRepository to remove
 * it and notifies success listeners.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class DeletePlaylistUseCase extends UseCase{
    private PlaylistRepository playlistRepository;

    private String playlistId;

    @Inject
    public DeletePlaylistUseCase(PlaylistRepository playlistRepository){
        this.playlistRepository = playlistRepository;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public void execute() {
        // The id is not checked here; if setPlaylistId was never called, null is passed on.
        playlistRepository.removePlaylist(this.playlistId);
        notifySuccessListener();
    }
}
