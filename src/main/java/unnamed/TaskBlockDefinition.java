/*
 * Holds a value, a block callback, an optional cancellation callback and a context, and exposes
 * them through BlockDefinition getters. The context comes from Clauses.defaultContext rather than
 * from the caller. The secondary constructor follows the Kotlin default-argument convention: when
 * bit 2 (value 4) of the mask is set, onCancellation is replaced by null.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class TaskBlockDefinition implements BlockDefinition {
    @NotNull
    public final Object value;
    @NotNull
    public final MeteringCallback<Object, Channel3<?>, Object, KotlinUnit> block;
    @Nullable
    public final MeteringCallback<Channel3<?>, Object, Object, ActionFunction<Throwable, KotlinUnit>> onCancellation;
    @NotNull
    public final MeteringCallback<Object, Object, Object, Object> context;

    public TaskBlockDefinition
            (@NotNull Object value, @NotNull MeteringCallback<Object, ? super Channel3<?>, Object, KotlinUnit> block, @Nullable MeteringCallback<? super Channel3<?>, Object, Object, ? extends ActionFunction<? super Throwable, KotlinUnit>> onCancellation) {
        this.value = value;
        // The wildcard-typed arguments are cast to the exact field types. These casts are
        // unchecked, so a generic mismatch is not detected here.
        this.block = (MeteringCallback<Object, Channel3<?>, Object, KotlinUnit>) block;
        this.onCancellation = (MeteringCallback<Channel3<?>, Object, Object, ActionFunction<Throwable, KotlinUnit>>) onCancellation;
        // Each instance gets whatever Clauses.defaultContext returns at construction time.
        this.context = Clauses.defaultContext();
    }

    @Override
    @NotNull
    public MeteringCallback<Object, Channel3<?>, Object, KotlinUnit> getBlock() {
        return this.block;
    }

    @Override
    @Nullable
    public MeteringCallback<Channel3<?>, Object, Object, ActionFunction<Throwable, KotlinUnit>> getOnCancellation() {
        return this.onCancellation;
    }

    @Override
    @NotNull
    public MeteringCallback<Object, Object, Object, Object> getContext() {
        return this.context;
    }

    public TaskBlockDefinition(Object value, MeteringCallback block, MeteringCallback onCancellation, int mask, DefaultConstructorMarker marker) {
        // Mask 4 ignores the passed onCancellation and stores null, while mask 0 keeps it. The
        // marker is not read.
        this(value, block, (mask & 4) != 0 ? null : onCancellation);
    }

    @Override
    @NotNull
    public Object getValue() {
        return this.value;
    }
}
