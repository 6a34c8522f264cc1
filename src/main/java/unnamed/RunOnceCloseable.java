/*
 * Runs a close action and then closes itself under one lock. Closing unregisters the object from
 * its owner and drops both references.
 */
package unnamed;

import java.io.Closeable;

public class RunOnceCloseable implements Closeable {

    public final Object lock = new Object();

    public CloseableRegistry owner;

    public Runnable closeAction;

    public boolean closed;

    public RunOnceCloseable(CloseableRegistry owner, Runnable closeAction) {
        this.owner = owner;
        this.closeAction = closeAction;
    }

    /**
     * Holding the lock across run and close stops another thread from closing in between; the
     * nested lock in close works because monitors are reentrant. If the action throws, close is
     * skipped and the object stays open.
     */
    public void executeAndClose() {
        synchronized (lock) {
            ensureOpen();
            closeAction.run();
            close();
        }
    }

    public final void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    /**
     * Repeat calls return at once, so owner.unregister runs one time only.
     */
    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            owner.unregister(this);
            owner = null;
            closeAction = null;
        }
    }
}
