/*
 * Captures a Google Cast queue load request: the MediaQueueItem array, start index, repeat mode,
 * play position and custom JSON. The constructor stores them with client and hands client and
 * apiClient to the superclass. D later passes E() followed by the stored values, in that order, to
 * a0 on the object b.X returns for client.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public final class QueueLoadCall extends com.google.android.gms.cast.m {
    public final com.google.android.gms.cast.b client;
    public final JSONObject customData;
    public final MediaQueueItem[] queueItems;
    public final int repeatMode;
    public final int startIndex;
    public final long playPosition;

    public QueueLoadCall(com.google.android.gms.cast.b client, com.google.android.gms.common.api.c apiClient, MediaQueueItem[] queueItems, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        this.client = client;
        this.queueItems = queueItems;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.playPosition = playPosition;
        this.customData = customData;
        super(client, apiClient);
    }

    @Override
    public final void D(RequestData qu) {
        com.google.android.gms.cast.b.X(this.client).a0(E(), this.queueItems, this.startIndex, this.repeatMode, this.playPosition, this.customData);
    }
}
