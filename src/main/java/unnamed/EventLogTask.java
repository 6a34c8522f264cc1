/*
 * Runnable that logs one stored event: run builds it through the delegate's event factory, wraps
 * it with ActionDispatcher.wrap and passes it to handleEvent.
 */
package unnamed;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final EventLogHost host;

    public EventLogTask(EventLogHost host, String name, String origin, Bundle params) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.host = host;
    }

    @Override
    public final void run() {
        EventLogHost eventLogHost = this.host;
        Delegate delegate = eventLogHost.delegate;
        EventFactory eventFactory = delegate.eventFactory();
        // The timestamp is taken when run executes, not at construction, so any queueing delay
        // shifts it.
        long timestamp = delegate.clock().currentTimeMillis();
        delegate.handleEvent(
                ActionDispatcher.wrap(eventFactory.createEvent(this.name, this.origin, this.params, "auto", timestamp, false, true)),
                this.name);
    }
}
