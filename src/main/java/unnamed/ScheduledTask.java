/*
 * Runnable that binds a SessionTracker and a timestamp, so running it calls
 * SessionTracker.runScheduled with both.
 */
package unnamed;

public final class ScheduledTask implements Runnable {

    public final long timestamp;
    public final SessionTracker owner;

    public ScheduledTask(SessionTracker sessionTracker, long timestamp) {
        this.timestamp = timestamp;
        this.owner = sessionTracker;
    }

    @Override
    public final void run() {
        SessionTracker.runScheduled(this.owner, this.timestamp);
    }
}
