/*
 * Serializes Short values through the encoder's and decoder's short primitives, using one shared
 * instance and a primitive descriptor named kotlin.Short. The untyped serialize overload unboxes
 * any Number with shortValue, so an Integer of 70000 narrows to 4464.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@RangeOpMarker
public final class ShortSerializer implements KSerializer {
    @NonNull
    public static final ShortSerializer instance = new ShortSerializer();
    @NonNull
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short",
            PrimitiveKind.SHORT.INSTANCE);

    @Override
    public void serialize(Encoder4 encoder, Object value) {
        // Throws ClassCastException if the value is not a Number.
        this.serialize(encoder, ((Number) value).shortValue());
    }

    @Override
    @NonNull
    public Short deserialize(@NonNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeShort();
    }

    @Override
    @NonNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(@NonNull Encoder4 encoder, short value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeShort(value);
    }
}
