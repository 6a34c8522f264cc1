/*
 * Holds a set of track ids. On execute, it sends them with the task's request id to
 * setActiveTrackIds on what I13.y0 returns for the client.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzan;

public final class TrackIdsTask extends CastTask {
    public final I13 client;
    public final long[] trackIds;

    public TrackIdsTask(I13 client, long[] trackIds) {
        super(client, false);
        this.client = client;
        this.trackIds = trackIds;
    }

    @Override
    public final void execute() throws zzan {
        I13.y0(this.client).setActiveTrackIds(this.getRequestId(), this.trackIds);
    }
}
