/*
 * Delayed task whose run() starts a new thread that calls doWork on the owner's service worker,
 * which is looked up when run() executes.
 */
package unnamed;

public final class BackgroundTaskRunner extends DelayedPostTask {
    public final Owner owner;

    public BackgroundTaskRunner(Owner owner, Releasable tag) {
        super(tag);
        this.owner = owner;
    }

    @Override
    public final void run() {
        new Thread(owner.service.getWorker()::doWork).start();
    }
}
