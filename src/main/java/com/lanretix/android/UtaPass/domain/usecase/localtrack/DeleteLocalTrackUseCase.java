/*
 * Deletes one track, chosen by the TrackProperty set before execute(), then posts a
 * recently-played update on the EventBus. The isDeleteDownloadStreamSong flag chooses between
 * removal by encrypted song id and removal by local id.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoEvent;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class DeleteLocalTrackUseCase extends UseCase {

    private TrackProperty property;

    private boolean isDeleteDownloadStreamSong;

    private MediaRepository mediaRepository;

    private EventBus eventBus;

    @Inject
    public DeleteLocalTrackUseCase(EventBus eventBus, MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void execute() {
        // The same numeric flag goes to both the lookup and the removal, so both address the same
        // kind of track. When no such track is stored, the deletion is handed off by posting
        // RemoveDownloadingSong with the property instead.
        if (isDeleteDownloadStreamSong) {
            if (mediaRepository.getTrack(property.encryptedSongId, 268435456) != null)
                mediaRepository.removeTrackById(property.encryptedSongId, 268435456);
            else
                eventBus.post(new OnDemandEvent.RemoveDownloadingSong(property));
        } else {
            mediaRepository.removeTrackById(property.id);
        }
        // Posted after either branch, including the hand-off case.
        eventBus.post(RecentlyPlayInfoEvent.Update.INSTANCE);
    }

    public void setDeleteDownloadStreamSong(boolean isDeleteDownloadStreamSong) {
        this.isDeleteDownloadStreamSong = isDeleteDownloadStreamSong;
    }

    /**
     * Must be called before execute(), which reads this property's fields; a null here makes
     * execute() throw NullPointerException.
     */
    public void setTrackProperty(TrackProperty property) {
        this.property = property;
    }
}
