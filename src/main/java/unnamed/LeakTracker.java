/*
 * Tracker node that the no-argument constructor registers with the LeakMonitor instance together
 * with the creating thread. EMPTY and the boolean constructor skip that registration.
 */
package unnamed;

public final class LeakTracker {
    public static final LeakTracker EMPTY = new LeakTracker(false);

    /**
     * Registers this tracker together with the current thread.
     */
    public LeakTracker() {
        LeakMonitor.instance().track(this, Thread.currentThread());
    }

    public LeakTracker(final boolean unused) {

    }

    @Lazy2
    public volatile Thread ownerThread;

    @Lazy2
    public volatile LeakTracker next;
}
