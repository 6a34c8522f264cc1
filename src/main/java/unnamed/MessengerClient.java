/*
 * Process-wide client that queues MessengerRequest objects and returns a Task for each.
 * getInstance lazily creates one instance with a single-thread scheduler. sendOneWay and
 * sendRequest give each request a fresh id and pass it to enqueue, which offers it to the current
 * RequestQueue.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import androidx.annotation.Nullable;

public final class MessengerClient {

    @Nullable
    public static MessengerClient instance;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public RequestQueue queue = new RequestQueue(this, null);
    public int nextId = 1;

    @VisibilityHint
    public MessengerClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.scheduler = scheduledExecutorService;
        // Keeping the application context stops the long-lived singleton from holding a
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public static Context getContext(MessengerClient client) {
        return client.context;
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            ExecutorSetup.prepare();
            instance = new MessengerClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public static ScheduledExecutorService getScheduler(MessengerClient client) {
        return client.scheduler;
    }

    /**
     * Synchronized so concurrent callers get distinct ids, starting at 1 and rising by one per
     * call.
     */
    public final synchronized int newRequestId() {
        int i;
        i = this.nextId;
        this.nextId = i + 1;
        return i;
    }

    public final synchronized Task enqueue(MessengerRequest messengerRequest) {
        // Level 3 is Log.DEBUG; the message is only built when debug logging is on for this tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(messengerRequest.toString()));
        }
        // A refused request goes to a new queue that replaces the old one, so later requests also
        // use the new queue.
        if (!this.queue.tryEnqueue(messengerRequest)) {
            RequestQueue requestQueue = new RequestQueue(this, null);
            this.queue = requestQueue;
            requestQueue.tryEnqueue(messengerRequest);
        }
        return messengerRequest.completion.task();
    }

    public final Task sendOneWay(int i, Bundle bundle) {
        return enqueue(new SimpleRequest(newRequestId(), i, bundle));
    }

    public final Task sendRequest(int i, Bundle bundle) {
        return enqueue(new OneWayResponse(newRequestId(), i, bundle));
    }
}
