/*
 * Wraps a Channel as a send channel that forwards its cancellation and completion to that delegate
 * channel.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class HandlerScope<E> extends DelegatingChannel<E> implements SendChannel<E> {
    public HandlerScope(@NonNull KeyedContext2 keyedContext2, @NonNull
    final Channel<E> channel) {
        super(keyedContext2, channel, true, true);
    }

    @Override
    public void onCancelled(@NonNull final Throwable throwable, final boolean b) {
        // Closing the delegate with the cause comes first. Only when that returns false and b is
        // false does the cause go to the context's exception handler.
        if (this.getDelegate().close(throwable)) {
            return;
        }
        if (!b) {
            CoroutineExceptionHandling.handleException(this.getContext(), throwable);
        }
    }

    @Override
    public void onCompleted(@NonNull final KotlinUnit kotlinUnit) {
        CloseableChannel.DefaultImpls.close$default(this.getDelegate(), null, 1, null);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }
}
