package unnamed;

public final class ProducerFlow<T> extends VH<T, T> {

    public ProducerFlow(@Gm2 TL0<? extends T> flow, @Gm2 lY context, int capacity, @Gm2 jB onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public ProducerFlow(TL0 flow, lY context, int capacity, jB onBufferOverflow, int mask, Qb0 marker) {
        // Bit 1 has no default and is ignored. Bits 2, 4 and 8 select Ct0.X, capacity -3 and
        // SUSPEND.
        this(flow, (mask & 2) != 0 ? Ct0.X : context, (mask & 4) != 0 ? -3 : capacity,
                (mask & 8) != 0 ? jB.SUSPEND : onBufferOverflow);
    }

    @Override
    @Gm2
    public RH<T> j(@Gm2 lY context, int capacity, @Gm2 jB onBufferOverflow) {
        // Returns a new instance over the same source with the given settings. This instance is
        // not changed.
        return new ProducerFlow<>(this.K1, context, capacity, onBufferOverflow);
    }

    @Override
    @Gm2
    public TL0<T> l() {
        return this.K1;
    }

    @Override
    @jp2
    public Object u(@Gm2 XL0<? super T> collector, @Gm2 qX<? super g44> continuation) {
        Object result = this.K1.a(collector, continuation);
        // Passes on Hg1.l() unchanged. Any other result becomes g44.a.
        return result == Hg1.l() ? result : g44.a;
    }
}
