/*
 * Wraps a Throwable handler so that it runs at most once, even when it is invoked from several
 * threads. Both invoke and completeOnce lead to a compare-and-set on the volatile _invoked field
 * that moves it from 0 to 1. Only the caller that makes that change runs the handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnceCancelHandler extends Jl1 {

    @NotNull
    public final Function1<Throwable, Unit> handler;

    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");

    // Set to 1 once the handler has run; accessed through invokedUpdater.
    private volatile int _invoked$volatile;

    public OnceCancelHandler(@NotNull Function1<? super Throwable, Unit> function1) {
        this.handler = (Function1<Throwable, Unit>) function1;
    }

    public static final AtomicIntegerFieldUpdater getInvokedUpdater() {
        return invokedUpdater;
    }

    @Override
    public Object invoke(Object obj) {
        completeOnce((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void completeOnce(@Nullable Throwable th) {
        // Only the first call that changes 0 to 1 runs the handler; later or concurrent calls see
        // 1 and return, and the Throwable passed may be null.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    public final int getInvoked() {
        return _invoked$volatile;
    }

    /**
     * Writes the flag directly; setting it back to 0 would let the next completeOnce run the
     * handler again.
     */
    public final void setInvoked(int invoked) {
        _invoked$volatile = invoked;
    }
}
