/*
 * Implements the compare-and-set and get-and-set operations AbstractFuture needs on its listeners,
 * value and waiters fields by holding the future's monitor around each read and write. Every
 * compare uses reference identity, not equals, so two equal but distinct objects never match.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    // this constructor is never meant to be used
    public SynchronizedAtomicHelper() {
        super(null);
        throw null;
    }

    /**
     * Swaps in the new listeners head only when the current one is the same object as the expected
     * one; otherwise the field is left untouched and false is returned.
     */
    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, CompletionNode completionNode, CompletionNode completionNode2) {
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != completionNode) {
                return false;
            }
            abstractFuture.listeners = completionNode2;
            return true;
        }
    }

    /**
     * Same identity rule applied to the value field.
     */
    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object value, Object value2) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != value) {
                return false;
            }
            abstractFuture.value = value2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, WaiterNode waiterNode, WaiterNode waiterNode2) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != waiterNode) {
                return false;
            }
            abstractFuture.waiters = waiterNode2;
            return true;
        }
    }

    /**
     * Returns the old listeners and stores the new one; the write is skipped when both are the
     * same object, which leaves the field unchanged either way.
     */
    @Override
    public final CompletionNode getAndSetListeners(AbstractFuture abstractFuture, CompletionNode completionNode) {
        synchronized (abstractFuture) {
            CompletionNode completionNode2 = abstractFuture.listeners;
            if (completionNode2 != completionNode) {
                abstractFuture.listeners = completionNode;
            }
            return completionNode2;
        }
    }

    @Override
    public final WaiterNode getAndSetWaiters(AbstractFuture abstractFuture, WaiterNode waiterNode) {
        synchronized (abstractFuture) {
            WaiterNode waiterNode2 = abstractFuture.waiters;
            if (waiterNode2 != waiterNode) {
                abstractFuture.waiters = waiterNode;
            }
            return waiterNode2;
        }
    }

    /**
     * setNext and setThread are plain field writes made without taking any lock, unlike the
     * methods above.
     */
    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        waiterNode.next = waiterNode2;
    }

    @Override
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    /**
     * The usable constructor; the marker argument is not read.
     */
    public SynchronizedAtomicHelper(AccessorMarker marker) {
        super(null);
    }
}
