/*
 * Empties the playlist selection kept in SelectPlaylistRepository and then notifies success
 * listeners. setReset, called before execute, decides whether the whole repository is reset or
 * only its selected-item list is cleared.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class ClearAllSelectMusicUseCase extends UseCase {

    private SelectPlaylistRepository selectPlaylistRepository;
    /**
     * Defaults to a full reset and keeps the last value given to setReset for every later execute.
     */
    private boolean isReset = true;

    @Inject
    public ClearAllSelectMusicUseCase(SelectPlaylistRepository selectPlaylistRepository) {
        this.selectPlaylistRepository = selectPlaylistRepository;
    }

    @Override
    public void execute() {
        if (isReset) {
            selectPlaylistRepository.reset();
        } else {
            selectPlaylistRepository.clearSelectedItemList();
        }
        notifySuccessListener();
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }
}
