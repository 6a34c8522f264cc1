/*
 * Serializes UnsignedByte values by encoding the wrapped byte inline under a descriptor named
 * kotlin.UByte. deserialize decodes a byte and boxes it, and serialize unboxes the value and
 * encodes it.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Serializes the underlying byte directly, so an unsigned byte is encoded the same way as a byte.
 */
@RangeOpMarker
public final class UByteValueSerializer implements ValueSerializer {

    @NonNull
    public static final UByteValueSerializer INSTANCE = new UByteValueSerializer();

    @NonNull
    public static final ValueDescriptor descriptor;

    @NonNull
    @Override
    public ValueDescriptor getDescriptor() {
        return UByteValueSerializer.descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return UnsignedByte.box(this.decodeByte(decoder));
    }

    @Override
    public void serialize(Encoder4 encoder, Object value) {
        // The value must be an UnsignedByte, otherwise the cast throws ClassCastException.
        this.encodeByte(encoder, ((UnsignedByte) value).unbox());
    }

    public byte decodeByte(@NonNull ValueDecoder decoder) {
        ParamChecks.checkNotNullParam(decoder, "decoder");
        // The descriptor is used to open an inline decoder, and the byte is then read from that
        // decoder.
        return UnsignedByte.of(decoder.decodeInline(this.getDescriptor()).decodeByte());
    }

    public void encodeByte(@NonNull Encoder4 encoder, byte value) {
        ParamChecks.checkNotNullParam(encoder, "encoder");
        encoder.encodeInline(this.getDescriptor()).encodeByte(value);
    }

    static {
        // Static initializers run in textual order, so this runs after INSTANCE is built; nothing
        // in that construction reads descriptor.
        descriptor = InlineDescriptors.create("kotlin.UByte", BuiltinSerializers.serializerOf(VersionConstants.INSTANCE));
    }
}
