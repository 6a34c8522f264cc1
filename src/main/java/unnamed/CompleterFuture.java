/*
 * Ties a completion handle to a listener list and a tag, and drops those references once a value
 * is delivered. On finalization it hands a still-pending completer an exception naming the tag, so
 * its future does not wait forever.
 */
package unnamed;

public final class CompleterFuture {
    public Completer completer;
    public ListenerList listeners = ListenerList.create();
    public Object tag;
    public boolean completed;

    /**
     * Marks the object completed whether or not delivery works; only a successful set on a present
     * completer clears the tag, completer and listeners.
     */
    public final boolean setCompleter(Object value) {
        boolean success = true;
        this.completed = true;
        Completer completer = this.completer;
        if (completer == null || !completer.set(value)) {
            success = false;
        }
        if (success) {
            this.tag = null;
            this.completer = null;
            this.listeners = null;
        }
        return success;
    }

    public final void clear() {
        this.tag = null;
        this.completer = null;
        this.listeners.set(null);
    }

    @Override
    public final void finalize() {
        Completer completer = this.completer;
        if (completer != null && !completer.isDone()) {
            completer.setException(new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag));
        }
        if (!this.completed) {
            Synchronizer synchronizer = this.listeners;
            if (synchronizer != null) {
                synchronizer.set(null);
            }
        }
    }
}
