/*
 * Helpers for flows and collectors tied to a coroutine context. asChannelFlow reuses a flow that
 * is already an RH and otherwise wraps it in a new WH. wrapCollector delegates to wrapWithContext.
 * undispatchedWithContext calls kR3.c before running a block and always hands the returned value
 * to kR3.a in a finally.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nChannelFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n+ 2 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,241:1\n91#2,5:242\n*S KotlinDebug\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n*L\n222#1:242,5\n*E\n")
public final class ChannelFlowKt {

    public static final FlowCollector wrapCollector(FlowCollector collector, CoroutineContext context) {
        return wrapWithContext(collector, context);
    }

    @NotNull
    public static final <T> RH<T> asChannelFlow(@NotNull Flow<? extends T> flow) {
        RH channelFlow;
        // An existing RH is returned as it is, so no second wrapper is stacked on it.
        if (flow instanceof RH) {
            channelFlow = (RH) flow;
        } else {
            channelFlow = null;
        }
        // 14 is the default-arguments mask for the parameters passed as null/0 here
        return (RH<T>) ((channelFlow == null) ? new WH(flow, null, 0, null, 14, null) : channelFlow);
    }

    @Nullable
    public static final <T, V> Object undispatchedWithContext(@NotNull CoroutineContext coroutineContext, V value, @NotNull Object countOrElement,
            @NotNull Function2<? super V, ? super qX<? super T>, ? extends Object> block, @NotNull qX<? super T> continuation) {
        // Kept so that kR3.a in the finally block can receive it even if the block throws.
        Object oldState = kR3.c(coroutineContext, countOrElement);
        Object result;
        try {
            Cz3 frameContinuation = new Cz3<>(continuation, coroutineContext);
            // A yv block is cast through u04.q to a two-argument function and invoked directly.
            // Any other block goes through Gg1.j, with the same value and Cz3 continuation.
            if (!(block instanceof yv)) {
                result = Gg1.j(block, value, frameContinuation);
            } else {
                result = ((Function2) u04.q(block, 2)).Y(value, frameContinuation);
            }
        } finally {
            kR3.a(coroutineContext, oldState);
        }
        // When the result equals the marker from Hg1.l(), k80.c is called with the original
        // continuation before that marker is returned.
        if (result == Hg1.l()) {
            k80.c(continuation);
        }
        return result;
    }

    public static Object undispatchedWithContextDefault(CoroutineContext coroutineContext, Object value, Object countOrElement, Function2 block,
            qX continuation, int mask, Object unused) {
        // Bit 4 of mask means countOrElement was omitted, so kR3.b(coroutineContext) replaces it.
        // For example, mask 4 ignores the passed argument and mask 0 keeps it.
        return undispatchedWithContext(coroutineContext, value, (mask & 4) != 0 ? kR3.b(coroutineContext) : countOrElement,
                block, continuation);
    }

    // Collectors of these two kinds are returned as they are; any other is wrapped with the given context.
    public static final <T> FlowCollector<T> wrapWithContext(FlowCollector<? super T> collector, CoroutineContext context) {
        if (collector instanceof Bj3 ? true : collector instanceof Cm2) {
            return (FlowCollector<T>) collector;
        }
        return new X34<>(collector, context);
    }
}
