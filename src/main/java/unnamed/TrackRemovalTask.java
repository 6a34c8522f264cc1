/*
 * Removes or deletes one track through the injected PlaylistDataSource, using fields that the
 * setters configure before execute.
 */
package unnamed;

import javax.inject.Inject;

public class TrackRemovalTask extends BaseUseCase {

    public boolean removeMode;
    public long trackId = -1;
    public PlaylistDataSource trackManager;

    @Inject
    public TrackRemovalTask(final PlaylistDataSource dataSource) {
        trackManager = dataSource;
    }

    @Override
    public void execute() {
        // setTrackId must run first, because the default of -1 is treated as unset and rejected.
        // removeMode, which defaults to false, chooses removeTrack over deleteTrack.
        if (trackId == -1) {
            throw new IllegalArgumentException("Missing trackId");
        }
        if (removeMode) {
            trackManager.removeTrack(trackId);
        } else {
            trackManager.deleteTrack(trackId);
        }
    }

    public void setRemoveMode(final boolean removeMode) {
        this.removeMode = removeMode;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }
}
