/*
 * Wraps an upstream flow, kept by the superclass in K1, together with a coroutine context, a
 * buffer capacity and an overflow policy. j makes a new instance over the same upstream with the
 * given settings, l returns the upstream, and u collects it straight into the supplied collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProducerFlow<T> extends VH<T, T> {

    public ProducerFlow(@NotNull Flow<? extends T> flow, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public ProducerFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never checked, so flow is always taken as passed; bits 2, 4 and 8 replace
        // context with Ct0.X, capacity with -3 and the overflow policy with SUSPEND.
        this(flow, (mask & 2) != 0 ? Ct0.X : context, (mask & 4) != 0 ? -3 : capacity,
                (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    @NotNull
    public RH<T> j(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return new ProducerFlow<>(this.K1, context, capacity, onBufferOverflow);
    }

    @Override
    @NotNull
    public Flow<T> l() {
        return this.K1;
    }

    @Override
    @Nullable
    public Object u(@NotNull FlowCollector<? super T> collector, @NotNull qX<? super Unit> continuation) {
        Object result = this.K1.a(collector, continuation);
        // Hands back the upstream's result only when it is the Hg1.l() object, and Unit otherwise.
        return result == Hg1.l() ? result : Unit.INSTANCE;
    }
}
