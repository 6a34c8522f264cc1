/*
 * Subclass of m that keeps a client object, an array of MediaQueueItem and custom JSON data. The
 * constructor passes the client and the API client on to the superclass. Its D override passes the
 * stored items and data, together with fixed constant arguments, to i on the object that b.X
 * returns for the stored client.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class QueueLoadOperation extends com.google.android.gms.cast.m {
    public final MediaQueueItem[] queueItems;

    public final JSONObject customData;
    public final com.google.android.gms.cast.b remoteMediaClient;

    public QueueLoadOperation(com.google.android.gms.cast.b remoteMediaClient, com.google.android.gms.common.api.c apiClient, MediaQueueItem[] queueItems, JSONObject customData) {
        super(remoteMediaClient, apiClient);
        this.remoteMediaClient = remoteMediaClient;
        this.queueItems = queueItems;
        this.customData = customData;
    }

    @Override
    public final void D(CastClientHandle client) throws zzan {
        com.google.android.gms.cast.b.X(this.remoteMediaClient).i(E(), 0, -1L, this.queueItems, 0, false, null, this.customData);
    }
}
