/*
 * Use case that re-links one history track to its matching media-library track and then trims the
 * history. The caller must call setTrackId first. execute rejects users who are not high tier and
 * the unset id -1 by throwing IllegalArgumentException, checking the tier first. It loads the
 * history entry, finds the media track by the entry's content id and writes it back into history
 * with the entry's original updatedDate. It then trims history to its size limit and notifies
 * success. If either lookup returns null, execute ends quietly with no success notification and no
 * exception.
 */
package unnamed;

import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

public final class SyncReDownloadMyUtaWithHistoryUseCase extends BaseUseCase {
    public final LoginRepository loginRepository;
    public final MediaRepository mediaRepository;
    public final TrackDao historyTracksRepository;
    /**
     * -1 means the id is unset; execute refuses to run until setTrackId stores a real id.
     */
    public long trackId;

    @Inject
    public SyncReDownloadMyUtaWithHistoryUseCase(LoginRepository loginRepository, MediaRepository mediaRepository, TrackDao historyTracksRepository) {
        super();
        this.loginRepository = loginRepository;
        this.mediaRepository = mediaRepository;
        this.historyTracksRepository = historyTracksRepository;
        this.trackId = -1L;
    }

    public final long getTrackId() {
        return this.trackId;
    }

    @Override
    public UseCaseConfig buildDefaultParams() {
        // Job settings: tagged with this class's simple name, named "HISTORY_TRACK_LOCK" and given
        // source code 50.
        UseCaseConfig jobConfig = new RequestBuilder2()
                .addTag(SyncReDownloadMyUtaWithHistoryUseCase.class.getSimpleName())
                .setName("HISTORY_TRACK_LOCK")
                .setSourceCode(50)
                .build();
        return jobConfig;
    }

    @Override
    public void execute() {
        if (!this.loginRepository.isHighTierGPUser()) {
            throw new IllegalArgumentException("Not HighTierGPUser");
        }
        if (this.trackId == -1L) {
            throw new IllegalArgumentException("Track id is -1");
        }
        TrackInfo history = this.historyTracksRepository.getTrackById(this.trackId);
        if (history != null) {
            TrackInfo trackByContentId = this.mediaRepository.getTrackByContentId(history.tag.contentId, 268435456);
            if (trackByContentId != null) {
                // The media track replaces the history record with flag false, and it keeps the
                // old entry's updatedDate so its place in date order is unchanged.
                this.historyTracksRepository.updateWithFlagAndDate(trackByContentId, false, history.updatedDate);
                // Trimming runs only after a successful update, so a failed lookup never removes
                // history entries.
                this.trimHistoryTracks();
                this.notifySuccess();
            }
        }
    }

    // Drops the oldest history track once the history holds more than 1000 tracks.
    public final void trimHistoryTracks() {
        int size = this.historyTracksRepository.getSize();
        // Only one entry is dropped per call, so a history of 1002 tracks is left at 1001.
        if (size > 1000) {
            TrackInfo oldestHistoryTrack = this.historyTracksRepository.getOldestHistoryTrack();
            // The oldest entry is not deleted; it is updated by id with a null date and flag
            // false.
            this.historyTracksRepository.updateByIdWithDate(oldestHistoryTrack.tag.id, null, false);
        }
    }

    public final void setTrackId(long value) {
        this.trackId = value;
    }
}
