/*
 * A linked node of waiting threads: the no-arg constructor records the current thread through
 * Synchronizer.HELPER, while EMPTY and the boolean constructor leave thread null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Waiter {
    public static final Waiter EMPTY = new Waiter(false);

    @Nullable
    public volatile Thread thread;

    @Nullable
    public volatile Waiter next;

    // Creates a waiter without a thread.
    public Waiter(boolean x) {
    }

    public Waiter() {
        Synchronizer.HELPER.setThread(this, Thread.currentThread());
    }
}
