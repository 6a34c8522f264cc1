/*
 * When run, passes its stored task and delay to ResettableHolder.handleTask with false. It then
 * clears the owner's pending runnable and the pending entry on the host's monitor.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final PendingTask delegateTask;
    public final long delay;
    public final ResettableHolder owner;

    public DeferredRunnable(final ResettableHolder owner, final PendingTask delegateTask, final long delay) {
        this.delegateTask = delegateTask;
        this.delay = delay;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ResettableHolder owner = this.owner;
        ResettableHolder.handleTask(owner, this.delegateTask, false, this.delay);
        owner.pendingRunnable = null;
        owner.host.getMonitor().setPending(null);
    }
}
