/*
 * Runnable that stores an AtomicReference, two strings and a flag when built, and on run forwards
 * them through the owner in one call, with null in the second argument position.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredUpdateTask implements Runnable {
    public final AtomicReference resultReference;
    public final String firstValue;
    public final String secondValue;
    public final boolean flag;
    public final Owner owner;

    // The first string argument is not used
    public DeferredUpdateTask(Owner owner, AtomicReference atomicReference, String str, String str2, String str3, boolean z) {
        this.resultReference = atomicReference;
        this.firstValue = str2;
        this.secondValue = str3;
        this.flag = z;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.a.O().z(this.resultReference, null, this.firstValue, this.secondValue, this.flag);
    }
}
