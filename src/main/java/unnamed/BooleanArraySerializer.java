/*
 * Serializes and deserializes boolean arrays through one shared instance. Decoding appends each
 * boolean read from the decoder to a BooleanArrayBuilder, and encoding writes the array's elements
 * one field at a time against the same descriptor.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@RangeOpMarker
public final class BooleanArraySerializer extends PrimitiveArraySerializer<Boolean, boolean[], BooleanArrayBuilder> implements KSerializer<boolean[]> {
    @NonNull
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BuiltinSerializers.serializer(UnitHolder.INSTANCE));
    }

    @Override
    public int size(@NonNull boolean[] $this$collectionSize) {
        // checkNotNullParameter throws on a null array, so a null input never yields a length.
        Intrinsics.checkNotNullParameter($this$collectionSize, "<this>");
        return $this$collectionSize.length;
    }

    @Override
    @NonNull
    public boolean[] empty() {
        // A new zero-length array is returned on every call.
        return new boolean[0];
    }

    @Override
    public void decodeElement(@NonNull StructureDecoder decoder, int index, @NonNull BooleanArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // One call decodes a single element at index and appends it to the builder; checkIndex is
        // not used.
        builder.add(decoder.decodeBooleanElement(getDescriptor(), index));
    }

    @Override
    @NonNull
    public BooleanArrayBuilder toBuilder(@NonNull boolean[] $this$toBuilder) {
        Intrinsics.checkNotNullParameter($this$toBuilder, "<this>");
        // The builder starts from the given array's contents, so decoded elements are added after
        // them.
        return new BooleanArrayBuilder($this$toBuilder);
    }

    @Override
    public void serializeContent(@NonNull FieldWriter encoder, @NonNull boolean[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first size elements are written: size 2 with {true, false, true} writes indices
        // 0 and 1. A size above content.length throws ArrayIndexOutOfBoundsException.
        for (int v = 0; v < size; v++) {
            encoder.writeBoolean(getDescriptor(), v, content[v]);
        }
    }
}
