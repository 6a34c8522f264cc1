package unnamed;

/**
 * Stores a context, block, transform and an optional cancel handler. Accessors a through d return
 * them exactly as stored.
 */
public final class FlowBuilderSpec<P, Q> implements Ph3<P, Q> {
    @Gm2
    public final Object context;
    @Gm2
    public final TS0<Object, bi3<?>, Object, g44> block;
    @jp2
    public final TS0<bi3<?>, Object, Object, DS0<Throwable, g44>> cancelHandler;
    @Gm2
    public final TS0<Object, Object, Object, Object> transform;

    @Override
    @Gm2
    public TS0<Object, bi3<?>, Object, g44> a() {
        return this.block;
    }

    @Override
    @jp2
    public TS0<bi3<?>, Object, Object, DS0<Throwable, g44>> b() {
        return this.cancelHandler;
    }

    @Override
    @Gm2
    public TS0<Object, Object, Object, Object> c() {
        return this.transform;
    }

    @Override
    @Gm2
    public Object d() {
        return this.context;
    }

    public FlowBuilderSpec(@Gm2 Object context, @Gm2 TS0<Object, ? super bi3<?>, Object, g44> block, @Gm2 TS0<Object, Object, Object, ? extends Object> transform, @jp2 TS0<? super bi3<?>, Object, Object, ? extends DS0<? super Throwable, g44>> cancelHandler) {
        this.context = context;
        // These casts go through raw TS0 and are unchecked because of erasure. A function of the
        // wrong type fails only when it is invoked, not here.
        this.block = (TS0<Object, bi3<?>, Object, g44>) (TS0) block;
        this.transform = (TS0<Object, Object, Object, Object>) transform;
        this.cancelHandler = (TS0<bi3<?>, Object, Object, DS0<Throwable, g44>>) (TS0) cancelHandler;
    }

    // Default-argument constructor: bit 3 of the mask leaves the cancel handler unset.
    public FlowBuilderSpec(Object context, TS0 block, TS0 transform, TS0 cancelHandler, int defaultsMask, Qb0 marker) {
        // Only bit 8 matters here. Mask 8 stores null whatever handler was passed, mask 0 keeps
        // it, and marker is ignored.
        this(context, block, transform, (defaultsMask & 8) != 0 ? null : cancelHandler);
    }
}
