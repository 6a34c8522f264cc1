/*
 * Marks or unmarks one track for deletion in the shared select-playlist repository; callers set
 * the track id and the delete flag, then call execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class ModifyCheckDeleteUseCase extends UseCase {

    private SelectPlaylistRepository selectPlaylistRepository;

    /**
     * -1 means no track id has been set, and execute throws until setTrackId supplies one.
     */
    private long trackId = -1;
    private boolean isDelete;

    @Inject
    public ModifyCheckDeleteUseCase(SelectPlaylistRepository selectPlaylistRepository) {
        this.selectPlaylistRepository = selectPlaylistRepository;
    }

    @Override
    public void execute() {
        if(trackId == -1) throw new IllegalArgumentException("Missing trackId");

        // True adds the id to the repository's checked-delete list, false removes it; the flag
        // starts as false.
        if(isDelete) {
            selectPlaylistRepository.addCheckedDeleteTrackList(trackId);
        } else {
            selectPlaylistRepository.removeCheckedDeleteTrackList(trackId);
        }
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
