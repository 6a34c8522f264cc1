/*
 * Holds the parts handed out through ParamsHolder: a key, a producer block, a transform block and
 * an optional cancellation handler, each returned unchanged by its getter. The main constructor
 * narrows the wildcard-typed callbacks to the fixed field types with raw casts. The second
 * constructor takes a bitmask of defaulted arguments and forwards to the first.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProducerHolder<Q> implements ParamsHolder<Q> {

    @NonNull
    public final Object key;

    @NonNull
    public final MeteringCallback<Object, Channel3<?>, Object, KotlinUnit> producerBlock;

    @NonNull
    public final MeteringCallback<Object, Object, Object, Object> transformBlock;

    /**
     * The only nullable part, so callers of getCancellationHandler must check for null before
     * invoking it.
     */
    @Nullable
    public final MeteringCallback<Channel3<?>, Object, Object, ActionFunction<Throwable, KotlinUnit>> cancellationHandler;

    public ProducerHolder(@NonNull Object key,
                          @NonNull MeteringCallback<Object, ? super Channel3<?>, Object, KotlinUnit> producerBlock,
                          @NonNull MeteringCallback<Object, Object, Object, ? extends Object> transformBlock,
                          @Nullable MeteringCallback<? super Channel3<?>, Object, Object,
                                          ? extends ActionFunction<? super Throwable, KotlinUnit>
                                  > cancellationHandler) {
        this.key = key;
        // These raw casts are unchecked because generic types are erased, so a callback with the
        // wrong argument types fails with ClassCastException only when it is invoked, not here.
        this.producerBlock = (MeteringCallback) producerBlock;
        this.transformBlock = (MeteringCallback) transformBlock;
        this.cancellationHandler = (MeteringCallback) cancellationHandler;
    }

    @Override
    @NonNull
    public MeteringCallback<Object, Channel3<?>, Object, KotlinUnit> getProducerBlock() {
        return producerBlock;
    }

    @Override
    @Nullable
    public MeteringCallback<Channel3<?>, Object, Object, ActionFunction<Throwable, KotlinUnit>> getCancellationHandler() {
        return cancellationHandler;
    }

    @Override
    @NonNull
    public MeteringCallback<Object, Object, Object, Object> getTransformBlock() {
        return transformBlock;
    }

    @Override
    @NonNull
    public Object getKey() {
        return key;
    }

    // Default-argument constructor: bit 8 of the mask leaves the cancellation handler null.
    public ProducerHolder(Object key, MeteringCallback producerBlock, MeteringCallback transformBlock, MeteringCallback cancellationHandler, int mask, DefaultConstructorMarker marker) {
        // Only the bit value 8 is tested: a mask of 12 also drops the handler, while 4 or 0 keeps
        // the one passed in. The marker argument is never read.
        this(key, producerBlock, transformBlock, (mask & 8) != 0 ? (MeteringCallback) null : cancellationHandler);
    }
}
