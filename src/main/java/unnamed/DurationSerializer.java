/*
 * Serializes a duration held as a long by writing DurationValue.format output as a string and
 * reading it back through DurationValue.Companion.parse. The descriptor declares a primitive
 * string kind, and the untyped deserialize and serialize entry points box or unbox DurationValue
 * around the typed methods.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@RangeOpMarker
public final class DurationSerializer implements KSerializer {
    @NonNull
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    @NonNull
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    @NonNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return DurationValue.box(decodeDuration(decoder));
    }

    @Override
    public void serialize(Encoder4 encoder, Object value) {
        // value must be a DurationValue, or this cast throws ClassCastException.
        encodeDuration(encoder, ((DurationValue) value).unbox());
    }

    public long decodeDuration(@NonNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return DurationValue.Companion.parse(decoder.z());
    }

    public void encodeDuration(@NonNull Encoder4 encoder, long j) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeString(DurationValue.format(j));
    }
}
