/*
 * Runnable that looks up the sync flag for the current user through the owner's session manager.
 * It stores the value in the shared AtomicReference and wakes one thread waiting on that
 * reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final ContentLibraryManager owner;
    public final AtomicReference result;

    public SyncResultTask(ContentLibraryManager owner2, AtomicReference sycAction) {
        this.result = sycAction;
        this.owner = owner2;
    }

    @Override
    public final void run() {
        // notify requires holding the reference's monitor. It sits in finally so that a waiter is
        // still woken when the lookup throws, though the reference then keeps its previous value.
        synchronized (this.result) {
            try {
                BaseComponent component = this.owner;
                this.result.set(component.manager.getSessionManager().getFlagValue(component.manager.getUserStore().getCurrentUser(), ConfigFlags.syncFlag));
            } finally {
                this.result.notify();
            }
        }
    }
}
