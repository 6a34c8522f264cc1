/*
 * Implements the AtomicHelper operations on a Synchronizer and its Waiter nodes with five
 * AtomicReferenceFieldUpdater instances supplied by the caller. The compare-and-set methods each
 * delegate to AtomicCas.compareAndSet with one updater, and the two link setters use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SyncUpdaters extends AtomicHelper {
    public final AtomicReferenceFieldUpdater headUpdater;

    public final AtomicReferenceFieldUpdater setNextField;

    public final AtomicReferenceFieldUpdater setThreadField;

    public final AtomicReferenceFieldUpdater stateUpdater;

    public final AtomicReferenceFieldUpdater tailUpdater;

    /**
     * Each argument is stored under its parameter name, so callers must pass the updaters in
     * exactly this order.
     */
    public SyncUpdaters(AtomicReferenceFieldUpdater setNextField, AtomicReferenceFieldUpdater setThreadField, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater tailUpdater) {
        super(null);
        this.setNextField = setNextField;
        this.setThreadField = setThreadField;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.tailUpdater = tailUpdater;
    }

    @Override
    public final boolean casHead(Synchronizer instance, ExecutorTask expect, ExecutorTask update) {
        // Swaps the field that stateUpdater covers and returns true only when it held expect.
        return AtomicCas.compareAndSet(this.stateUpdater, instance, expect, update);
    }

    @Override
    public final boolean casState(Synchronizer instance, Object expect, Object update) {
        // Works through tailUpdater, with the same expect-and-update rule.
        return AtomicCas.compareAndSet(this.tailUpdater, instance, expect, update);
    }

    @Override
    public final boolean casTail(Synchronizer instance, Waiter expect, Waiter update) {
        // Works through headUpdater, with the same expect-and-update rule.
        return AtomicCas.compareAndSet(this.headUpdater, instance, expect, update);
    }

    // setThreadField holds the updater for the waiter's next link
    @Override
    public final void setNext(Waiter pred, Waiter next) {
        // lazySet is an ordered write that other threads may see later than they would a volatile
        // store.
        this.setThreadField.lazySet(pred, next);
    }

    // setNextField holds the updater for the waiter's thread
    @Override
    public final void setThread(Waiter pred, Thread thread) {
        this.setNextField.lazySet(pred, thread);
    }
}
