/*
 * Serializer that writes a long as its decimal string and reads it back by parsing a string. It
 * uses one shared instance and a descriptor of primitive STRING kind. The untyped serialize
 * unboxes any Number and delegates to the long overload.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class LongAsStringSerializer implements KSerializer {
    @NonNull
    public static final LongAsStringSerializer INSTANCE = new LongAsStringSerializer();

    @NonNull
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    @NonNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder4 encoder, Object value) {
        // A value that is not a Number throws ClassCastException; an Integer 7, for example, is
        // widened to 7L and written as "7".
        serialize(encoder, ((Number) value).longValue());
    }

    @Override
    @NonNull
    public Long deserialize(@NonNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Text that is not numeric or is out of the long range makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(decoder.decodeString());
    }

    public void serialize(@NonNull Encoder4 encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeString(String.valueOf(value));
    }
}
