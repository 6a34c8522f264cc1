package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends Jl1 {

    @Gm2
    public final DS0<Throwable, g44> handler;

    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");

    // Set to 1 once the handler has run; accessed through invokedUpdater.
    private volatile int _invoked$volatile;

    public OnceCancelHandler(@Gm2 DS0<? super Throwable, g44> function1) {
        this.handler = (DS0<Throwable, g44>) function1;
    }

    public static final AtomicIntegerFieldUpdater getInvokedUpdater() {
        return invokedUpdater;
    }

    @Override
    public Object invoke(Object obj) {
        completeOnce((Throwable) obj);
        return g44.a;
    }

    @Override
    public void completeOnce(@jp2 Throwable th) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    public final int getInvoked() {
        return _invoked$volatile;
    }

    public final void setInvoked(int invoked) {
        _invoked$volatile = invoked;
    }
}
