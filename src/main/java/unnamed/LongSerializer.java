/*
 * Serializer for Long values, used through the single INSTANCE. b reads a long from the decoder
 * via k(). c unboxes any Number to a long and writes it via o. a returns the fixed descriptor
 * named kotlin.Long.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@BR2
public final class LongSerializer implements Mo1 {
    @NotNull
    public static final LongSerializer INSTANCE = new LongSerializer();
    @NotNull
    public static final lk3 descriptor = new HN2("kotlin.Long", EN2.g.a);

    @Override
    @NotNull
    public Long b(@NotNull F90 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.k();
    }

    @Override
    @NotNull
    public lk3 a() {
        return descriptor;
    }

    @Override
    public void c(lu0 encoder, Object value) {
        serialize(encoder, ((Number) value).longValue());
    }

    public void serialize(@NotNull lu0 encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.o(value);
    }
}
