/*
 * Runnable that computes a value from Y and stores it in the shared AtomicReference. The work runs
 * while holding the reference's lock, and the waiter is notified even if the computation throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class bg5 implements Runnable {
    public final AtomicReference X;
    public final oh5 Y;

    public bg5(oh5 source, AtomicReference reference) {
        super();
        X = reference;
        Y = source;
    }

    @Override
    public final void run() {
        AtomicReference reference = X;
        // notify must be called while holding this monitor, so the synchronized block has to
        // enclose the finally clause as well.
        synchronized(reference) {
            try {
                Kc5 component = Y;
                reference.set(component.a.B().P(component.a.D().t(), A35.a0));
            }
            finally {
                // wake the thread waiting for the result
                X.notify();
            }
        }
    }
}
