/*
 * Records the track that is playing now in the play history and keeps that history to a bounded
 * size. onRun reads the current playlist track from playerState and hands its record to
 * updateTrack. It then trims the oldest entry when the store holds more than HISTORY_LIMIT tracks,
 * and finally reports success. listener2 is told about each entry that is updated or dropped.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

public class HistoryTrackJob extends BaseUseCase {
    public static final int HISTORY_LIMIT = 1000;

    public MediaManager playerState;

    public TrackDao queue;

    public ModuleCallback listener2;

    public HistoryTrackJob(TrackDao trackDao, MediaManager playerState, ModuleCallback listener2) {
        this.queue = trackDao;
        this.playerState = playerState;
        this.listener2 = listener2;
    }

    @Override
    public UseCaseConfig buildDefaultParams() {
        return new RequestBuilder2()
                .addTag(getClass().getSimpleName())
                .setName("HISTORY_TRACK_LOCK")
                .setSourceCode(50)
                .build();
    }

    @Override
    public void onRun() {
        // Tracks from these three playlist kinds are not recorded, and the run ends without
        // reporting either success or an error.
        if (this.playerState.isPlaylistType14() || this.playerState.isPlaylistType16() || this.playerState.isSpecialPlaylist()) {
            return;
        }
        if (this.playerState.getPlaylistTrack() == null) {
            notifyError(null);
            return;
        }
        updateTrack(this.playerState.getPlaylistTrack().getTrackRecord());
        // Keep the history bounded by dropping the oldest entry once the limit is exceeded.
        if (this.queue.getSize() > HISTORY_LIMIT) {
            // Only one entry is dropped per run, which is why the check is strictly greater: at
            // 1001 entries the oldest goes, and at 1000 nothing happens.
            TrackInfo oldestTrack = this.queue.getOldestHistoryTrack();
            this.queue.updateByIdWithDate(oldestTrack.tag.displayName, null, false);
            this.listener2.onStart(oldestTrack.tag.displayName);
        }
        notifySuccess();
    }

    /**
     * Stream tracks are matched by primaryMeta and other tracks by displayName. A match found in
     * the store has its date rewritten with its own stored updatedDate and the true flag. After
     * that, the record itself is passed to setLiked with false and announced along with the
     * playlist's origin.
     */
    public final void updateTrack(TrackInfo trackRecord) {
        TrackInfo storedTrack;
        if (trackRecord.tag.isStream()) {
            TrackInfo streamTrack = (StreamAudio) trackRecord;
            storedTrack = this.queue.getTrackByKey(streamTrack.tag.primaryMeta);
        } else {
            storedTrack = this.queue.getTrackById(trackRecord.tag.displayName);
        }
        if (storedTrack != null) {
            this.queue.updateByIdWithDate(storedTrack.tag.displayName, storedTrack.updatedDate, true);
            this.listener2.onStart(storedTrack.tag.displayName);
        }
        this.queue.setLiked(trackRecord, false);
        this.listener2.onInstall(trackRecord, this.playerState.getPlaylist().origin);
    }
}
