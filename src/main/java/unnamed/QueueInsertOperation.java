/*
 * A Cast request that keeps its queue item, start index, start time and custom data from
 * construction. When D runs, it passes the item in a one-element array to Z, on the object
 * returned by b.X for the stored client. E() and two zero arguments are also supplied to Z.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class QueueInsertOperation extends com.google.android.gms.cast.m {
    public final com.google.android.gms.cast.b client;
    public final MediaQueueItem queueItem;
    public final int startIndex;
    public final long startTime;
    public final JSONObject customData;

    public QueueInsertOperation(com.google.android.gms.cast.b client, com.google.android.gms.common.api.c apiClient, MediaQueueItem queueItem, int startIndex, long startTime, JSONObject customData) {
        super(client, apiClient);
        this.client = client;
        this.queueItem = queueItem;
        this.startIndex = startIndex;
        this.startTime = startTime;
        this.customData = customData;
    }

    @Override
    public final void D(RequestData requestData) throws zzan {
        // A zzan thrown by Z passes out of D to its caller.
        com.google.android.gms.cast.b.X(this.client).Z(E(), new MediaQueueItem[]{this.queueItem}, this.startIndex, 0, 0, this.startTime, this.customData);
    }
}
