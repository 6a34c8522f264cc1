/*
 * Holds the arguments of a queue insert. When execute runs, it passes the items, start index and
 * custom data, with this task's request id, to insertItems on what I13.y0 returns for the client.
 * The remaining arguments are fixed.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class QueueInsertTask extends CastTask {
    public final I13 client;
    public final MediaQueueItem[] items;
    public final int startIndex;
    public final JSONObject customData;
    public QueueInsertTask(I13 client, MediaQueueItem[] items, int startIndex, JSONObject customData) {
        super(client, false);
        this.client=client;
        this.items=items;
        this.startIndex=startIndex;
        this.customData=customData;
    }
    @Override
    public final void execute() throws zzan {
        I13.y0(this.client).insertItems(this.getRequestId(), this.items, this.startIndex, 0, -1, -1L, this.customData);
    }
}
