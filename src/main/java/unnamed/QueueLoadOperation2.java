/*
 * Queues media on a Cast RemoteMediaClient: load() sends the stored items and JSON options through
 * the client's queueLoad, tagged with this operation's request tracker.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzan;

import org.json.JSONObject;

public final class QueueLoadOperation2 extends QueueLoadOperation {
    public final RemoteMediaClient client;
    public final MediaQueueItem[] items;
    public final JSONObject options;

    public QueueLoadOperation2(RemoteMediaClient client, MediaQueueItem[] items, JSONObject options) {
        super(client, false);
        this.client = client;
        this.items = items;
        this.options = options;
    }

    @Override
    public final void load() throws zzan {
        // Each call issues a new request with the same items and options.
        RemoteMediaClient.y0(this.client).queueLoad(getRequestTracker(), 0, -1L, this.items, 0, false, null, this.options);
    }
}
