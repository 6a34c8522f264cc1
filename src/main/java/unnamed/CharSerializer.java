/*
 * Serializes single characters. serialize writes the value through Encoder4.encodeChar,
 * deserialize reads it back with Decoder.decodeChar, and both are described by a primitive CHAR
 * descriptor named "kotlin.Char". The one shared INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RangeOpMarker
public final class CharSerializer implements KSerializer {
    @NotNull
    public static final CharSerializer INSTANCE = new CharSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder4 encoder, Object value) {
        // value must be a Character. Unboxing null throws NullPointerException, and any other type
        // throws ClassCastException.
        writeChar(encoder, (Character) value);
    }

    @Override
    @NotNull
    public Character deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeChar();
    }

    public void writeChar(@NotNull Encoder4 encoder, char value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(value);
    }

    static {
        descriptor = new SerialDescriptorImpl("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);
    }
}
