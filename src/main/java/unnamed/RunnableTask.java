/*
 * Runnable that captures a bundle, two track snapshots and a timestamp at construction. On run it
 * forwards them with their owner to ResettableHolder.handleTransition, so a delayed run still sees
 * the values from creation time.
 */
package unnamed;

import android.os.Bundle;

public final class RunnableTask implements Runnable {
    public final Bundle bundle;
    public final TrackSnapshot firstTrack;
    public final TrackSnapshot secondTrack;
    public final long timestamp;
    public final ResettableHolder owner;

    public RunnableTask(ResettableHolder owner, Bundle bundle, TrackSnapshot firstTrack, TrackSnapshot secondTrack, long timestamp) {
        this.bundle = bundle;
        this.firstTrack = firstTrack;
        this.secondTrack = secondTrack;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ResettableHolder.handleTransition(this.owner, this.bundle, this.firstTrack, this.secondTrack, this.timestamp);
    }
}
