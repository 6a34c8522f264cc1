/*
 * Immutable holder for a context object and three TS0 callbacks that the Ph3 interface exposes
 * through single-letter accessors: a returns block, b the optional cancelHandler, c transform and
 * d context. The main constructor narrows the wildcard generic parameters to the field types with
 * unchecked casts, which are not checked at run time. The second constructor takes a defaults mask
 * and marker in the Kotlin default-argument style and forwards to the first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowBuilderSpec<P, Q> implements Ph3<P, Q> {
    @NotNull
    public final Object context;
    @NotNull
    public final TS0<Object, bi3<?>, Object, Unit> block;
    @Nullable
    public final TS0<bi3<?>, Object, Object, Function1<Throwable, Unit>> cancelHandler;
    @NotNull
    public final TS0<Object, Object, Object, Object> transform;

    @Override
    @NotNull
    public TS0<Object, bi3<?>, Object, Unit> a() {
        return this.block;
    }

    @Override
    @Nullable
    public TS0<bi3<?>, Object, Object, Function1<Throwable, Unit>> b() {
        return this.cancelHandler;
    }

    @Override
    @NotNull
    public TS0<Object, Object, Object, Object> c() {
        return this.transform;
    }

    @Override
    @NotNull
    public Object d() {
        return this.context;
    }

    public FlowBuilderSpec(@NotNull Object context, @NotNull TS0<Object, ? super bi3<?>, Object, Unit> block, @NotNull TS0<Object, Object, Object, ? extends Object> transform, @Nullable TS0<? super bi3<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> cancelHandler) {
        this.context = context;
        this.block = (TS0<Object, bi3<?>, Object, Unit>) (TS0) block;
        this.transform = (TS0<Object, Object, Object, Object>) transform;
        this.cancelHandler = (TS0<bi3<?>, Object, Object, Function1<Throwable, Unit>>) (TS0) cancelHandler;
    }

    // Default-argument constructor: bit 3 of the mask leaves the cancel handler unset.
    public FlowBuilderSpec(Object context, TS0 block, TS0 transform, TS0 cancelHandler, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit value 8 is tested: a mask of 8 or 9 gives a null handler whatever was passed,
        // while 0 keeps the passed handler.
        this(context, block, transform, (defaultsMask & 8) != 0 ? null : cancelHandler);
    }
}
