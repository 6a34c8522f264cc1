package unnamed;

@dx3("SMAP\nChannelFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n+ 2 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,241:1\n91#2,5:242\n*S KotlinDebug\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n*L\n222#1:242,5\n*E\n")
public final class ChannelFlowKt {

    /**
     * Delegates directly to wrapWithContext.
     */
    public static final XL0 wrapCollector(XL0 collector, lY context) {
        return wrapWithContext(collector, context);
    }

    @Gm2
    public static final <T> RH<T> asChannelFlow(@Gm2 TL0<? extends T> flow) {
        // A flow that is already an RH is returned as is; any other flow is wrapped in a new WH.
        RH channelFlow;
        if (flow instanceof RH) {
            channelFlow = (RH) flow;
        } else {
            channelFlow = null;
        }
        // 14 is the default-arguments mask for the parameters passed as null/0 here
        return (RH<T>) ((channelFlow == null) ? new WH(flow, null, 0, null, 14, null) : channelFlow);
    }

    @jp2
    public static final <T, V> Object undispatchedWithContext(@Gm2 lY coroutineContext, V value, @Gm2 Object countOrElement,
            @Gm2 RS0<? super V, ? super qX<? super T>, ? extends Object> block, @Gm2 qX<? super T> continuation) {
        // The context state is swapped in before the block runs and restored in finally, even if
        // the block throws.
        Object oldState = kR3.c(coroutineContext, countOrElement);
        Object result;
        try {
            Cz3 frameContinuation = new Cz3<>(continuation, coroutineContext);
            if (!(block instanceof yv)) {
                result = Gg1.j(block, value, frameContinuation);
            } else {
                result = ((RS0) u04.q(block, 2)).Y(value, frameContinuation);
            }
        } finally {
            kR3.a(coroutineContext, oldState);
        }
        if (result == Hg1.l()) {
            k80.c(continuation);
        }
        return result;
    }

    public static Object undispatchedWithContextDefault(lY coroutineContext, Object value, Object countOrElement, RS0 block,
            qX continuation, int mask, Object unused) {
        // Bit 4 of mask marks countOrElement as omitted, and kR3.b then derives it from the
        // context.
        return undispatchedWithContext(coroutineContext, value, (mask & 4) != 0 ? kR3.b(coroutineContext) : countOrElement,
                block, continuation);
    }

    // Collectors of these two kinds are returned as they are; any other is wrapped with the given context.
    public static final <T> XL0<T> wrapWithContext(XL0<? super T> collector, lY context) {
        if (collector instanceof Bj3 ? true : collector instanceof Cm2) {
            return (XL0<T>) collector;
        }
        return new X34<>(collector, context);
    }
}
